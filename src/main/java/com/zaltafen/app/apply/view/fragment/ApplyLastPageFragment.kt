/*
 * Builds the last step of an offer application: it inflates its view binding and asks the injected
 * presenter to start. It then embeds child fragments: a personal CV fragment when the arguments
 * request it, a cover-letter fragment every time, and a competencies survey when the selected
 * country enables it. The presenter drives the screen back through the View callbacks, which show
 * the CV views, pass the selected cover letter and toggle loading. Choices made in the picker or
 * in the child fragments go back to the presenter, and the binding is cleared in onDestroyView, so
 * every later view access is null-safe.
 */
package com.zaltafen.app.apply.view.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.app.apply.view.controller.ApplyLastPagePresenter
import com.zaltafen.app.apply.view.controller.NoLegacyCoverLetter
import com.zaltafen.app.baselegacy.view.UrlDrawable
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentApplyLastpageBinding
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.richpicker.RichItem
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.competencies.ui.application.ApplicationCompetenciesSurveyFragment
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.ui.ApplicationCoverLettersFragment
import com.zaltafen.cvlegacy.domain.model.Curriculum
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
class ApplyLastPageFragment : BaseFragment(), ApplyLastPagePresenter.View {

    private var applicationContext: Context? = null
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    /**
     * Resolved from resources in onCreateView, so they are zero until the view is first created.
     */
    private var fontColorNormal = 0
    private var fontColorDisabled = 0
    private var lastCoverLetterIconColor = 0
    private var binding: FragmentApplyLastpageBinding? = null

    /**
     * The argument must be non-null; a missing or null offer id makes this cast throw the first
     * time the property is read.
     */
    private val offerId: String by lazy { arguments?.get("extra_offer_id") as String }
    private val offerReferer: OfferReferer? by lazy { arguments?.get("extra_offer_referer") as OfferReferer? }
    /**
     * Always present when the fragment is built through createFragment, which writes the boolean
     * unconditionally.
     */
    private val hasPersonalCvModule: Boolean by lazy { arguments?.get(EXTRA_PERSONAL_CV) as Boolean }

    /**
     * Created lazily by Koin with this view and the offer id as parameters, so the first access is
     * presenter.onInit in onViewCreated.
     */
    private val presenter: ApplyLastPagePresenter by inject { offerId?.let { parametersOf(this, it) } ?: parametersOf(this) }
    private val countryDataSource: CountryDataSource by inject()
    private var coverLetterFragment: ApplicationCoverLettersFragment? = null

