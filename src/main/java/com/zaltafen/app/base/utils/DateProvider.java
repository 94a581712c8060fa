/*
 * Returns wall-clock epoch milliseconds through an injectable instance.
 */
package com.zaltafen.app.base.utils;

import javax.inject.Inject;

public class DateProvider {
    @Inject public DateProvider() {
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
