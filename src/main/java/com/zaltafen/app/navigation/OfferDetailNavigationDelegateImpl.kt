/*
 * Turns offer-detail navigation requests into activity launches and reports what those screens
 * return through a single shared flow. Each destination has an ActivityResultLauncher registered
 * on the host activity when the object is built. A navigate call starts that launcher. The
 * launcher's callback maps the returned value to an OfferDetailNavigationResult and emits it on
 * `result` from the activity's lifecycleScope. Alert-related navigation is not handled here and is
 * forwarded to the supplied AlertJobOfferNavigationDelegate through Kotlin interface delegation.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentParams
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentResult
import com.zaltafen.apply.ui.navigation.OfferApplyContract
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.apply.ui.navigation.OfferApplyResult
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.hym.ui.hym.HymContract
import com.zaltafen.hym.ui.hym.HymParams
import com.zaltafen.offer.ui.OfferDetailCompanyNavigationType
import com.zaltafen.offer.ui.OfferDetailNavigationDelegate
import com.zaltafen.offer.ui.OfferDetailNavigationResult
import com.zaltafen.offer.ui.model.OfferDetailCompanyUiModel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferActivityContract
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.signup.ui.validation.SignUpValidationParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Every launcher is registered in a property initializer, so this object has to be created while
 * the activity is still before STARTED. AndroidX throws an IllegalStateException if
 * registerForActivityResult is called later.
 */
