package com.zaltafen.di;

public final class R {

    private R() {
        // Prevents creation
    }

}
