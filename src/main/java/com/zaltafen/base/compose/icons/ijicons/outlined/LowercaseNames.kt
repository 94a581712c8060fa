package com.zaltafen.base.compose.icons.ijicons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.icons.ijicons.OutlinedGroup

// The lowercase icon names some screens use for the Outlined set.
public val OutlinedGroup.add: ImageVector get() = Add
/**
 * Each property forwards to the icon of the same name in capitals, so either spelling yields the
 * same vector. Renaming an icon means renaming it here as well.
 */
public val OutlinedGroup.arrowDown: ImageVector get() = ArrowDown
public val OutlinedGroup.arrowRightTopBig: ImageVector get() = ArrowRightTopBig
public val OutlinedGroup.calendar: ImageVector get() = Calendar
public val OutlinedGroup.check: ImageVector get() = Check
public val OutlinedGroup.close: ImageVector get() = Close
public val OutlinedGroup.edit: ImageVector get() = Edit
public val OutlinedGroup.home: ImageVector get() = Home
public val OutlinedGroup.location: ImageVector get() = Location
public val OutlinedGroup.paper: ImageVector get() = Paper
public val OutlinedGroup.salary: ImageVector get() = Salary
public val OutlinedGroup.search: ImageVector get() = Search
public val OutlinedGroup.test: ImageVector get() = Test
public val OutlinedGroup.thumbsDown: ImageVector get() = ThumbsDown
public val OutlinedGroup.thumbsUp: ImageVector get() = ThumbsUp
public val OutlinedGroup.upload: ImageVector get() = Upload
public val OutlinedGroup.users: ImageVector get() = Users

// Names of icons this set draws with another glyph: the check circle is Check, the report-offer
// action shows Info.
public val OutlinedGroup.CheckCircle: ImageVector get() = Check
/**
 * CheckCircle shares its vector with Check and ReportOffer with Info; changing either glyph
 * changes these names too.
 */
public val OutlinedGroup.ReportOffer: ImageVector get() = Info
