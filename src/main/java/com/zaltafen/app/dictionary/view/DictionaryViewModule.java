/*
 * Dagger module that supplies one shared DictionaryAdapterHelper, built with its no-argument
 * constructor and marked as a singleton.
 */
package com.zaltafen.app.dictionary.view;

import com.zaltafen.app.dictionary.view.util.DictionaryAdapterHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class DictionaryViewModule {

    @Singleton
    @Provides
    public DictionaryAdapterHelper provideDictionaryAdapterHelper() {
        return new DictionaryAdapterHelper();
    }
}
