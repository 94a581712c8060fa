package com.zaltafen.experience.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.zaltafen.base.ui.utils.getCommonStrings
import com.zaltafen.experience.domain.model.HiringSource

object HiringSourceLabel {

    @Composable
    operator fun invoke(source: HiringSource): String {
        // Zaltafen maps to the shared "yes" string and Other to "no"; the when is exhaustive, so a
        // new HiringSource value fails compilation here.
        return when (source) {
            HiringSource.Zaltafen -> LocalContext.current.getCommonStrings().yes
            HiringSource.Other -> LocalContext.current.getCommonStrings().no
        }
    }

}
