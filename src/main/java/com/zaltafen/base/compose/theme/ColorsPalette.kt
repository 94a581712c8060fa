/*
 * Declares the app's fixed color palette as top-level Compose Color constants: eight families,
 * each with ten shades numbered 50 to 900, plus White and Black. Every value has a full alpha
 * byte, so these colors are opaque. Translucency is added where a color is used, for example with
 * the dim1 to dim5 extensions, which replace the alpha with the current theme's dim value. Shades
 * marked private cannot be referenced outside this file, so making one public widens what callers
 * can reach.
 */
package com.zaltafen.base.compose.theme

import androidx.compose.ui.graphics.Color

/**
 *         use
 *          ↓
 * color.theme = apply opacity
 *          ↑
 *       define
 */
val Sora500 = Color(0xFF0B4DD0)
/**
 * Shades within a family are declared out of numeric order, so look a shade up by its name and
 * never by its position in the file.
 */
val Sora300 = Color(0xFF71A9FB)
val Sora200 = Color(0xFFB3D7FF)
val Sora100 = Color(0xFFD5EDFF)
private val Sora50 = Color(0xFFF2FBFF)
private val Sora400 = Color(0xFF4684EC)
val Sora900 = Color(0xFF000233)
val Sora800 = Color(0xFF001170)
val Sora700 = Color(0xFF001D99)
val Sora600 = Color(0xFF0033BA)
val Momo500 = Color(0xFFE11982)
val Momo300 = Color(0xFFFF7BCF)
val Momo200 = Color(0xFFFFB3EC)
val Momo100 = Color(0xFFFFDAFA)
private val Momo50 = Color(0xFFFFF2FF)
val Momo400 = Color(0xFFFF61B3)
val Momo600 = Color(0xFFC90065)
val Momo700 = Color(0xFF990048)
val Momo800 = Color(0xFF66002D)
val Momo900 = Color(0xFF330014)
/**
 * Tetsu also has all ten steps, and its 700 shade is one of the private ones.
 */
val Tetsu500 = Color(0xFF74727E)
val Tetsu200 = Color(0xFFD4D4DA)
val Tetsu50 = Color(0xFFF7F7F9)
val Tetsu800 = Color(0xFF2E2C34)
val Tetsu400 = Color(0xFF93919A)
val Tetsu600 = Color(0xFF5C5A66)
val Tetsu100 = Color(0xFFEFEFF1)
val Tetsu300 = Color(0xFFAFAFB9)
private val Tetsu700 = Color(0xFF45434D)
val Tetsu900 = Color(0xFF212024)
val Sogen500 = Color(0xFF378701)
val Sogen600 = Color(0xFF277900)
val Sogen200 = Color(0xFFCEE8B3)
private val Sogen400 = Color(0xFF74B246)
val Sogen100 = Color(0xFFEAF6DA)
private val Sogen50 = Color(0xFFF9FCF2)
val Sogen800 = Color(0xFF0C4A00)
val Sogen300 = Color(0xFF9BCB71)
private val Sogen700 = Color(0xFF186500)
val Sogen900 = Color(0xFF042800)
val Budo500 = Color(0xFF6950F9)
val Budo200 = Color(0xFFBCC0FF)
private val Budo50 = Color(0xFFF2F5FF)
val Budo100 = Color(0xFFD7DCFF)
val Budo400 = Color(0xFF8074FF)
val Budo600 = Color(0xFF4C2FCC)
val Budo800 = Color(0xFF200766)
val Budo300 = Color(0xFF8D8BFF)
private val Budo700 = Color(0xFF341799)
val Budo900 = Color(0xFF0F0033)
val Mizu500 = Color(0xFF00B6A9)
val Mizu200 = Color(0xFF91F7D5)
val Mizu100 = Color(0xFFC2FFE4)
private val Mizu50 = Color(0xFFF2FFF9)
private val Mizu400 = Color(0xFF31D3BA)
val Mizu600 = Color(0xFF00A49B)
val Mizu800 = Color(0xFF035655)
val Mizu300 = Color(0xFF61E8C8)
private val Mizu700 = Color(0xFF00817D)
val Mizu900 = Color(0xFF003333)
val Hono500 = Color(0xFFD9382C)
val Hono300 = Color(0xFFFE777F)
val Hono200 = Color(0xFFFFBBC3)
val Hono600 = Color(0xFFBF2212)
val Hono100 = Color(0xFFFFDADF)
val Hono800 = Color(0xFF660800)
private val Hono700 = Color(0xFF991200)
private val Hono400 = Color(0xFFF05A59)
private val Hono50 = Color(0xFFFFF2F5)
val Hono900 = Color(0xFF330200)
/**
 * Tori is the only family whose 500 shade is not declared first.
 */
val Tori300 = Color(0xFFFFCC69)
val Tori200 = Color(0xFFF9DC9A)
val Tori900 = Color(0xFF3F3111)
val Tori100 = Color(0xFFFBE9BF)
val Tori800 = Color(0xFF664E1B)
val Tori600 = Color(0xFFD49802)
private val Tori50 = Color(0xFFFFF7F2)
private val Tori400 = Color(0xFFFFBD1A)
val Tori500 = Color(0xFFF6B000)
private val Tori700 = Color(0xFFB17F01)
/**
 * White and Black stand outside the families and carry no step number.
 */
val White = Color(0xFFFFFFFF)
val Black = Color(0xFF0C0C0C)
