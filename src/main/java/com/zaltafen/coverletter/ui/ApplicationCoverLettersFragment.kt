/*
 * Shows a cover letter picker inside an application screen and acts as the View of a presenter
 * that gets this fragment as its Koin parameter. The host calls init, and the presenter then
 * switches the screen between loading, empty and list modes through the View methods. User picks,
 * edits and adds go back to the presenter, which may ask this fragment to open the edit screen.
 * The edit screen's result comes back through the launcher, is turned into a domain CoverLetter
 * and is passed to the presenter. Selections the presenter confirms reach the host through
 * onCoverLetterSelected.
 */
package com.zaltafen.coverletter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.ui.databinding.FragmentApplicationCoverletterBinding
import com.zaltafen.coverletter.ui.mapper.CoverLetterRichItemMapper
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ApplicationCoverLettersFragment : Fragment(), ApplicationCoverLettersPresenter.View {

    /**
     * Resolved lazily on first use, with this fragment passed as the presenter's view.
     */
    private val presenter by inject<ApplicationCoverLettersPresenter> { parametersOf(this) }

    private val richItemMapper by inject<CoverLetterRichItemMapper>()

    private val editCoverLetterContract: EditCoverLetterContract by inject()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created;
     * this also resolves the injected contract at construction.
     */
    private val coverLetterActivityLauncher = registerForActivityResult(editCoverLetterContract,
        ::onCoverLetterActivityResult)

    /**
     * Set in onCreateView; every view method uses safe calls, so calls made while it is null
     * change nothing.
     */
    private var binding: FragmentApplicationCoverletterBinding? = null

    /*
        Public Methods
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentApplicationCoverletterBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Set by the host and called from selectCoverLetter; a null letter is passed on unchanged.
     */
    var onCoverLetterSelected: (CoverLetter?) -> Unit = {}

    /*
        Init
     */

    fun init(coverLetter: CoverLetter?) {
        presenter.onInit(coverLetter)
    }

    /*
        Cover Letter activity result
     */

    private fun onCoverLetterActivityResult(result: EditCoverLetterResult) {
        when (result) {
            is EditCoverLetterResult.Saved -> {
                // A null saved letter reaches the presenter as null; otherwise a null key stays
                // null and a non-null key is wrapped in CoverLetterKey.
                presenter.onCoverLetterEdited(result.coverLetter?.let {
                    CoverLetter(it.key?.let(::CoverLetterKey), it.name, it.text, it.useOnlyForThisOffer)
                })
            }

            // Cancelling leaves the presenter untouched.
            EditCoverLetterResult.Canceled -> {

            }
        }
    }

    /*
        ApplicationCoverLettersPresenter.View
     */

    override fun setLoadingMode() {
        // The also chain only runs the three visibility changes in order: loader shown, selector
        // and preview hidden.
        binding?.applicationCoverLetterLoading?.show()
            .also { binding?.applicationCoverLetterSelector?.hide() }
            .also { binding?.applicationCoverLetterPreview?.hide() }

        binding?.applicationCoverLetterSection?.apply {
            // Clears the section action and swaps in a no-op listener, so an add listener set by
            // list mode stops working.
            updateAction(null)
            onActionClickListener = {

            }
        }
    }

    override fun setEmptyMode() {
        binding?.applicationCoverLetterLoading?.hide()
            .also { binding?.applicationCoverLetterSelector?.show() }
            .also { binding?.applicationCoverLetterPreview?.hide() }

        binding?.applicationCoverLetterSection?.apply {
            updateAction(null)
            onActionClickListener = {

            }
        }


        // With no letters, the picker shows only the add item, and its click asks the presenter to
        // add one.
        binding?.applicationCoverLetterPicker?.setupEmptyMode(richItemMapper.getAddCoverLetterRichItem()) {
            presenter.onAddCoverLetter()
        }
    }

    override fun setShowCoverLettersMode(coverLetters: List<CoverLetterItem>,
                                         selectedCoverLetter: CoverLetter?) {
        binding?.applicationCoverLetterLoading?.hide()
            .also { binding?.applicationCoverLetterSelector?.show() }

        binding?.applicationCoverLetterSection?.apply {
            updateAction(getString(R.string.coverletter_section_action))
            onActionClickListener = {
                presenter.onAddCoverLetter()
            }
        }

        // The "no cover letter" entry always comes first, so two letters give three items.
        val items = listOf(richItemMapper.getNoCoverLetterRichItem()) + richItemMapper.toRichItems(coverLetters)

        // Both selecting and editing report the item's id to the presenter.
        binding?.applicationCoverLetterPicker?.setupPickerItems(
            fragmentManager = parentFragmentManager,
            items = items,
            selectedItem = selectedCoverLetter?.let { richItemMapper.toRichItem(it) },
            onItemSelectedListener = { presenter.onCoverLetterSelected(it.id) },
            onActionClickListener = { presenter.onEditCoverLetter(it.id) }
        )

        // Shows or hides the preview to match the selected letter.
        loadCoverLetterPreview(selectedCoverLetter)
    }

    override fun selectCoverLetter(coverLetter: CoverLetter?) {
        onCoverLetterSelected.invoke(coverLetter)
    }

    override fun showMaxLetters() {
        // Called when the presenter reports that the letter limit is reached.
        val dialog = CoverLetterDialogFactory.buildMaxLettersDialog(requireContext())

        dialog.show()
    }

    /**
     * The key is unwrapped to its raw value for the edit params.
     */
    override fun navigateToEditCoverLetter(coverLetterKey: CoverLetterKey, customText: String?) {
        // editFromApplication is always true from this screen.
        coverLetterActivityLauncher.launch(EditCoverLetterParams.Edit(
            coverLetterKey.value, customText = customText, editFromApplication = true))
    }

    override fun navigateToAddCoverLetter() {
        coverLetterActivityLauncher.launch(EditCoverLetterParams.Add)
    }

    /*
        Private Methods
     */

    private fun loadCoverLetterPreview(selectedCoverLetter: CoverLetter?) {
        // Tapping the preview opens the edit screen with the untrimmed text, while the preview
        // itself shows the trimmed text.
        selectedCoverLetter?.let { coverLetter ->
            binding?.applicationCoverLetterPreview?.show()

            binding?.applicationCoverLetterBody?.apply {
                text = coverLetter.text.trim()
                onClick {
                    presenter.onEditCoverLetter(coverLetter.key, coverLetter.text)
                }
            }
        } ?: run {
            binding?.applicationCoverLetterPreview?.hide()
        }
    }

    /*
        Companion
     */

    companion object {
        /**
         * Takes no arguments, so the host must call init afterwards to pass in the current letter.
         */
        fun createFragment(): ApplicationCoverLettersFragment {
            return ApplicationCoverLettersFragment()
        }
    }
}
