/*
 * Holds a source and a Context given at construction and, only when protection() is called, passes
 * both to removeErrorHandler.access$5400 and returns its result, so that call is put off until
 * then.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.o.setHorizontalFadingEdgeEnabled;

final class Receiver implements com.welrorel.protection.functional.lambda$protection$0 {


    private final setHorizontalFadingEdgeEnabled source; 
    private final Context context; 

    public Receiver(final setHorizontalFadingEdgeEnabled source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object protection() {
        return removeErrorHandler.access$5400(this.source, this.context);
    }
}
