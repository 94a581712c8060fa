/*
 * Dagger binding that supplies MainThreadHandler instances. The constructor registers the class
 * under its name-based keys with the singleton flag off, and get builds a new handler on every
 * call through the class's package-private injected constructor.
 */
package com.zaltafen.app.base.domain.interactor.imp;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MainThreadHandler$$InjectAdapter extends Binding<MainThreadHandler> implements Provider<MainThreadHandler> {

    public MainThreadHandler$$InjectAdapter() {
        super("com.zaltafen.app.base.domain.interactor.imp.MainThreadHandler", "members/com.zaltafen.app.base.domain.interactor.imp.MainThreadHandler", false, MainThreadHandler.class);
    }

    @Override
    public MainThreadHandler get() {
        MainThreadHandler result = new MainThreadHandler();
        return result;
    }
}
