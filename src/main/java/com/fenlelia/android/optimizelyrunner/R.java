package com.fenlelia.android.optimizelyrunner;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }

    public static final class raw {
        public static int optimizely_empty_datafile;

        private raw() {
        }

        static {
            optimizely_empty_datafile = 0x7f110216;
        }
    }
}
