package com.zaltafen.app.cv.datasource;

/**
 * Contract for checking whether this is a first access and for resetting that flag.
 */
public interface CVAccessDataSource {
    boolean isFirstAccess();
    void resetFirstAccess();
}
