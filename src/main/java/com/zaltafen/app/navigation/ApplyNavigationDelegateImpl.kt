/*
 * Drives navigation for the apply screen: it opens the cover letter editor, a personal CV picker
 * and a file viewer through activity-result launchers, and closes the host activity with a result.
 * Editor and picker outcomes are mapped to ApplyNavigationResult values and emitted on
 * navigationResult from the host's lifecycle scope. The file viewer's result is ignored. After a
 * successful apply, the activity is closed through the in-app review manager.
 */
package com.zaltafen.app.navigation

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Intent
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.ui.screen.ApplyNavigationDelegate
import com.zaltafen.apply.ui.screen.ApplyNavigationResult
import com.zaltafen.apply.ui.screen.ApplyScreenSideEffect
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.inappreview.domain.InAppReviewManager
import com.zaltafen.personalcv.ui.PickPersonalCvContract
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ApplyNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    coverLetterContract: EditCoverLetterContract,
    openFileContract: OpenFileContract,
    pickPersonalCvContract: PickPersonalCvContract,
    private val inAppReviewManager: InAppReviewManager,
) : ApplyNavigationDelegate {

    /**
     * Has no replay, so any result emitted while no collector is active is lost.
     */
    override val navigationResult = MutableSharedFlow<ApplyNavigationResult>()

    private val coverLetterLauncher = componentCallbacks.registerForActivityResult(coverLetterContract) { result ->
        componentCallbacks.lifecycleScope().launch {
            when (result) {
                EditCoverLetterResult.Canceled -> navigationResult.emit(ApplyNavigationResult.Cancel)
                is EditCoverLetterResult.Saved -> {
                    // A saved result that carries a cover letter becomes Created, always marked as
                    // not the default. A null cover letter means the letter was removed, so
                    // Saved(coverLetter = null, originalKey = "k1") becomes Deleted("k1").
                    val coverLetterResult = result.coverLetter?.let {
                        ApplyNavigationResult.CoverLetter.Created(
                            ApplyCoverLetter(
                                key = it.key,
                                name = it.name,
                                text = it.text,
                                default = false,
                                onlyForApplication = it.useOnlyForThisOffer,
                            ),
                        )
                    } ?: ApplyNavigationResult.CoverLetter.Deleted(result.originalKey)
                    navigationResult.emit(coverLetterResult)
                }
            }
        }
    }

    private val fileLauncher = componentCallbacks.registerForActivityResult(openFileContract) { }
    private val filePickerLauncher = componentCallbacks.registerForActivityResult(pickPersonalCvContract) { uri ->
        uri?.toString()?.let { uri ->
            componentCallbacks.lifecycleScope().launch {
                navigationResult.emit(ApplyNavigationResult.PersonalCv.Picked(uri))
            }
        }
    }

    override fun navigateToCoverLetter(params: EditCoverLetterParams) {
        coverLetterLauncher.launch(params)
    }

    override fun pickFile() {
        filePickerLauncher.launch(Unit)
    }

    override fun navigateToFile(file: File) {
        fileLauncher.launch(file)
    }

    override fun close(activity: Activity, sideEffect: ApplyScreenSideEffect) {
        when (sideEffect) {
            is ApplyScreenSideEffect.Close -> {
                // Setting the result and finishing happen inside the callback given to the review
                // manager, so the activity closes only once that callback runs. The extras carry
                // the applied offer's id and title back to the caller.
                inAppReviewManager.showInAppReview(activity) {
                    val resultData = Intent().apply {
                        putExtra("extra_offer_id", sideEffect.offerId)
                        putExtra("extra_offer_title", sideEffect.offerTitle)
                    }
                    activity.setResult(Activity.RESULT_OK, resultData)
                    activity.finish()
                }
            }

            is ApplyScreenSideEffect.Navigate.Back -> {
                // Going back reports RESULT_CANCELED with no data. Any side effect other than
                // Close or Back leaves the activity open.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            else -> Unit
        }
    }
}
