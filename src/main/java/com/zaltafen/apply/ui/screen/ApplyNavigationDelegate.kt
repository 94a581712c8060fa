/*
 * Extends the base navigation delegate with apply-screen operations (the cover letter editor,
 * picking and opening files, and closing) and exposes navigation results as a shared flow for
 * collectors.
 */
package com.zaltafen.apply.ui.screen

import android.app.Activity
import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import java.io.File
import kotlinx.coroutines.flow.SharedFlow

internal interface ApplyNavigationDelegate : NavigationDelegate {
    val navigationResult: SharedFlow<ApplyNavigationResult>
    fun navigateToCoverLetter(params: EditCoverLetterParams)

    fun pickFile()
    fun navigateToFile(file: File)
    fun close(localActivity: Activity, sideEffect: ApplyScreenSideEffect)
}
