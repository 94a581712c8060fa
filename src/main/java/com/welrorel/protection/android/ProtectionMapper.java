package com.welrorel.protection.android;

/**
 * Stateless function that converts a model Entry by way of Protection, so one shared INSTANCE is
 * enough.
 */
final class ProtectionMapper implements com.welrorel.protection.functional.Function {
    public static final ProtectionMapper INSTANCE = new ProtectionMapper();

    public ProtectionMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Protection.access$4900((com.welrorel.protection.model.Entry) obj);
    }
}