    companion object {
        private const val EXTRA_PERSONAL_CV = "extra_personal_cv"

        fun createFragment(
            offerId: String?,
            offerTitle: String?,
            offerReferer: OfferReferer?,
            hasPersonalCvModule: Boolean
        ): ApplyLastPageFragment {
            // The offer id, title, referer and CV flag travel as arguments and are read back
            // through the lazy properties above.
            val args = Bundle()
            val fragment = ApplyLastPageFragment()
            args.putString("extra_offer_id", offerId)
            args.putString("extra_offer_title", offerTitle)
            args.putParcelable("extra_offer_referer", offerReferer)
            args.putBoolean(EXTRA_PERSONAL_CV, hasPersonalCvModule)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        binding = FragmentApplyLastpageBinding.inflate(layoutInflater, container, false)
        applicationContext = requireContext().applicationContext
        fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        fontColorNormal = ContextCompat.getColor(requireContext(), R.color.font_color_normal)
        fontColorDisabled = ContextCompat.getColor(requireContext(), R.color.font_color_disabled)
        lastCoverLetterIconColor = fontColorDisabled

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupCoverLetters(), so any cover-letter callback the presenter makes
        // synchronously here finds coverLetterFragment still null and is skipped by the safe call.
        presenter.onInit()
        if (hasPersonalCvModule) {
            val fragment = ApplyPersonalCvFragment.createFragment(offerId)
            childFragmentManager.beginTransaction().add(R.id.uploadCvFragmentLayout, fragment).commit()
        }

        setupCoverLetters()

        // With no selected country, the survey section stays hidden.
        val isSurveyEnabled = countryDataSource.obtainCountrySelected()?.isCompetenciesTestEnabled ?: false
        if (isSurveyEnabled) {
            setupCompetencies()
        }
    }

    /* CV */

    override fun setupSingleCurriculum(curriculum: Curriculum, photo: String?) {
        // Presenter callbacks can arrive after the fragment is detached; the isAdded check keeps
        // requireContext and getString from being reached then.
        if (isAdded) {
            binding?.applyLastPageCvPicker?.visibility = View.GONE
            binding?.applyLastPageSingleCv?.visibility = View.VISIBLE

            val singleResource = curriculum.toRichItem(photo)
            binding?.applyLastPageSingleCv?.setTitle(singleResource.title)
            binding?.applyLastPageSingleCv?.setSubtitle(singleResource.subtitle)
            binding?.applyLastPageSingleCv?.setLeadingIcon(singleResource.leadingIcon)
        }
    }

    /**
     * Shows the picker instead of the single CV row and reports each new choice to the presenter
     * by the picked item's id.
     */
    override fun setupMultipleCurriculums(curriculums: List<Curriculum>, photo: String?, selectedCurriculum: Curriculum) {
        if (isAdded) {
            binding?.applyLastPageCvPicker?.visibility = View.VISIBLE
            binding?.applyLastPageSingleCv?.visibility = View.GONE

            binding?.applyLastPageCvPicker?.setupPickerItems(
                parentFragmentManager,
                curriculums.map { it.toRichItem(photo) },
                selectedCurriculum.toRichItem(photo),
                {
                    presenter.onCurriculumSelected(it.id)
                }
            )
        }
    }

    private fun Curriculum.toRichItem(photo: String?): RichItem<String> {
        val avatarDrawable = getAvatarDrawable(this, photo)
        // Only the principal CV gets the main-CV subtitle; the others have none.
        val subtitle = if (isPrincipal) getString(R.string.apply_my_main_cv) else null
        return RichItem(code, avatarDrawable, name, subtitle)
    }

    private fun getAvatarDrawable(curriculum: Curriculum, photo: String?): Drawable? {
        // The remote photo is used only for the principal CV when a photo exists. For example, a
        // non-principal CV with a photo still gets the placeholder.
        return if (photo == null || !curriculum.isPrincipal) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_cv_picker_placeholder)
        } else {
            UrlDrawable(requireActivity(), photo, R.drawable.ic_cv_picker_placeholder)
        }
    }

    /* Cover letters */

    override fun setupCoverLetters(coverLetters: List<LegacyCoverLetter>, selectedCoverLetter: LegacyCoverLetter) {
        // Converts only the selected letter; a NoLegacyCoverLetter reaches the child as null,
        // which means no letter is selected.
        coverLetterFragment?.init(selectedCoverLetter.createCoverLetter())
    }

    /**
     * Property initializers run at construction, so this lambda already exists when
     * setupCoverLetters() assigns it in onViewCreated.
     */
    private val coverLetterCallback: (CoverLetter?) -> Unit = { clickedCoverLetter ->
        if (isAdded) {
            presenter.onCoverLetterSelected(clickedCoverLetter)
        }
    }

    /**
     * Replaces whatever child is in the section, so recreating the view does not stack
     * cover-letter fragments, and it keeps a reference that the presenter's setupCoverLetters
     * callback later uses.
     */
    private fun setupCoverLetters() {
        binding?.apply {
            applyLastPageCoverLetterSection.show()
            if (isAdded) {
                val fragment = ApplicationCoverLettersFragment.createFragment().apply {
                    onCoverLetterSelected = coverLetterCallback
                }
                coverLetterFragment = fragment

                childFragmentManager.beginTransaction()
                    .replace(applyLastPageCoverLetterSection.id, fragment)
                    .commit()

                // Starts the child with no letter until the presenter supplies a selection through
                // setupCoverLetters.
                coverLetterFragment?.init(null)
            }
        }
    }

    private fun LegacyCoverLetter.createCoverLetter(): CoverLetter? {
        return if (this is NoLegacyCoverLetter) {
            null
        } else {
            // A missing text becomes an empty string; the key, name and one-time-edit flag are
            // copied as they are.
            CoverLetter(CoverLetterKey(this.key), name, text ?: "", isEditedForOneTime)
        }
    }

    /* Competencies */

    private val competenciesCallback: (CompetenciesSurveyResult) -> Unit = {
        if (isAdded) {
            presenter.onCompetenciesSurveySelected(it)
        }
    }

    /**
     * Replaces the section's content the same way as the cover-letter section, but keeps no
     * reference because nothing is pushed into the survey afterwards.
     */
    private fun setupCompetencies() {
        binding?.apply {
            applyLastPageCompetenciesSection.show()
            if (isAdded) {
                val fragment = ApplicationCompetenciesSurveyFragment.createFragment().apply {
                    setOnCompetenciesSurveySelected(competenciesCallback)
                }
                childFragmentManager.beginTransaction()
                    .replace(applyLastPageCompetenciesSection.id, fragment)
                    .commit()
            }
        }
    }

    /* Loading */

    override fun showLoadingState() {
        // The loading and body views are always toggled as a pair, so only one of them is visible
        // at a time.
        binding?.applyLastPageLoading?.show()
        binding?.applyLastPageBody?.hide()
    }

    override fun showLoadedState() {
        binding?.applyLastPageLoading?.hide()
        binding?.applyLastPageBody?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here is why every view access above goes through binding?.
        binding = null
    }
}
