/*
 * Binds a UidKeyResponse and a Context as an ISupplier: get hands both to
 * AppInfoCollector.access$5400 and returns its result.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.UidKeyResponse;

final class UidKeySupplier implements com.welrorel.protection.functional.ISupplier {
    private final Context context;
    private final UidKeyResponse source;

    @Override
    public final Object get() {
        return AppInfoCollector.access$5400(this.source, this.context);
    }

    /**
     * The fields are assigned only here, so repeated get calls repeat the delegated work on the
     * same inputs.
     */
    public UidKeySupplier(UidKeyResponse uidKeyResponse, Context context2) {
        this.source = uidKeyResponse;
        this.context = context2;
    }
}
