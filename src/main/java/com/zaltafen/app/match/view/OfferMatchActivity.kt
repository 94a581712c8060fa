/*
 * Shows how the user matches one offer, identified by an offer code passed in the starting intent.
 * A presenter, injected with this activity and that code, drives the screen through the View
 * callbacks. The loading, error and full-data modes each make one of three containers visible. The
 * full-data mode then fills the header, the criterion rows and the skill chips from a single
 * OfferMatchViewModel. The error view's button forwards clicks to the presenter, and every start
 * of the activity reports a screen-view event.
 */
package com.zaltafen.app.match.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.base.view.widget.CircularProgressView
import com.zaltafen.app.match.view.model.OfferMatchViewModel
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.base.ui.widget.EmptyStateView
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OfferMatchActivity : BaseActivity(), OfferMatchPresenter.View {

    /**
     * Each getter calls findViewById on every access, so these work only after setContentView in
     * onCreate.
     */
    private val matchFullDataContainer: View get() = findViewById(R.id.matchFullDataContainer)
    private val matchLoadingMode: View get() = findViewById(R.id.matchLoadingMode)
    private val matchErrorMode: EmptyStateView get() = findViewById(R.id.matchErrorMode)
    private val matchDistance: TextView get() = findViewById(R.id.matchDistance)
    private val matchProgress: CircularProgressView get() = findViewById(R.id.matchProgress)
    private val matchDescription: TextView get() = findViewById(R.id.matchDescription)
    private val matchOfferTitle: TextView get() = findViewById(R.id.matchOfferTitle)
    private val matchItemExperience: MatchItemView get() = findViewById(R.id.matchItemExperience)
    private val matchItemProvince: MatchItemView get() = findViewById(R.id.matchItemProvince)
    private val matchItemSector: MatchItemView get() = findViewById(R.id.matchItemSector)
    private val matchItemSalary: MatchItemView get() = findViewById(R.id.matchItemSalary)
    private val matchItemStudies: MatchItemView get() = findViewById(R.id.matchItemStudies)
    private val matchItemMatchingSkills: MatchItemView get() = findViewById(R.id.matchItemMatchingSkills)
    private val matchItemNonMatchingSkills: MatchItemView get() = findViewById(R.id.matchItemNonMatchingSkills)
    private val matchMatchingSkills: ViewGroup get() = findViewById(R.id.matchMatchingSkills)
    private val matchNonMatchingSkills: ViewGroup get() = findViewById(R.id.matchNonMatchingSkills)

    /**
     * Read on first use, when the presenter is injected. The cast requires a String under
     * OFFER_CODE_EXTRA, so the activity is meant to be started with the intent from
     * buildIntentWithOfferCode.
     */
    internal val offerCode: String by lazy {
        intent.extras?.get(OFFER_CODE_EXTRA) as String
    }

    /**
     * Created on first access in onCreate. It receives this activity as its view together with the
     * offer code.
     */
    private val presenter: OfferMatchPresenter by inject { parametersOf(this, offerCode) }
    private val eventTracker: EventTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_match)
        // Called after setContentView, because the View callbacks it can trigger look up views in
        // that layout.
        presenter.onInit()
        // The error view's button passes control back to the presenter.
        matchErrorMode.onButtonClick = { presenter.onMatchErrorClick() }
        this.title = getString(R.string.match_toolbar)
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, not onCreate, so the event fires each time the screen becomes
        // visible again, for example when returning from another activity.
        eventTracker.track(Screen.HowYouMatchDetailViewed())
    }

    private fun setOfferMatchHeader(offerMatchViewModel: OfferMatchViewModel) {
        // One flag shows or hides the distance text and the progress ring together. Their text and
        // percentage are set either way.
        if (offerMatchViewModel.distanceVisibility) {
            matchDistance.show()
            matchProgress.show()
        } else {
            matchDistance.hide()
            matchProgress.hide()
        }
        matchDistance.text = offerMatchViewModel.distanceDescription
        matchProgress.percentage = offerMatchViewModel.distance
        matchDescription.text = offerMatchViewModel.matchDescription
        matchOfferTitle.text = offerMatchViewModel.offerTitle
    }

    private fun setOfferMatchItems(offerMatchViewModel: OfferMatchViewModel) {
        // Each row receives a nullable model, and a null hides that row through the MatchItemView
        // setter.
        matchItemExperience.matchItem = offerMatchViewModel.experienceMatching
        matchItemProvince.matchItem = offerMatchViewModel.provinceMatching
        matchItemSector.matchItem = offerMatchViewModel.sectorMatching
        matchItemSalary.matchItem = offerMatchViewModel.salaryMatching
        matchItemStudies.matchItem = offerMatchViewModel.studiesMatching
    }

    private fun setOfferMatchingSkills(offerMatchViewModel: OfferMatchViewModel) {
        matchItemMatchingSkills.matchItem = offerMatchViewModel.skillsMatching
        // Adds one Chip per label, in list order, to the matching-skills group. An empty list adds
        // no chips.
        offerMatchViewModel.matchingSkillsLabels.forEach { skill ->
            matchMatchingSkills.addView(Chip(this).apply {
                text = skill
            })
        }
    }

    private fun setOfferNonMatchingSkills(offerMatchViewModel: OfferMatchViewModel) {
        matchItemNonMatchingSkills.matchItem = offerMatchViewModel.skillsNotMatching
        offerMatchViewModel.nonMatchingSkillsLabels.forEach { skill ->
            matchNonMatchingSkills.addView(Chip(this).apply {
                text = skill
                // The disabled state is the only difference from the chips built for matching
                // skills.
                isEnabled = false
            })
        }
    }

    /**
     * Shows the data container and hides the other two before filling it. After any of the three
     * mode calls, exactly one container is visible.
     */
    override fun setFullDataMode(offerMatchViewModel: OfferMatchViewModel) {
        matchFullDataContainer.show()
        matchLoadingMode.hide()
        matchErrorMode.hide()

        setOfferMatchHeader(offerMatchViewModel)
        setOfferMatchItems(offerMatchViewModel)
        setOfferMatchingSkills(offerMatchViewModel)
        setOfferNonMatchingSkills(offerMatchViewModel)
    }

    override fun setLoadingMode() {
        matchFullDataContainer.hide()
        matchLoadingMode.show()
        matchErrorMode.hide()
    }

    override fun setErrorMode() {
        matchFullDataContainer.hide()
        matchLoadingMode.hide()
        matchErrorMode.show()
    }

    override fun showError(event: Exception): Boolean {
        return false
    }

    companion object {
        /**
         * The same key is written by buildIntentWithOfferCode and read by offerCode.
         */
        private const val OFFER_CODE_EXTRA: String = "offerCode"

        /**
         * Builds an explicit intent for this activity that carries the offer code. Callers start
         * the activity with it.
         */
        fun buildIntentWithOfferCode(context: Context, offerCode: String): Intent {
            val intent = Intent(context, OfferMatchActivity::class.java)
            intent.putExtra(OFFER_CODE_EXTRA, offerCode)
            return intent
        }
    }

}
