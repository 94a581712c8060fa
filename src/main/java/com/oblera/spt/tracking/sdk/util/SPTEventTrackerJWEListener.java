/*
 * Watches SharedPreferences and forwards the new "jweToken" value to a consumer each time that key
 * changes.
 */
package com.oblera.spt.tracking.sdk.util;

import android.content.SharedPreferences;

import com.oblera.shared.events.util.Consumer;
import com.oblera.shared.events.util.Preconditions;

public class SPTEventTrackerJWEListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    Consumer<String> consumer;

    public SPTEventTrackerJWEListener(Consumer<String> consumer) {
        this.consumer = Preconditions.checkNotNull(consumer, "consumer was null!");

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if("jweToken".equals(key)) {
            // The value is null if the key was removed, and it is passed to the consumer
            // unchanged.
            String jweToken = preferences.getString("jweToken", null);
            consumer.accept(jweToken);
        }
    }
}
