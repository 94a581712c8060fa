/*
 * Shows the experience step of the sign-up wizard as a list and passes loading, saving and the "no
 * experience" choice to an injected presenter. The presenter answers through the View methods,
 * which switch between loading, error and content states and toggle the save button. The params
 * extra written by buildIntent is handed to the presenter and supplies the cvCode used for every
 * add, edit and next navigation. Results from the navigation delegate either finish this screen
 * with a result code or reload the list. presenter.onInit runs only after the binding, adapter and
 * listeners are set up.
 */
package com.zaltafen.app.signupexperienceslist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.VerticalSpaceItemDecoration
import com.zaltafen.app.databinding.ActivitySignupExperienceListBinding
import com.zaltafen.app.signupexperienceslist.presenter.SignUpExperienceListPresenter
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListAddClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListBackClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceListViewed
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignUpExperienceListActivity : BaseUiActivity(), SignUpExperienceListPresenter.View {

    private lateinit var binding: ActivitySignupExperienceListBinding
    /**
     * Lazy so the intent is read only after the activity exists; the cast is non-nullable, so a
     * missing or differently typed "params" extra throws on first access.
     */
    private val params by lazy {
        intent?.extras?.get("params") as SignUpExperienceListParams
    }
    private val screenNotificator: ScreenNotificator by inject()
    private val eventTracker: EventTracker by inject()
    private val signUpWizardTitleBuilder: SignUpWizardTitleBuilder by inject()
    /**
     * The presenter is built with this view and params, so creating it also forces the params
     * lookup above.
     */
    private val presenter: SignUpExperienceListPresenter by injectPresenter { parametersOf(this, params) }
    private val navigationDelegate: SignUpExperienceNavigationDelegate by navigation()

    /**
     * Built at construction, but the lambdas only touch injected or lazy properties when a click
     * happens, so nothing is resolved early.
     */
    private val experienceAdapter = SignUpExperienceItemAdapter(
        onAddExperienceClick = {
            eventTracker.track(SignUpExperienceListAddClicked())
            navigationDelegate.navigateToAdd(params.cvCode)
        },
        onNoExperienceClick = {
            presenter.onNoExperienceClick()
        },
        onExperienceClicked = { experience -> navigationDelegate.navigateToEdit(params.cvCode, experience) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed; they are subscribed before onInit so no result is missed.
        navigationDelegate.resultSuccess
            .onEach {
                // Passes the delegate's result code back to the caller before closing.
                setResult(it.code)
                finish()
            }
            .launchIn(lifecycleScope)

        // An updated result from an add or edit screen triggers a full reload rather than a local
        // list change.
        navigationDelegate.resultUpdated
            .onEach { presenter.loadExperiences() }
            .launchIn(lifecycleScope)

        binding = ActivitySignupExperienceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back closes without calling setResult, so the caller receives the platform default
        // cancelled result.
        addBackPressedCallback {
            eventTracker.track(SignUpExperienceListBackClicked())
            finish()
        }

        binding.experienceSuggestionsList.adapter = experienceAdapter
        binding.experienceSuggestionsList.addItemDecoration(VerticalSpaceItemDecoration(verticalDistanceInPixels = 16.dp))
        // Retry on the error state reuses the same load path as the initial and post-edit loads.
        binding.errorState.onButtonClick = { presenter.loadExperiences() }

        binding.save.onClick { presenter.save() }
        // Called last because the presenter may immediately call showLoading or showExperiences,
        // which need the binding.
        presenter.onInit()
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(SignUpExperienceListViewed())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the home button through the dispatcher runs the same tracked back callback
        // instead of a separate exit path.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Experiences))
    }

    override fun showError() {
        binding.successState.hide()
        binding.save.hide()
        binding.loadingState.hide()
        binding.errorState.show()
    }

    override fun showLoading() {
        binding.successState.hide()
        binding.save.hide()
        binding.loadingState.show()
        binding.errorState.hide()
    }

    override fun showExperiences(signUpExperiences: List<SignUpExperienceItem>) {
        binding.successState.show()
        binding.loadingState.hide()
        binding.errorState.hide()
        // Also clears any processing indicator left from a save, since a reload replaces that
        // state.
        binding.progressIndicator.hide()
        experienceAdapter.submitList(signUpExperiences)
        // Save is only offered once at least one real experience exists; otherwise the message is shown
        binding.save.visibility = if (signUpExperiences.filterIsInstance<SignUpExperienceItem.SignUpExperience>()
                .isNotEmpty()
        ) View.VISIBLE else View.GONE
        // Always the opposite of save: for a list holding only non-experience entries, save is
        // gone and the message is visible.
        binding.signupExperienceListMessage.visibility =
            if (binding.save.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun showIncompleteSuggestionsAdvertisement() {
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = getString(R.string.signup_list_incomplete_suggestions_message),
            ),
        )
    }

    override fun showItem(index: Int) {
        binding.experienceSuggestionsList.run {
            // Posting delays the scroll until after pending layout, so a position from a
            // just-submitted list can be reached.
            post { smoothScrollToPosition(index) }
        }
    }

    /**
     * Disabling save while the indicator shows blocks repeat submissions; hideProcessingAction
     * undoes both.
     */
    override fun showProcessingAction() {
        binding.progressIndicator.show()
        binding.save.isEnabled = false
    }

    override fun hideProcessingAction() {
        binding.progressIndicator.hide()
        binding.save.isEnabled = true
    }

    override fun showSuggestionsAdvertisement() {
        SignUpSuggestionsBottomSheetFragment.newInstance().show(supportFragmentManager, null)
    }

    override fun navigateNext(
        cvCode: String,
        skipInterest: Boolean,
        educationCount: Int,
    ) {
        navigationDelegate.navigateToNext(cvCode, skipInterest, educationCount)
        // This screen remains underneath the next one, so save is re-enabled for when the user
        // comes back.
        binding.save.isEnabled = true
    }

    companion object {
        fun buildIntent(
            context: Context,
            params: SignUpExperienceListParams,
        ) = Intent(context, SignUpExperienceListActivity::class.java)
            .apply {
                // Must use the same "params" key the lazy property reads, or the activity fails on
                // first access.
                putExtra("params", params)
            }
    }
}
