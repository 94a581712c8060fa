package com.zaltafen.app.offerlist.datasource;

/**
 * Tracks per key whether a screen has been shown, so first-time content can be shown only once.
 */
public interface ScreenFirstTimeDataSource {

    /**
     * Check if the screen has been seen or not.
     *
     * @param artifactName the key of the screen. It could be an A/B variant indicator.
     * @return true if it is the first time, false otherwise.
     */
    boolean isFirstTimeSeen(String artifactName);

    /**
     * Mark that the screen has been seen.
     *
     * @param artifactName the key of the screen. It could be an A/B variant indicator.
     */
    void setScreenSeen(String artifactName);
}
