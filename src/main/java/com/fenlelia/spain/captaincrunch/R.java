package com.fenlelia.spain.captaincrunch;

public final class R {
    private R() {
    }
}
