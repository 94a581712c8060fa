package com.zaltafen.experience.domain.model

sealed class HiringSource {
    data object Zaltafen : HiringSource()
    data object Other : HiringSource()

    companion object {
        /**
         * A getter, so each read builds a new list; it keeps Zaltafen before Other.
         */
        val values: List<HiringSource>
            get() = listOf(Zaltafen, Other)
    }
}
