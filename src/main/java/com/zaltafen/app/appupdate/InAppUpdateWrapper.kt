/*
 * Queries the Play in-app update service when a feature flag allows it. If an update was already
 * downloaded, it installs it; otherwise UpdateTypeCalculator chooses between a flexible flow, an
 * immediate flow or none. checkForUpdates stores the caller's cancel callbacks in fields, so a
 * flow's result listener calls whichever pair was stored last. Flexible flows register an
 * install-state listener that completes the install once the download ends. Each flow's outcome
 * goes to EventTracker as a dialog-viewed event, followed by accepted plus success, cancelled or
 * failed events.
 */
package com.zaltafen.app.appupdate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zaltafen.app.experiment.InAppUpdateFeatureFlag
import com.zaltafen.app.tagging.sealed.UpdateRequestAcceptedClicked
import com.zaltafen.app.tagging.sealed.UpdateRequestCancelledClicked
import com.zaltafen.app.tagging.sealed.UpdateRequestDialogViewed
import com.zaltafen.app.tagging.sealed.UpdateRequestFailed
import com.zaltafen.app.tagging.sealed.UpdateRequestSuccess
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.application.AppVersionProvider
import timber.log.Timber

class InAppUpdateWrapper(
    private val appUpdateManager: AppUpdateManager,
    private val updateTypeCalculator: UpdateTypeCalculator,
    private val inAppUpdateFeatureFlag: InAppUpdateFeatureFlag,
    private val eventTracker: EventTracker,
    private val appVersion: AppVersionProvider
) {
    /**
     * Assigned only in launchFlexibleUpdate, and the listener reads this field back when the
     * install reports INSTALLED.
     */
    private lateinit var updateListener: InstallStateUpdatedListener
    /**
     * Read once at construction and reused for the type calculation and every tracked event.
     */
    private val currentVersion = appVersion.versionCode()

    /**
     * The defaults do nothing until checkForUpdates replaces them.
     */
    private var onFlexibleCancelled: () -> Unit = {}
    private var onImmediateCancelled: () -> Unit = {}

    fun checkForUpdates(
        context: Activity,
        onImmediateCancelled: () -> Unit,
        onFlexibleCancelled: () -> Unit
    ) {
        // With the flag off, nothing is queried and the previously stored callbacks stay in place.
        if (inAppUpdateFeatureFlag.isEnabled()) {
            this.onImmediateCancelled = onImmediateCancelled
            this.onFlexibleCancelled = onFlexibleCancelled
            check(context)
        }
    }

    private fun check(context: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                // A download that finished earlier is installed before availability is checked, so
                // no new flow starts in that case.
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    appUpdateManager.completeUpdate()
                }
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                    onInfoAvailable(context, appUpdateInfo)
                }
            }
        }
    }

    /**
     * The calculator gets the available version code, its update priority and the installed
     * version code read at construction.
     */
    private fun onInfoAvailable(context: Activity, appUpdateInfo: AppUpdateInfo) {
        val newVersion = appUpdateInfo.availableVersionCode()
        val updatePriority = appUpdateInfo.updatePriority()
        val updateType = updateTypeCalculator.calculate(newVersion, currentVersion, updatePriority)
        handleUpdate(context, appUpdateInfo, updateType)
    }

    private fun handleUpdate(
        context: Activity,
        appUpdateInfo: AppUpdateInfo,
        updateType: Int
    ) {
        // The calculator's -1 matches neither branch, and a type that the update info does not
        // allow launches nothing.
        if (appUpdateInfo.isUpdateTypeAllowed(updateType)) when (updateType) {
            AppUpdateType.FLEXIBLE -> launchFlexibleUpdate(context, appUpdateInfo)
            AppUpdateType.IMMEDIATE -> launchImmediateUpdate(context, appUpdateInfo)
        }
    }

    /**
     * The when below handles only two install states, so lint's warning about unhandled IntDef
     * constants is suppressed.
     */
    @SuppressLint("SwitchIntDef")
    private fun launchFlexibleUpdate(context: Activity, appUpdateInfo: AppUpdateInfo) {
        updateListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> appUpdateManager.completeUpdate()
                InstallStatus.INSTALLED -> appUpdateManager.unregisterListener(updateListener)
                else -> {
                    // nothing
                }
            }
        }
        // The listener is registered before the flow starts, so state changes reported while the
        // flow runs reach it.
        appUpdateManager.registerListener(updateListener)
        launchUpdate(context, appUpdateInfo, AppUpdateType.FLEXIBLE)
    }

    private fun launchImmediateUpdate(context: Activity, appUpdateInfo: AppUpdateInfo) {
        launchUpdate(context, appUpdateInfo, AppUpdateType.IMMEDIATE)
    }

    private fun launchUpdate(context: Activity, appUpdateInfo: AppUpdateInfo, type: Int) {
        // This label is shared by every tracked event and by the log message for this flow.
        val updateRequestTypeLabel =
            when (type) {
                AppUpdateType.IMMEDIATE -> "Immediate"
                AppUpdateType.FLEXIBLE -> "Flexible"
                else -> "Unknown"
            }
        try {
            // The flow starts with default options for the requested type, and the returned task
            // completes with the activity result code.
            val task = appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                context,
                AppUpdateOptions.defaultOptions(type)
            )
            // The dialog-viewed event is tracked on every completion, including unsuccessful
            // tasks, before the outcome is examined.
            task.addOnCompleteListener { result ->
                eventTracker.track(
                    UpdateRequestDialogViewed(
                        updateRequestTypeLabel,
                        currentVersion,
                        appUpdateInfo.availableVersionCode()
                    )
                )
                // The result code is read only from a successful task, and an unsuccessful one is
                // tracked as a failure.
                if (task.isSuccessful) {
                    // Result codes other than the three below add no event beyond dialog viewed.
                    when (result.result) {
                        // Acceptance records both the accepted event and the success event.
                        Activity.RESULT_OK -> {
                            eventTracker.track(
                                UpdateRequestAcceptedClicked(
                                    updateRequestTypeLabel,
                                    currentVersion,
                                    appUpdateInfo.availableVersionCode()
                                )
                            )
                            eventTracker.track(
                                UpdateRequestSuccess(
                                    updateRequestTypeLabel,
                                    currentVersion,
                                    appUpdateInfo.availableVersionCode()
                                )
                            )
                        }
                        Activity.RESULT_CANCELED -> {
                            eventTracker.track(
                                UpdateRequestCancelledClicked(
                                    updateRequestTypeLabel,
                                    currentVersion,
                                    appUpdateInfo.availableVersionCode()
                                )
                            )
                            // Only the callback matching this flow's type runs, taken from the
                            // pair stored by the latest checkForUpdates call.
                            when (type) {
                                AppUpdateType.IMMEDIATE -> onImmediateCancelled()
                                AppUpdateType.FLEXIBLE -> onFlexibleCancelled()
                            }
                        }
                        ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> eventTracker.track(
                            UpdateRequestFailed(
                                updateRequestTypeLabel,
                                currentVersion,
                                appUpdateInfo.availableVersionCode()
                            )
                        )
                    }
                } else eventTracker.track(
                    UpdateRequestFailed(
                        updateRequestTypeLabel,
                        currentVersion,
                        appUpdateInfo.availableVersionCode()
                    )
                )
            }
        } catch (exception: IntentSender.SendIntentException) {
            // A failure to send the update intent is only logged, with no event tracked and no
            // callback run.
            Timber.w(
                exception,
                "startUpdateFlowForResult %s failed",
                updateRequestTypeLabel
            )
        }
    }
}
