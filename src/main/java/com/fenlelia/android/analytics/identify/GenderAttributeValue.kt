/*
 * Gender choices for a user attribute; UNKNOWN converts to a null gender.
 */
package com.fenlelia.android.analytics.identify

enum class GenderAttributeValue {
    MALE,
    FEMALE,
    UNKNOWN
}
