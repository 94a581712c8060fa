/*
 * Error reasons for a personal CV, each with a lowercase string value.
 */
package com.zaltafen.app.tagging.sealed

enum class PersonalCvErrorReason(val value: String) {
    FORMAT("format"),
    SIZE("size"),
    GENERIC("generic"),
    LOCAL_IO("local_io"),
}
