/*
 * Names which identifier an event uses, with stringValue as its text form.
 */
package com.fenlelia.houston.event.data.shared

enum class IdentifierTypeUsed(val stringValue: String) {
    ENVIRONMENT_ID("environmentId"),
    USER_ID("userId")
}