class OfferDetailNavigationDelegateImpl(
    activity: ComponentActivity,
    browserActivityContract: BrowserActivityContract,
    cvContract: CvContract,
    emailValidationContract: SignUpValidationContract,
    offerConsentContract: OfferConsentContract,
    offerApplyContract: OfferApplyContract,
    reportOfferContract: ReportOfferActivityContract,
    companyProfileContract: CompanyProfileContract,
    hymContract: HymContract,
    alertJobOfferNavigationDelegate: AlertJobOfferNavigationDelegate
) : OfferDetailNavigationDelegate, AlertJobOfferNavigationDelegate by alertJobOfferNavigationDelegate {

    /**
     * The flow is created with no replay and no buffer. A result emitted while nothing is
     * collecting is dropped rather than kept for a later collector.
     */
    override val result: MutableSharedFlow<OfferDetailNavigationResult> = MutableSharedFlow()

    /**
     * The browser returns nothing this delegate reacts to, so its callback is empty.
     */
    private val browserLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(browserActivityContract) { }

    private val cvLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(cvContract) {
            // `emit` is a suspend function and the result callback is not, so each emission runs
            // in a coroutine on lifecycleScope. That coroutine is cancelled if the activity is
            // destroyed first.
            activity.lifecycleScope.launch {
                // CvUpdated is emitted whenever the CV screen returns, whatever it returned.
                result.emit(OfferDetailNavigationResult.CvUpdated)
            }
        }

    /**
     * Its result is ignored, so the offer screen gets no signal after email verification.
     */
    private val emailValidationLauncher: ActivityResultLauncher<SignUpValidationParams> =
        activity.registerForActivityResult(emailValidationContract) { }

    private val offerConsentLauncher: ActivityResultLauncher<OfferConsentParams> =
        activity.registerForActivityResult(offerConsentContract) {
            when (it) {
                is OfferConsentResult.ConsentAccepted -> {
                    activity.lifecycleScope.launch {
                        // The accepted consent name from the result is passed on, so collectors
                        // can tell which consent was granted.
                        result.emit(OfferDetailNavigationResult.OfferConsentAccepted(it.consentName))
                    }
                }
                // A cancelled consent emits nothing, so collectors only hear about acceptances.
                OfferConsentResult.Cancel -> Unit
            }


        }

    private val offerApplyLauncher: ActivityResultLauncher<OfferApplyParams> =
        activity.registerForActivityResult(offerApplyContract) {
            when (it) {
                OfferApplyResult.Applied -> {
                    activity.lifecycleScope.launch {
                        result.emit(OfferDetailNavigationResult.OfferApplied)
                    }
                }
                // As with consent, only a completed application produces an event.
                OfferApplyResult.Cancel -> Unit
            }
        }

    private val reportOfferLauncher: ActivityResultLauncher<ReportOfferParams> =
        activity.registerForActivityResult(reportOfferContract) { reportOfferResult ->
            activity.lifecycleScope.launch {
                // A Cancel response maps to null and `let` skips it, so reporting emits nothing
                // when the user backs out.
                reportOfferResult.toOfferDetailNavigationResult()?.let {
                    result.emit(it)
                }
            }
        }

    private val companyProfileLauncher: ActivityResultLauncher<CompanyParams> =
        activity.registerForActivityResult(companyProfileContract) {
            activity.lifecycleScope.launch {
                // CompanyVisited is emitted on any return from the company profile, because the
                // returned value is not inspected.
                result.emit(OfferDetailNavigationResult.CompanyVisited)
            }
        }

    /**
     * The callback is empty, so returning from this screen produces no event.
     */
    private val hymLauncher: ActivityResultLauncher<HymParams> =
        activity.registerForActivityResult(hymContract) { }

    override fun navigateToBrowser(url: String) {
        browserLauncher.launch(url)
    }

    override fun navigateToCv() {
        cvLauncher.launch()
    }

    override fun navigateToEmailVerification() {
        // The verification screen always opens with resend set to true and preferencesFilled set
        // to false. Callers cannot change either value.
        emailValidationLauncher.launch(SignUpValidationParams(resend = true, preferencesFilled = false))
    }

    override fun navigateToConsentDetail(offerId: String, consentName: String) {
        offerConsentLauncher.launch(OfferConsentParams(offerId, consentName))
    }

    override fun navigateToApply(
        offerId: String,
        offerTitle: String,
        referer: OfferReferer?,
        recommender: String?,
        hasPersonalCvModule: Boolean
    ) {
        offerApplyLauncher.launch(
            OfferApplyParams(
                offerId = offerId,
                offerTitle = offerTitle,
                referer = referer,
                recommender = recommender,
                hasPersonalCvModule = hasPersonalCvModule
            )
        )
    }

    override fun navigateToReportOffer(newBOId: String) {
        reportOfferLauncher.launch(ReportOfferParams(newBOId))
    }

    /**
     * The company's sdrn and logo are passed through unchanged, and the navigation type picks
     * which profile tab opens first.
     */
    override fun navigateToCompanyProfile(company: OfferDetailCompanyUiModel, navigationType: OfferDetailCompanyNavigationType) {
        companyProfileLauncher.launch(
            CompanyParams(
                sdrn = company.sdrn,
                logoUrl = company.logo,
                destination = when (navigationType) {
                    // For example, a navigation type of Reviews opens the profile on the REVIEWS
                    // tab, and Default opens it on INFO.
                    OfferDetailCompanyNavigationType.Default -> CompanyTabDestination.INFO
                    OfferDetailCompanyNavigationType.Reviews -> CompanyTabDestination.REVIEWS
                }
            )
        )
    }

    override fun navigateToHym(offerId: String) {
        hymLauncher.launch(HymParams(offerId))
    }

    /**
     * This `when` is used as an expression and has no else branch. Any new ReportOfferResponse
     * case therefore needs its own branch here before this compiles.
     */
    private fun ReportOfferResponse.toOfferDetailNavigationResult(): OfferDetailNavigationResult? =
        when (this) {
            ReportOfferResponse.OfferReported -> OfferDetailNavigationResult.OfferReportedSuccessfully
            ReportOfferResponse.OfferNotLoggedReported -> OfferDetailNavigationResult.OfferNotLoggedReportedSuccessfully
            ReportOfferResponse.AnonymousOfferReported -> OfferDetailNavigationResult.OfferAnonymousReportedSuccessfully
            ReportOfferResponse.NoLongerActive -> OfferDetailNavigationResult.OfferNoLongerActive
            ReportOfferResponse.AlreadyReported -> OfferDetailNavigationResult.OfferAlreadyReported
            // Null means "nothing to report", and the report launcher's callback filters it out
            // before emitting.
            ReportOfferResponse.Cancel -> null
        }
}
