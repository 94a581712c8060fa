package com.zaltafen.app.tagging.sealed

/**
 * value is the string sent in analytics payloads; changing it alters reported data.
 */
enum class ListType(val value: String) {
    LIST("list"),
    DETAIL("detail"),
    MY_ZALTAFEN("myinfojobs"),
    JOB_IS_JOB("jobisjob")
}
