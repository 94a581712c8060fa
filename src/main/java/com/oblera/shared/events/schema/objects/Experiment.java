/*
 * Models an experiment assignment whose id uses the experimentation platform as its environment
 * part and the type "experiment"; variant is required, layer optional.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class Experiment extends BaseContent {

    public String variant;
    public String layer;

    public Experiment(@NonNull String experimentationPlatform, @NonNull String experimentId, @NonNull String variant) {
        super(experimentationPlatform, "experiment", experimentId);
        this.variant = variant;
    }
}
