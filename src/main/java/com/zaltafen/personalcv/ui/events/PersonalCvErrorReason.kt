/*
 * The reasons a CV upload fails, each mapped to its analytics string.
 */
package com.zaltafen.personalcv.ui.events

enum class PersonalCvErrorReason(val value: String) {
    FORMAT("format"),
    SIZE("size"),
    GENERIC("generic"),
    LOCAL_IO("local_io")
}
