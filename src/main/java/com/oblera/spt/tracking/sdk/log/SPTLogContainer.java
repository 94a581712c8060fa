/*
 * Holds a shared SPTLogger instance that SDK code logs through.
 */
package com.oblera.spt.tracking.sdk.log;

public final class SPTLogContainer {
    public static final SPTLogger logger = new SPTLogger();
}
