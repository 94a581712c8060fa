/*
 * Three gender values with no string id, unlike the other enums here.
 */
package com.zaltafen.app.tagging.sealed

enum class GenderAttributeValue {
    MALE,
    FEMALE,
    UNKNOWN
}
