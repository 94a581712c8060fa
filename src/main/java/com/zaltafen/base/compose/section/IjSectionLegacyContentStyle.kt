package com.zaltafen.base.compose.section

/** Style in which the section content will be drawn */
enum class IjSectionLegacyContentStyle {
    /** Content displayed inside a [IJCard] */
    WithCard,

    /** Content displayed without styling */
    Transparent
}
