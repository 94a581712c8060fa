/*
 * Identifies the list an impression came from, with its analytics string.
 */
package com.zaltafen.offerlist.ui.events

enum class ListType(
    val value: String
) {
    LIST("list"),
    DETAIL("detail"),
    MY_ZALTAFEN("myinfojobs"),
    JOB_IS_JOB("jobisjob")
}
