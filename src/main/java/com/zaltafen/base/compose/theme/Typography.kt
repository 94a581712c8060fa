/*
 * Defines the fixed text styles behind ZaltafenTypography and assembles them in ijTypography,
 * which ZaltafenTheme provides through LocalZaltafenTypography. Every style uses the platform
 * sans-serif family and a normal font style, and they vary only in size, weight, letter spacing
 * and line height. The styles are private top-level values created once, so every typography
 * instance shares the same TextStyle objects.
 */
package com.zaltafen.base.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Line height and letter spacing are absolute sp values and are not scaled from fontSize: 40sp
 * over 34sp gives about 1.18 times the size.
 */
private val ijLargeTitle = TextStyle(
    fontSize = 34.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.37.sp,
    lineHeight = 40.sp
)

private val ijTitle1 = TextStyle(
    fontSize = 28.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.36.sp,
    lineHeight = 34.sp
)

/**
 * Weight steps up from Normal to Medium at this size, while title1 and largeTitle stay Normal.
 */
private val ijTitle2 = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.35.sp,
    lineHeight = 28.sp
)

private val ijTitle3 = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.25.sp,
    lineHeight = 24.sp
)

private val ijHeadline1 = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.25.sp,
    lineHeight = 22.sp,
)

private val ijHeadline2 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.25.sp,
    lineHeight = 20.sp
)

/**
 * Matches ijHeadline2 in size and line height (16sp and 20sp); only the Normal weight and the
 * tighter 0.2sp spacing separate body from headline.
 */
private val ijBody1 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.2.sp,
    lineHeight = 20.sp
)

private val ijBody2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.1.sp,
    lineHeight = 16.sp
)

/**
 * Identical to ijBody2 except for lineHeight, which is 20sp instead of 16sp, about 1.43 times the
 * 14sp size.
 */
private val ijBody2Expanded = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.1.sp,
    lineHeight = 20.sp
)

/**
 * Same size and line height as ijBody2, but Medium weight with 0.8sp spacing, eight times the
 * 0.1sp used by ijBody2.
 */
private val ijCallout = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.8.sp,
    lineHeight = 16.sp,
)

private val ijCaption = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.2.sp,
    lineHeight = 16.sp
)

/**
 * Smallest size with the widest spacing: 1.5sp on 10sp is 0.15em, and its 16sp line height is 1.6
 * times the size.
 */
private val ijOverline = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 1.5.sp,
    lineHeight = 16.sp
)

/**
 * Builds a new ZaltafenTypography on each call from the shared private styles below; ZaltafenTheme
 * calls it during composition.
 */
fun ijTypography(): ZaltafenTypography = ZaltafenTypography(
    largeTitle = ijLargeTitle,
    title1 = ijTitle1,
    title2 = ijTitle2,
    title3 = ijTitle3,
    headline1 = ijHeadline1,
    headline2 = ijHeadline2,
    body1 = ijBody1,
    body2 = ijBody2,
    body2Expanded = ijBody2Expanded,
    callout = ijCallout,
    caption = ijCaption,
    overline = ijOverline,
)
