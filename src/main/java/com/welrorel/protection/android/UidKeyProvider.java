/*
 * Binds a UidKeyResponse and a Context so that a later get runs AppInfoCollector.access$5200 on
 * them and returns its result.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.UidKeyResponse;

final class UidKeyProvider implements com.welrorel.protection.functional.IProvider {
    private final Context context;
    private final UidKeyResponse source;

    @Override
    public final Object get() {
        return AppInfoCollector.access$5200(this.source, this.context);
    }

    /**
     * The fields are set once and never reassigned, so every get uses the same pair.
     */
    public UidKeyProvider(UidKeyResponse uidKeyResponse, Context context2) {
        this.source = uidKeyResponse;
        this.context = context2;
    }
}
