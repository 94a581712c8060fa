/*
 * Shows a list of cover letters that a presenter drives through the View callbacks. The presenter
 * switches the screen between loading, empty and list modes, and asks the fragment to open the
 * edit screen. The fragment forwards clicks to the presenter and launches the edit activity
 * through an injected contract. A Saved result calls presenter.onInit again to reload the list.
 * The binding exists only between onCreateView and onDestroyView, so every access to it goes
 * through null-safe calls.
 */
package com.zaltafen.coverletter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.richpicker.RichItem
import com.zaltafen.base.ui.widget.richpicker.RichPickerAdapter
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.ui.databinding.FragmentCvCoverletterListBinding
import com.zaltafen.coverletter.ui.model.CoverLetterItemUiModel
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CvCoverLettersFragment : Fragment(), CoverLetterListPresenter.View {

    private var binding: FragmentCvCoverletterListBinding? = null

    /**
     * The fragment is passed as the Koin parameter so the presenter can call back into the View
     * methods.
     */
    private val presenter: CoverLetterListPresenter by inject { parametersOf(this) }

    private val editCoverLetterContract: EditCoverLetterContract by inject()

    /**
     * This is a property initializer because result launchers must be registered before the
     * fragment is created; reading the contract here resolves the lazy injection at construction.
     */
    private val coverLetterActivityLauncher =
        registerForActivityResult(editCoverLetterContract) { onCoverLetterActivityResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCvCoverletterListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cvCoverletterContent?.layoutManager = LinearLayoutManager(requireContext())

        // This runs after the layout manager is attached, so any adapter the presenter sets in
        // response has one to lay out with.
        presenter.onInit()

        binding?.addCoverletterButton?.onClick { presenter.onAddCoverLetterClick() }

        // A missing argument defaults to true, so a fragment built without createFragment shows
        // both the header and the bottom bar.
        val hasHeader = arguments?.getBoolean("hasHeader") ?: true
        binding?.coverletterHeader?.visibility = if (hasHeader) View.VISIBLE else View.GONE
        binding?.coverletterBottom?.visibility = if (hasHeader) View.VISIBLE else View.GONE
    }

    /**
     * Only Saved reloads via onInit; Canceled leaves the current list untouched.
     */
    private fun onCoverLetterActivityResult(result: EditCoverLetterResult) {
        when (result) {
            is EditCoverLetterResult.Saved -> presenter.onInit()
            EditCoverLetterResult.Canceled -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, later presenter callbacks skip their view updates, since a
        // null-safe assignment does not even evaluate its right-hand side.
        binding = null
    }

    override fun setLoadingMode() {
        binding?.cvCoverletterContent?.hide()
        binding?.cvCoverletterLoading?.show()
    }

    override fun setEmptyMode() {
        // This guard is needed because requireContext and getString throw when the fragment is not
        // attached.
        if (isAdded) {
            binding?.cvCoverletterLoading?.hide()
            // The add button is hidden because the single placeholder row itself triggers
            // onAddCoverLetterClick.
            binding?.addCoverletterButton?.hide()
            binding?.cvCoverletterContent?.show()
            // The adapter gets one placeholder row with id 0, and its other two callbacks do
            // nothing.
            binding?.cvCoverletterContent?.adapter = RichPickerAdapter(
                listOf(
                    RichItem(
                        id = 0,
                        leadingIcon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cover_letter_empty
                        ),
                        title = getString(R.string.coverletter_item_add_title),
                        subtitle = getString(R.string.coverletter_item_add_subtitle)
                    )
                ),
                {
                    presenter.onAddCoverLetterClick()
                },
                {},
                { _, _ -> }
            )
        }
    }

    override fun setCoverLettersMode() {
        binding?.cvCoverletterContent?.show()
        binding?.addCoverletterButton?.show()
        binding?.cvCoverletterLoading?.hide()
    }

    override fun showCoverLetters(itemUiModels: List<CoverLetterItemUiModel>) {
        if (isAdded) {
            binding?.cvCoverletterContent?.adapter = RichPickerAdapter(
                itemUiModels.map {
                    // Each item's key becomes the row id, which a tap passes back to
                    // onCoverLetterClicked.
                    RichItem(
                        id = it.key,
                        leadingIcon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cover_letter
                        ),
                        title = it.name
                    )
                },
                { presenter.onCoverLetterClicked(it.id) },
                {},
                { _, _ -> }
            )
        }
    }

    override fun navigateToEditCoverLetter(coverLetterKey: CoverLetterKey) {
        // The edit screen receives the raw key value wrapped in Edit params.
        coverLetterActivityLauncher.launch(EditCoverLetterParams.Edit(coverLetterKey.value))
    }

    override fun navigateToAddCoverLetter() {
        coverLetterActivityLauncher.launch(EditCoverLetterParams.Add)
    }

    override fun showMaxLetters() {
        // A new dialog is built and shown on every call.
        CoverLetterDialogFactory.buildMaxLettersDialog(requireContext()).show()
    }

    companion object {
        @JvmStatic
        fun createFragment(hasHeader: Boolean) = CvCoverLettersFragment().apply {
            arguments = Bundle().apply {
                putBoolean("hasHeader", hasHeader)
            }
        }
    }
}
