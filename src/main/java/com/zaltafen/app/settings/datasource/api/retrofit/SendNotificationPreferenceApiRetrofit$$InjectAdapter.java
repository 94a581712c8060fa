/*
 * Supplies Dagger with SendNotificationPreferenceApiRetrofit instances. attach resolves the
 * ApiRetrofit binding, and get() passes its value to the constructor.
 */
package com.zaltafen.app.settings.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SendNotificationPreferenceApiRetrofit$$InjectAdapter extends Binding<SendNotificationPreferenceApiRetrofit> implements Provider<SendNotificationPreferenceApiRetrofit> {
    private Binding<ApiRetrofit> apiRetrofit;

    public SendNotificationPreferenceApiRetrofit$$InjectAdapter() {
        // Passing false for singleton means each get() creates a new API object.
        super("com.zaltafen.app.settings.datasource.api.retrofit.SendNotificationPreferenceApiRetrofit", "members/com.zaltafen.app.settings.datasource.api.retrofit.SendNotificationPreferenceApiRetrofit", false, SendNotificationPreferenceApiRetrofit.class);
    }

    @Override
    public void attach(Linker linker) {
        apiRetrofit = (Binding<ApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit", SendNotificationPreferenceApiRetrofit.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The class has no field injection, so nothing is added to injectMembersBindings.
        getBindings.add(apiRetrofit);
    }

    @Override
    public SendNotificationPreferenceApiRetrofit get() {
        SendNotificationPreferenceApiRetrofit result = new SendNotificationPreferenceApiRetrofit(apiRetrofit.get());
        return result;
    }

}
