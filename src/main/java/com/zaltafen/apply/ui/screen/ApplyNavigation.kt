/*
 * Maps each listed navigation side effect to one call on the navigation delegate. Creating and
 * editing a cover letter both open the cover letter editor, with Add or Edit params.
 */
package com.zaltafen.apply.ui.screen

import android.app.Activity
import com.zaltafen.coverletter.navigation.EditCoverLetterParams

/**
 * localActivity may be null, and only the Back case uses it.
 */
internal fun applyNavigation(
    navigation: ApplyScreenSideEffect.Navigate,
    localActivity: Activity?,
    navigationDelegate: ApplyNavigationDelegate
) {
    // When editing, a cover letter with no key is passed with an empty key string, and
    // editFromApplication is always true.
    when (navigation) {
        ApplyScreenSideEffect.Navigate.CreateCoverLetter ->
            navigationDelegate.navigateToCoverLetter(
                params = EditCoverLetterParams.Add
            )

        // Closing needs an activity; without one the request is ignored
        ApplyScreenSideEffect.Navigate.Back ->
            localActivity?.let {
                navigationDelegate.close(localActivity, navigation)
            }

        is ApplyScreenSideEffect.Navigate.EditCoverLetter ->
            navigationDelegate.navigateToCoverLetter(
                params = EditCoverLetterParams.Edit(
                    key = navigation.coverLetter.key ?: "",
                    customText = navigation.coverLetter.text,
                    editFromApplication = true
                )
            )

        is ApplyScreenSideEffect.Navigate.PickFile -> navigationDelegate.pickFile()

        is ApplyScreenSideEffect.Navigate.OpenFile -> navigationDelegate.navigateToFile(navigation.file)
    }
}
