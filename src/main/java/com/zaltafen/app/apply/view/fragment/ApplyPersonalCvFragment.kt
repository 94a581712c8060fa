package com.zaltafen.app.apply.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.apply.view.controller.ApplyPersonalCvPresenter
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentApplyPersonalCvBinding
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.richpicker.RichItem
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes
import com.zaltafen.personalcv.ui.FileSizeFormatter
import com.zaltafen.personalcv.ui.PickPersonalCvContract
import com.zaltafen.personalcv.ui.events.PersonalCvEvents
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.personalcv.ui.events.PersonalCvUploadClicked
import com.zaltafen.personalcv.ui.getIcon
import com.zaltafen.personalcv.ui.viewPersonalCv
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File

/**
 * Passive view for ApplyPersonalCvPresenter: the presenter decides which panel is visible and
 * which message to show, while the fragment forwards clicks, picker choices and file picks back to
 * it.
 */
class ApplyPersonalCvFragment : BaseFragment(), ApplyPersonalCvPresenter.View {

    /**
     * Set only between onCreateView and onDestroyView; every access uses ?. so presenter callbacks
     * that arrive without a view do nothing.
     */
    private var binding: FragmentApplyPersonalCvBinding? = null

    private val fileSizeFormatter: FileSizeFormatter by inject()

    private val eventTracker: EventTracker by inject()

