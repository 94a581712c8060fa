/*
 * Defines the palette the colour schemes draw from: seven hue scales of ten tones each, plus
 * black, white and two extra colours, all as private Color constants with public read-only getters
 * for a chosen subset. Each literal is read as 0xAARRGGBB, and every one here starts with FF, so
 * all palette colours are fully opaque and any translucency is applied later with copy(alpha =
 * ...). Because the constants are private to this file, a tone reaches ColorsKt only through a
 * getter, and every getter here is read by at least one of the two schemes.
 */
package com.zaltafen.base.compose

import androidx.compose.ui.graphics.Color

/**
 * Contains the color palette
 */

private val Starblue50 = Color(0xFFF3F9FB)
/**
 * Starblue tones back the body, section, card, avatar and tip box CTA roles of the two schemes.
 */
private val Starblue100 = Color(0xFFE8F2F8)
private val Starblue200 = Color(0xFFC5DFED)
private val Starblue300 = Color(0xFF8BBEDB)
private val Starblue400 = Color(0xFF5CA4CD)
private val Starblue500 = Color(0xFF167DB7)
private val Starblue600 = Color(0xFF1972A3)
private val Starblue700 = Color(0xFF216C97)
private val Starblue800 = Color(0xFF185477)
private val Starblue900 = Color(0xFF1F3947)

/**
 * Soda tones are read only by the three tab roles.
 */
private val Soda50 = Color(0xFFFFF7F5)
private val Soda100 = Color(0xFFFCEDEB)
private val Soda200 = Color(0xFFFFD8CF)
private val Soda300 = Color(0xFFFFB1A0)
private val Soda400 = Color(0xFFFF9279)
private val Soda500 = Color(0xFFFF6340)
private val Soda600 = Color(0xFFFE5230)
private val Soda700 = Color(0xFFD93E1B)
private val Soda800 = Color(0xFF8C4839)
private val Soda900 = Color(0xFF623E36)

/**
 * Bamboo tones are read only by the destructive button and CTA roles.
 */
private val Bamboo50 = Color(0xFFF2FBF6)
private val Bamboo100 = Color(0xFFE6F6EE)
private val Bamboo200 = Color(0xFFBFE9D3)
private val Bamboo300 = Color(0xFF80D2A8)
private val Bamboo400 = Color(0xFF4DC085)
private val Bamboo500 = Color(0xFF00A550)
private val Bamboo600 = Color(0xFF07944C)
private val Bamboo700 = Color(0xFF0E8247)
private val Bamboo800 = Color(0xFF196540)
private val Bamboo900 = Color(0xFF224E3A)

/**
 * Canary tones are read only by the tip and tip text roles.
 */
private val Canary50 = Color(0xFFFFFAE5)
private val Canary100 = Color(0xFFFEF6DB)
private val Canary200 = Color(0xFFFCF0C3)
private val Canary300 = Color(0xFFF8E287)
private val Canary400 = Color(0xFFF5D657)
private val Canary500 = Color(0xFFF1C40F)
private val Canary600 = Color(0xFFD4AE14)
private val Canary700 = Color(0xFFB6981A)
private val Canary800 = Color(0xFF867320)
private val Canary900 = Color(0xFF5E562A)

/**
 * Tomato tones are read only by the tip box and tip box text roles.
 */
private val Tomato50 = Color(0xFFFFF3F1)
private val Tomato100 = Color(0xFFFDECEC)
private val Tomato200 = Color(0xFFFACFCF)
private val Tomato300 = Color(0xFFF49FA0)
private val Tomato400 = Color(0xFFF07879)
private val Tomato500 = Color(0xFFE93E40)
private val Tomato600 = Color(0xFFC63536)
private val Tomato700 = Color(0xFFA32B2D)
private val Tomato800 = Color(0xFF691C1D)
private val Tomato900 = Color(0xFF3A1010)

/**
 * Greysoot tones carry the neutral roles: the light input background, the buttons, progress,
 * divider and mark.
 */
private val Greysoot50 = Color(0xFFFAFAFA)
private val Greysoot100 = Color(0xFFF5F5F5)
private val Greysoot200 = Color(0xFFE5E5E5)
private val Greysoot300 = Color(0xFFCCCCCC)
private val Greysoot400 = Color(0xFFB8B8B8)
private val Greysoot500 = Color(0xFF999999)
private val Greysoot600 = Color(0xFF89898A)
private val Greysoot700 = Color(0xFF797A7A)
private val Greysoot800 = Color(0xFF565759)
private val Greysoot900 = Color(0xFF2A3238)

/**
 * Lavender tones are read only by the tag and tag activate roles.
 */
private val Lavender50 = Color(0xFFF6F6FF)
private val Lavender100 = Color(0xFFEEEDFE)
private val Lavender200 = Color(0xFFD5D3FE)
private val Lavender300 = Color(0xFFAAA7FC)
private val Lavender400 = Color(0xFF8884FB)
private val Lavender500 = Color(0xFF5550F9)
private val Lavender600 = Color(0xFF4844D4)
private val Lavender700 = Color(0xFF3C38AE)
private val Lavender800 = Color(0xFF262470)
private val Lavender900 = Color(0xFF15143E)

private val Black = Color(0xFF212121)
private val White = Color(0xFFFFFFFF)
/**
 * These two colours sit outside the numbered scales; StarblueV is the dark body and tip box CTA
 * background and the light overlay, while BlackV is the dark input background and dark primary
 * button content.
 */
private val StarblueV = Color(0xFF86D7F5)
private val BlackV = Color(0xFF0C0C0C)

/**
 * Each getter returns its private constant unchanged; a tone with no getter, such as any 50 or 300
 * step, cannot be used in a scheme until a getter is added here.
 */
val starblue100: Color
    get() = Starblue100
val starblue200: Color
    get() = Starblue200
val starblue500: Color
    get() = Starblue500
val starblue700: Color
    get() = Starblue700
val starblue800: Color
    get() = Starblue800
val soda100: Color
    get() = Soda100
val soda200: Color
    get() = Soda200
val soda600: Color
    get() = Soda600
val soda700: Color
    get() = Soda700
val soda800: Color
    get() = Soda800
val bamboo100: Color
    get() = Bamboo100
val bamboo400: Color
    get() = Bamboo400
val bamboo500: Color
    get() = Bamboo500
val bamboo700: Color
    get() = Bamboo700
val bamboo800: Color
    get() = Bamboo800
val canary100: Color
    get() = Canary100
val canary400: Color
    get() = Canary400
val canary500: Color
    get() = Canary500
val canary800: Color
    get() = Canary800
val tomato100: Color
    get() = Tomato100
val tomato400: Color
    get() = Tomato400
val tomato500: Color
    get() = Tomato500
val tomato700: Color
    get() = Tomato700
val tomato800: Color
    get() = Tomato800
/**
 * Greysoot exposes seven of its ten tones, more than any other scale, because it fills the neutral
 * roles in both schemes.
 */
val greysoot100: Color
    get() = Greysoot100
val greysoot200: Color
    get() = Greysoot200
val greysoot400: Color
    get() = Greysoot400
val greysoot600: Color
    get() = Greysoot600
val greysoot700: Color
    get() = Greysoot700
val greysoot800: Color
    get() = Greysoot800
val greysoot900: Color
    get() = Greysoot900
val lavender100: Color
    get() = Lavender100
val lavender400: Color
    get() = Lavender400
val lavender500: Color
    get() = Lavender500
val lavender800: Color
    get() = Lavender800
val black: Color
    get() = Black
val white: Color
    get() = White
val starblueV: Color
    get() = StarblueV
val blackV: Color
    get() = BlackV
