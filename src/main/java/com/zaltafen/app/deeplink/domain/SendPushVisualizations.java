package com.zaltafen.app.deeplink.domain;

/**
 * Interface to send visualizations for push.
 */
public interface SendPushVisualizations {
    /**
     * Sends the visualization for push.
     */
    void sendPushVisualizations();
}