    private val screenNotificator: ScreenNotificator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplyPersonalCvBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Click listeners are attached before presenter.onInit, so whichever mode the presenter
     * selects first already responds to taps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUpload()
        setupUploading()
        presenter.onInit()
    }

    /**
     * The four show*Mode methods each show exactly one of the loading, upload, uploading and
     * picker panels and hide the other three, keeping them mutually exclusive; a new panel must be
     * hidden in all four.
     */
    override fun showLoadingMode() {
        binding?.applyPersonalCvLoading?.show()
        binding?.applyPersonalCvUpload?.hide()
        binding?.applyPersonalCvUploading?.hide()
        binding?.applyPersonalCvPicker?.hide()
    }

    override fun showUploadMode() {
        binding?.applyPersonalCvLoading?.hide()
        binding?.applyPersonalCvUpload?.show()
        binding?.applyPersonalCvUploading?.hide()
        binding?.applyPersonalCvPicker?.hide()
    }

    override fun showUploadingMode() {
        binding?.applyPersonalCvLoading?.hide()
        binding?.applyPersonalCvUpload?.hide()
        binding?.applyPersonalCvUploading?.show()
        binding?.applyPersonalCvPicker?.hide()
    }

    override fun showPersonalCvMode() {
        binding?.applyPersonalCvLoading?.hide()
        binding?.applyPersonalCvUpload?.hide()
        binding?.applyPersonalCvUploading?.hide()
        binding?.applyPersonalCvPicker?.show()
    }

    /**
     * The picker holds two entries, the "not include" placeholder first and the candidate's CV
     * second, with the CV preselected.
     */
    override fun setupPersonalCvPicker(personalCv: CandidatePersonalCv) {
        val personalCvRichItem = personalCv.toRichItem()
        val noPersonalCvRichItem = RichItem<String>(
            id = "",
            leadingIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_personal_cv_placeholder),
            title = getString(R.string.personal_cv_not_include)
        )
        binding?.applyPersonalCvPicker?.setupPickerItems(
            fragmentManager = requireActivity().supportFragmentManager,
            items = listOf(noPersonalCvRichItem, personalCvRichItem),
            selectedItem = personalCvRichItem,
            onItemSelectedListener = { item ->
                if (item.id == personalCv.id) {
                    presenter.onPersonalCvSelected(item.id)
                } else {
                    presenter.onPersonalCvUnselected()
                }
            },
            onMenuItemClickListener = { _, menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_personal_cv_view -> {
                        presenter.onPreviewPersonalCvRequested()
                    }
                    R.id.menu_personal_cv_delete -> {
                        // Deletion reaches the presenter only after the user confirms in the
                        // dialog.
                        confirmPersonalCvRemoval()
                    }
                }
            }
        )
    }

    private fun confirmPersonalCvRemoval() {
        DialogFactory.create(requireContext()).apply {
            setTitle(R.string.personal_cv_delete_title)
            setMessage(R.string.personal_cv_delete_message)
            setPositiveButton(R.string.personal_cv_delete_ok) { _, _ ->
                presenter.onPersonalCvDeleteRequested()
            }
            // Cancel only closes the dialog.
            setNegativeButton(R.string.personal_cv_delete_cancel) { _, _ -> }
            show()
        }
    }

    /**
     * The icon comes from the file name via PersonalCvFileTypes.getIcon; when that returns null
     * the item has no leading icon. The subtitle is the size passed through fileSizeFormatter.
     */
    private fun CandidatePersonalCv.toRichItem(): RichItem<String> {
        return RichItem(
            id = id,
            leadingIcon = PersonalCvFileTypes.getIcon(fileName)?.let {
                ContextCompat.getDrawable(requireContext(), it)
            },
            title = fileName,
            subtitle = fileSizeFormatter.format(size),
            menu = R.menu.menu_personal_cv
        )
    }

    private fun setupUpload() {
        binding?.applyPersonalCvUpload?.setTitle(getString(R.string.personal_cv_upload))
        binding?.applyPersonalCvUpload?.linkifyTitle()
        binding?.applyPersonalCvUpload?.setSubtitle(getString(R.string.personal_cv_upload_info))
        binding?.applyPersonalCvUpload?.setLeadingIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_personal_cv_upload))
        // The upload click is tracked with the APPLICATION origin before the picker opens.
        binding?.applyPersonalCvUpload?.setOnClickListener {
            eventTracker.track(PersonalCvUploadClicked(PersonalCvOrigin.APPLICATION))
            selectPersonalCv()
        }
    }

    private fun setupUploading() {
        // While an upload runs, tapping its panel asks the presenter to cancel it.
        binding?.applyPersonalCvUploading?.setOnClickListener {
            presenter.onUploadCancel()
        }
    }

    private fun selectPersonalCv() {
        // The contract takes no input; its result arrives in the callback of
        // pickPersonalCvLauncher.
        pickPersonalCvLauncher.launch(Unit)
    }

    /**
     * The preview event is tracked only through onCvViewed, and a failure to open the file is
     * shown as the generic error.
     */
    override fun openPersonalCv(file: File) {
        viewPersonalCv(
            context = requireContext(),
            file = file,
            onCvViewed = { eventTracker.track(PersonalCvEvents.PersonalCvPreviewed(PersonalCvOrigin.APPLICATION)) },
            onError = ::showGenericError
        )
    }

    /**
     * Format and size problems use the default INFO type, while upload, delete and generic
     * failures pass ERROR explicitly.
     */
    override fun showInvalidFileFormatError() {
        showNotification(R.string.personal_cv_invalid_format_error)
    }

    override fun showFileTooBigError() {
        showNotification(R.string.personal_cv_max_size_error)
    }

    override fun showFileUploadGenericError() {
        showNotification(R.string.personal_cv_generic_error, ScreenNotification.Type.ERROR)
    }

    override fun showDeleteError() {
        showNotification(R.string.personal_cv_delete_error, ScreenNotification.Type.ERROR)
    }

    override fun showGenericError() {
        showNotification(R.string.error_generic_message, ScreenNotification.Type.ERROR)
    }

    private fun showNotification(
        @StringRes messageRes: Int,
        type: ScreenNotification.Type = ScreenNotification.Type.INFO
    ) {
        // The message is resolved from the resource here, so callers pass only string ids.
        screenNotificator.show(requireActivity(), ScreenNotification(getString(messageRes), type))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here is what makes the null-safe calls above no-ops once the view
        // is gone.
        binding = null
    }

    companion object {
        private const val EXTRA_OFFER_ID = "extra_offer_id"

        /**
         * The offer id travels in the arguments bundle so the fragment can be recreated with it.
         */
        fun createFragment(offerId: String?): ApplyPersonalCvFragment =
            ApplyPersonalCvFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_OFFER_ID, offerId)
                }
            }
    }

    /**
     * Read lazily on first access, which happens when the presenter is first resolved, after
     * arguments have been set by createFragment.
     */
    internal val offerId by lazy {
        arguments?.get(EXTRA_OFFER_ID) as String
    }

    /**
     * Resolved lazily with this fragment as the View and offerId as parameters; the first access
     * is presenter.onInit in onViewCreated.
     */
    private val presenter: ApplyPersonalCvPresenter by inject { parametersOf(this, offerId) }

    private val pickPersonalCvContract: PickPersonalCvContract by inject()

    /**
     * Registered in a property initializer, during construction, which satisfies the Activity
     * Result API rule that registration happen before the fragment is created. A null uri means
     * the picker returned nothing and no upload starts; otherwise its string form goes to the
     * presenter.
     */
    private val pickPersonalCvLauncher = registerForActivityResult(pickPersonalCvContract) { uri ->
        uri?.let {
            presenter.onPersonalCvUploadRequested(it.toString())
        }
    }
}
