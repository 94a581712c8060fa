/*
 * Lists the three positions a timeline item can take: Top, Middle and End.
 */
package com.zaltafen.applications.ui.detail

enum class TimelineItemPosition {
    Top, Middle, End
}
