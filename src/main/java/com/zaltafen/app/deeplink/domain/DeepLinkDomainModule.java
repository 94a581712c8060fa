package com.zaltafen.app.deeplink.domain;

import com.zaltafen.app.deeplink.domain.usecase.SendPushVisualizationsJob;

import dagger.Provides;

/**
 * Module that provides the interactors for the DeepLinks domain.
 */
@dagger.Module(complete = false, library = true)
public class DeepLinkDomainModule {

    /**
     * Provides instances of {@link com.zaltafen.app.deeplink.domain.SendPushVisualizations}
     *
     * @param instance the class instance requested.
     * @return the requested class instance.
     */
    @Provides
    public SendPushVisualizations provideSendPushVisualizations(SendPushVisualizationsJob instance) {
        // Binds the interface to its job implementation; each call gets whatever instance the
        // graph gives for the job.
        return instance;
    }
}
