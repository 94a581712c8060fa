/*
 * Defines eleven fixed text styles, all sans-serif in normal font style, and bundles them into a
 * ZaltafenTypography through ijTypography. In declaration order the sizes never grow, running from
 * 34sp down to 10sp. Each style is created once and shared, and every ijTypography call wraps
 * those same style objects in a new ZaltafenTypography.
 */
package com.zaltafen.base.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Largest style: a 40sp line height over 34sp text leaves 6sp of leading.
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
    lineHeight = 22.sp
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
 * Same 16sp size and 20sp line height as ijHeadline2; only the Normal weight and 0.2sp spacing set
 * it apart.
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
 * Shares size and line height with ijBody2 but is Medium weight with 0.8sp spacing.
 */
private val ijCallout = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamily.SansSerif,
    letterSpacing = 0.8.sp,
    lineHeight = 16.sp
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
 * Smallest size yet widest spacing, 1.5sp; its 16sp line height matches the 12sp and 14sp styles.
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
 * Arguments are positional and all of one type, so their order must match the ZaltafenTypography
 * constructor; swapping two still compiles and silently swaps the styles.
 */
fun ijTypography(): ZaltafenTypography =
    ZaltafenTypography(
        ijLargeTitle,
        ijTitle1,
        ijTitle2,
        ijTitle3,
        ijHeadline1,
        ijHeadline2,
        ijBody1,
        ijBody2,
        ijCallout,
        ijCaption,
        ijOverline
    )
