package com.oblera.shared.events.util;

import java.util.regex.Pattern;

/**
 * Checks on values that go into schema objects; each returns the value or throws
 * IllegalArgumentException naming the field.
 */
public final class ModelUtil {
    /**
     * The whole string must match. Upper case is rejected, and so is an empty string, because of
     * the +.
     */
    private static final Pattern AZ09_DASH_DOT = Pattern.compile("^[a-z0-9.-]+$");
    /**
     * Seconds are required, a fraction is optional, and the zone is Z or an offset such as +01:00
     * or +0100. Field values are not range-checked, so 2024-13-45 passes.
     */
    private static final Pattern ISO_DATE =
            Pattern.compile("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})$");

    private ModelUtil() {
    }

    /**
     * Lower-case letters, digits, '-' and '.', e.g. "zaltafen.es".
     */
    public static String checkaz09DashDot(String value, String field) {
        // Null is rejected here, unlike in checkDate and the other checks.
        if (value == null || !AZ09_DASH_DOT.matcher(value).matches()) {
            throw new IllegalArgumentException(field + " must contain only a-z, 0-9, '-' and '.': " + value);
        }
        return value;
    }

    public static String checkValidClientId(String clientId) {
        return checkaz09DashDot(clientId, "clientId");
    }

    /**
     * An ISO 8601 date-time such as 2024-01-31T10:00:00Z; null is allowed.
     */
    public static String checkDate(String date, String field) {
        if (date != null && !ISO_DATE.matcher(date).matches()) {
            throw new IllegalArgumentException(field + " must be an ISO 8601 date-time: " + date);
        }
        return date;
    }

    /**
     * A name must not be a category path such as "IT > Mobile".
     */
    public static String checkNotCategory(String name, String field) {
        // Only the spaced separator " > " counts, so "IT>Mobile" passes.
        if (name != null && name.contains(" > ")) {
            throw new IllegalArgumentException(field + " must not be a category: " + name);
        }
        return name;
    }

    /**
     * A bare id is expected, not an SDRN or URN; null is allowed.
     */
    public static String checkNotSdrnUrnAllowNull(String value, String field) {
        // The prefix checks are case-sensitive, so "SDRN:1" passes.
        if (value != null && (value.startsWith("sdrn:") || value.startsWith("urn:"))) {
            throw new IllegalArgumentException(field + " must not be an SDRN or URN: " + value);
        }
        return value;
    }
}
