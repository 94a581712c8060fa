/*
 * Drives the home navigation screen through its view. On create, one coroutine checks for pending
 * signup consents, then email validation, then sends an app-start trace, in that order. On start,
 * it pushes badge values from the home notifications, tracks notification state and subscribes to
 * unread news, and onStop unsubscribes. Opening a section may clear the applications badge and
 * store the access time, and it always requests a news refresh. The view is nullable, so each
 * update is skipped while no view is attached.
 */
package com.zaltafen.app.offerlist.view.presenter

import com.zaltafen.app.R
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessLegacyDataSource
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource
import com.zaltafen.app.offerlist.domain.usecase.ObtainHomeNotificationsUseCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.time.Clock
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.consents.domain.ObtainConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainLoggedUserConsentsRequestUseCase
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.ui.boarding.ConsentsParams
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.notifications.domain.TrackAppNotificationsUseCase

class NavigationPresenter(
    view: View,
    private val obtainLoggedUserConsentsRequestUseCase: ObtainLoggedUserConsentsRequestUseCase,
    private val obtainOriginUseCase: ObtainConsentsOriginUseCase,
    private val shouldValidateEmail: ShouldValidateEmailUseCase,
    private val obtainHomeNotificationsUseCase: ObtainHomeNotificationsUseCase,
    private val trackAppNotificationsUseCase: TrackAppNotificationsUseCase,
    private val applicationsListAccessLegacyDataSource: ApplicationsListAccessLegacyDataSource,
    private val clock: Clock,
    private val unreadNewsDataSource: UnreadNewsDataSource,
    private val traceAppUsageUseCase: TraceAppUsageUseCase
) : BasePresenter<NavigationPresenter.View, Unit>(view) {

    override fun onCreate() {
        launch {
            // checkSignupConsents rethrows a failed result, so an error there also stops the email
            // check and the app-start trace in this block.
            checkSignupConsents()
            checkShowValidateEmail()
            traceAppUsageUseCase.sendAppStartedTrace()
        }
    }

    private suspend fun checkShowValidateEmail() {
        // A failed check (Left) counts as false, so an error never shows the validation prompt.
        val shouldValidate = when (val result = shouldValidateEmail.shouldValidate()) {
            is Either.Left -> false
            is Either.Right -> result.right
        }
        if (shouldValidate) {
            view?.showValidateEmail()
        }
    }

    private suspend fun checkSignupConsents() {
        // Unlike the email check, a Left here is thrown rather than treated as a default.
        val consentsRequestDomain = when (val consents = obtainLoggedUserConsentsRequestUseCase.obtainConsents()) {
            is Either.Left -> throw consents.left
            is Either.Right -> consents.right
        }

        // An empty request leaves nothing to ask for, so the origin lookup and the boarding are
        // both skipped.
        if (consentsRequestDomain.isEmpty()) {
            return
        }

        val origin: UserLoggedConsentsOrigin = obtainOriginUseCase.obtainOrigin()

        val consentParams = ConsentsParams(origin = origin)

        view?.requestConsentsBoarding(consentParams)
    }

    override fun onStart() {
        launch {
            val homeNotifications = obtainHomeNotificationsUseCase.obtainHomeNotifications()

            view?.showUpdatedApplicationsBadge(homeNotifications.updatedApplicationsCount)
            // The badge is shown while signup is incomplete: hasSignUpCompleted false gives true.
            view?.updateCvBadge(!homeNotifications.hasSignUpCompleted)

            trackAppNotificationsUseCase.track()

            // Each later unread count reaches the view through updateUnreadNewsBadge until onStop
            // unsubscribes.
            unreadNewsDataSource.subscribeToUnreadNews(::updateUnreadNewsBadge)
        }
    }

    override fun onStop() {
        launch {
            unreadNewsDataSource.unsubscribe()
        }
    }

    fun onSectionOpened(sectionId: Int) {
        launch {
            // Only the my-offers section resets the badge to zero and stores the current time.
            // Every section, including this one, requests a news update.
            if (sectionId == R.id.nav_my_offers) {
                view?.showUpdatedApplicationsBadge(0)

                val now = clock.now().toDate()
                applicationsListAccessLegacyDataSource.setLastAccessDate(now)
            }

            unreadNewsDataSource.requestUpdate()
        }
    }

    private fun updateUnreadNewsBadge(unreadNews: Int) {
        view?.updateUnreadNews(unreadNews)
    }

    /**
     * Tracks notification state again after a permission request, using the same call as onStart.
     */
    fun onPermissionRequested() {
        launch {
            trackAppNotificationsUseCase.track()
        }
    }

    interface View : BaseView {
        fun showUpdatedApplicationsBadge(updatedApplicationsCount: Int)
        fun updateCvBadge(show: Boolean)
        fun updateUnreadNews(unread: Int)
        fun requestConsentsBoarding(consentsParams: ConsentsParams)
        fun showValidateEmail()
    }
}
