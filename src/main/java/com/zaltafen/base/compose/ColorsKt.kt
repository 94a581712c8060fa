/*
 * Builds the two complete colour schemes, light and dark, as ZaltafenColors values that map every
 * role to a palette getter from ColorsPaletteKt. Most roles come as a background and the on-colour
 * drawn over it, while progress, divider, mark and overlay have a single colour, and isDarkMode
 * records which scheme is which. Both schemes list the same named arguments in the same order, so
 * a new role in ZaltafenColors is easiest to keep in step by adding it to both blocks together.
 */
package com.zaltafen.base.compose

/**
 * Light scheme. Each background is paired with the "on" colour drawn over it, so change them
 * together to keep text readable. The body uses mid starblue with white content, and sections,
 * avatars and the tag, tab and tip variants use the 100 tone of a hue with its 700 or 800 tone as
 * content. The tertiary button has only a border colour, greysoot900 at 64% alpha, so whatever is
 * behind it shows through. It is the light scheme, so isDarkMode is false.
 */
val ijLightColors = ZaltafenColors(
    backgroundBodyColor = starblue500,
    onBackgroundBodyColor = white,

    backgroundSectionColor = starblue100,
    onBackgroundSectionColor = starblue800,

    backgroundCardColor = starblue800,
    onBackgroundCardColor = white,

    backgroundTabColor = soda600,
    onBackgroundTabColor = white,

    backgroundTabActivateColor = soda100,
    onBackgroundTabActivateColor = soda800,

    backgroundTabInactivateColor = soda800,
    onBackgroundTabInactivateColor = white,

    backgroundTagColor = lavender500,
    onBackgroundTagColor = white,

    backgroundTagActivateColor = lavender100,
    onBackgroundTagActivateColor = lavender800,

    backgroundInputColor = greysoot100,
    onBackgroundInputColor = black,

    backgroundInputTextColor = white,
    onBackgroundInputTextColor = black,

    backgroundInputTextCursorColor = white,
    onBackgroundInputTextCursorColor = black,

    backgroundButtonPrimaryColor = greysoot900,
    onbackgroundButtonPrimaryColor = white,

    backgroundButtonSecondaryColor = greysoot200,
    onBackgroundButtonSecondaryColor = black,

    borderButtonTertiaryColor = greysoot900.copy(alpha = 0.64f),
    onBackgroundButtonTertiaryColor = white,

    backgroundButtonDestructiveColor = bamboo500,
    onBackgroundButtonDestructiveColor = white,

    backgroundCtaColor = bamboo100,
    onBackgroundCtaColor = bamboo700,

    backgroundTipColor = canary500,
    onBackgroundTipColor = black,

    backgroundTipTextColor = canary100,
    onBackgroundTipTextColor = canary800,

    backgroundTipBoxColor = tomato500,
    onBackgroundTipBoxColor = white,

    backgroundTipBoxTextColor = tomato100,
    onBackgroundTipBoxTextColor = tomato700,

    backgroundTipBoxCtaColor = starblue500,
    onBackgroundTipBoxCtaColor = white,

    backgroundAvatarColor = starblue100,
    onBackgroundAvatarColor = starblue700,

    backgroundProgressActiveColor = greysoot600,
    backgroundProgressInactiveColor = white,

    backgroundDividerColor = greysoot100,
    backgroundMarkColor = greysoot700,

    backgroundOverlayColor = starblueV,
    isDarkMode = false
)
/**
 * Dark scheme, built largely by inverting the light pairs. Each light pair of a 100 background
 * with 700 or 800 content becomes an 800 background with 100 content, for example the section goes
 * from starblue800 on starblue100 to starblue100 on starblue800. The 500 accents of tag,
 * destructive button, tip and tip box drop to 400 with black content, starblue500 and starblueV
 * swap between body and overlay, and the tertiary border switches from greysoot900 to black, still
 * at 64% alpha. Divider goes from greysoot100 to greysoot800, mark from greysoot700 to
 * greysoot100, and inactive progress becomes black.
 */
val ijDarkColors = ZaltafenColors(
    backgroundBodyColor = starblueV,
    onBackgroundBodyColor = black,

    backgroundSectionColor = starblue800,
    onBackgroundSectionColor = starblue100,

    backgroundCardColor = starblue200,
    onBackgroundCardColor = black,

    backgroundTabColor = soda700,
    onBackgroundTabColor = white,

    backgroundTabActivateColor = soda800,
    onBackgroundTabActivateColor = soda100,

    backgroundTabInactivateColor = soda200,
    onBackgroundTabInactivateColor = black,

    backgroundTagColor = lavender400,
    onBackgroundTagColor = black,

    backgroundTagActivateColor = lavender800,
    onBackgroundTagActivateColor = lavender100,

    backgroundInputColor = blackV,
    onBackgroundInputColor = white,

    backgroundInputTextColor = black,
    onBackgroundInputTextColor = white,

    backgroundInputTextCursorColor = black,
    onBackgroundInputTextCursorColor = white,

    backgroundButtonPrimaryColor = greysoot100,
    onbackgroundButtonPrimaryColor = blackV,

    backgroundButtonSecondaryColor = greysoot900,
    onBackgroundButtonSecondaryColor = greysoot100,

    borderButtonTertiaryColor = black.copy(alpha = 0.64f),
    onBackgroundButtonTertiaryColor = white,

    backgroundButtonDestructiveColor = bamboo400,
    onBackgroundButtonDestructiveColor = black,

    backgroundCtaColor = bamboo800,
    onBackgroundCtaColor = bamboo100,

    backgroundTipColor = canary400,
    onBackgroundTipColor = black,

    backgroundTipTextColor = canary800,
    onBackgroundTipTextColor = canary100,

    backgroundTipBoxColor = tomato400,
    onBackgroundTipBoxColor = black,

    backgroundTipBoxTextColor = tomato800,
    onBackgroundTipBoxTextColor = tomato100,

    backgroundTipBoxCtaColor = starblueV,
    onBackgroundTipBoxCtaColor = black,

    backgroundAvatarColor = starblue800,
    onBackgroundAvatarColor = starblue100,

    backgroundProgressActiveColor = greysoot400,
    backgroundProgressInactiveColor = black,

    backgroundDividerColor = greysoot800,
    backgroundMarkColor = greysoot100,

    backgroundOverlayColor = starblue500,
    isDarkMode = true
)
