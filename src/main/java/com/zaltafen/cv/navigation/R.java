package com.zaltafen.cv.navigation;

public final class R {

    /** Prevent this class to be instantiated */
    private R() {
    }
}
