package com.fenlelia.android.monitoring.datadog;

/**
 *  Wrapper class for resources
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static int datadog_hidden;
        public static int datadog_image_privacy;
        public static int datadog_text_and_input_privacy;
        public static int datadog_touch_privacy;

        private id() {
        }

        static {
            datadog_hidden = 0x7f0901d4;
            datadog_image_privacy = 0x7f0901d5;
            datadog_text_and_input_privacy = 0x7f0901d6;
            datadog_touch_privacy = 0x7f0901d7;
        }
    }
}
