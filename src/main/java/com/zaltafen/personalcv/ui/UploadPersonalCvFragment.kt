/*
 * Shows one candidate's personal CV and lets the user pick, upload, preview or delete it. User
 * actions (file pick result, delete confirmation, preview menu item) are forwarded to the
 * presenter, which is injected with this fragment as its view. The presenter then calls back the
 * show*Mode methods to switch which of four panels is visible, and calls setPersonalCv or an error
 * method. Hosts observe outcomes through the callback properties: onPersonalCvChanged receives the
 * CV, or null after any error or removal, and onUploadingChange reports whether the uploading
 * panel is showing. The origin argument is read while the view is being set up, so it must be in
 * the arguments first.
 */
package com.zaltafen.personalcv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.extension.withAlpha
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes
import com.zaltafen.personalcv.ui.databinding.FragmentUploadPersonalCvBinding
import com.zaltafen.personalcv.ui.events.PersonalCvEvents
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.personalcv.ui.events.PersonalCvUploadClicked
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UploadPersonalCvFragment : Fragment(), UploadPersonalCvPresenter.View {

    companion object {
        const val EXTRA_ORIGIN = "origin"

        /**
         * The origin stored here is later read with a non-null cast, so a fragment built without
         * this factory throws when origin is first used in onViewCreated.
         */
        fun createFragment(origin: PersonalCvOrigin) = UploadPersonalCvFragment().apply {
            arguments = bundleOf(EXTRA_ORIGIN to origin)
        }
    }

    private lateinit var binding: FragmentUploadPersonalCvBinding

    /**
     * Receives the CV shown by setPersonalCv, or null after every error and after removal.
     */
    var onPersonalCvChanged: ((CandidatePersonalCv?) -> Unit)? = null

    private val presenter: UploadPersonalCvPresenter by injectPresenter { parametersOf(this) }
    private val fileSizeFormatter: FileSizeFormatter by inject()
    private val screenNotificator: ScreenNotificator by inject()
    private val eventTracker: EventTracker by inject()

    private val origin: PersonalCvOrigin by lazy {
        (arguments?.get(EXTRA_ORIGIN) as PersonalCvOrigin)
    }

    private val pickPersonalCvFileContract: PickPersonalCvContract by inject()
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A null uri (the user cancelled the picker) starts no
     * upload.
     */
    private val pickPersonalCvFileLauncher =
        registerForActivityResult(pickPersonalCvFileContract) { uri ->
            uri?.toString()?.also {
                // Passes the onPersonalCvUploaded value current when the pick returns, so
                // reassigning the property later does not change the callback given to that
                // upload.
                presenter.onPersonalCvUploadRequested(origin, it, this.onPersonalCvUploaded)
            }
        }

    /** Callback called when the personal CV is uploaded */
    var onPersonalCvUploaded: (CandidatePersonalCv) -> Unit = {}

    /** Callback called when the personal CV is removed */
    var onPersonalCvRemoved: () -> Unit = {}

    /** Callback called when uploading mode changes */
    var onUploadingChange: ((uploading: Boolean) -> Unit)? = null

    /**
     * When null, the removal dialog is shown without a title; the message is always set.
     */
    @StringRes
    var removeDialogTitle: Int? = R.string.personal_cv_delete_title

    @StringRes
    var removeDialogMessage: Int = R.string.personal_cv_delete_message

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadPersonalCvBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUpload()
        setupPersonalCv()
        // Runs on every layout pass. The tag remembers the last seen visibility, so the callback
        // fires only when it differs. The first pass fires too, because the tag starts unset. The
        // show*Mode methods also invoke the callback directly, so a host can receive the same
        // value twice.
        binding.cvPersonalCvUploading.viewTreeObserver.addOnGlobalLayoutListener {
            binding.cvPersonalCvUploading.visibility.also {
                if (binding.cvPersonalCvUploading.tag != it) {
                    binding.cvPersonalCvUploading.tag = it
                    onUploadingChange?.invoke(
                        binding.cvPersonalCvUploading.visibility == View.VISIBLE
                    )
                }
            }
        }
        // Called last, after listeners and views are configured, so the presenter's first mode
        // change finds the views ready.
        presenter.onInit()
    }

    private fun setupUpload() {
        binding.cvPersonalCvUpload.apply {
            setTitle(getString(R.string.personal_cv_upload))
            linkifyTitle()
            setSubtitle(getString(R.string.personal_cv_upload_info))
            setSubtitleMaxLines(Integer.MAX_VALUE)
        }
        // CV and application origins use the theme background. Both signup origins use the primary
        // color at 60% alpha.
        binding.cvPersonalCvUploadingBackground.setBackgroundColor(
            when(origin) {
                PersonalCvOrigin.CV, PersonalCvOrigin.APPLICATION -> {
                    requireContext().getColorAttribute(android.R.attr.colorBackground)
                }

                PersonalCvOrigin.SIGNUP, PersonalCvOrigin.SIGNUP_PERSONA_DATA -> {
                    requireContext().getColorAttribute(android.R.attr.colorPrimary)
                        .withAlpha(0.6f)
                }
            }
        )
        binding.cvPersonalCvUpload.setLeadingIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_personal_cv_upload)
        )
        // Tracks the click with its origin before opening the file picker.
        binding.cvPersonalCvUpload.setOnClickListener {
            eventTracker.track(PersonalCvUploadClicked(origin = origin))
            selectPersonalCv()
        }
    }

    private fun setupPersonalCv() {
        binding.cvPersonalCv.setMenu(R.menu.menu_personal_cv)
        // Item ids other than delete and view are ignored.
        binding.cvPersonalCv.onMenuItemSelected {
            when (it.itemId) {
                R.id.menu_personal_cv_delete -> confirmPersonalCvRemoval()
                R.id.menu_personal_cv_view -> presenter.onPreviewPersonalCvRequested()
            }
        }
    }

    private fun selectPersonalCv() {
        pickPersonalCvFileLauncher.launch(Unit)
    }

    private fun confirmPersonalCvRemoval() {
        // requireContext throws once the fragment is detached, so the dialog is skipped in that
        // state.
        if (isAdded) {
            val builder = DialogFactory.create(requireContext())
            removeDialogTitle?.let { builder.setTitle(it) }
            builder.setMessage(removeDialogMessage)
            builder.setPositiveButton(R.string.personal_cv_delete_ok) { _, _ ->
                presenter.onPersonalCvDeleteRequested(origin)
            }
            // Cancel does nothing beyond dismissing the dialog; deletion only starts from the
            // positive button.
            builder.setNegativeButton(R.string.personal_cv_delete_cancel) { _, _ -> }
            builder.show()
        }
    }

    /**
     * The preview event is tracked only through the onViewPersonalCv callback. Failures go to
     * showGenericError, which also reports null to onPersonalCvChanged.
     */
    override fun openPersonalCv(file: File) {
        requireContext().viewPersonalCv(
            file = file,
            onViewPersonalCv = {
                eventTracker.track(PersonalCvEvents.PersonalCvPreviewed(origin))
            },
            onError = ::showGenericError
        )
    }

    /**
     * Unlike the other modes, loading leaves onUploadingChange untouched.
     */
    override fun showLoadingMode() {
        binding.cvPersonalCvLoading.show()
        binding.cvPersonalCvUpload.hide()
        binding.cvPersonalCvUploading.hide()
        binding.cvPersonalCv.hide()
    }

    /**
     * Each mode method shows exactly one of the four views and hides the other three.
     */
    override fun showUploadMode() {
        onUploadingChange?.invoke(false)
        binding.cvPersonalCvLoading.hide()
        binding.cvPersonalCvUpload.show()
        binding.cvPersonalCvUploading.hide()
        binding.cvPersonalCv.hide()
    }

    override fun showUploadingMode() {
        onUploadingChange?.invoke(true)
        binding.cvPersonalCvLoading.hide()
        binding.cvPersonalCvUpload.hide()
        binding.cvPersonalCvUploading.show()
        binding.cvPersonalCv.hide()
    }

    override fun showPersonalCvMode() {
        onUploadingChange?.invoke(false)
        binding.cvPersonalCvLoading.hide()
        binding.cvPersonalCvUpload.hide()
        binding.cvPersonalCvUploading.hide()
        binding.cvPersonalCv.show()
    }

    /**
     * When getIcon finds no resource for the file name, null is passed as the leading icon.
     */
    override fun setPersonalCv(personalCv: CandidatePersonalCv) {
        binding.cvPersonalCv.setTitle(personalCv.fileName)
        binding.cvPersonalCv.setSubtitle(fileSizeFormatter.format(personalCv.size))
        binding.cvPersonalCv.setLeadingIcon(
            PersonalCvFileTypes.getIcon(personalCv.fileName)?.let {
                ContextCompat.getDrawable(binding.root.context, it)
            }
        )
        onPersonalCvChanged?.invoke(personalCv)
    }

    /**
     * Notifies both the nullable change listener and the removal callback, in that order.
     */
    override fun showRemovedPersonalCvMode() {
        onPersonalCvChanged?.invoke(null)
        onPersonalCvRemoved.invoke()
    }

    /**
     * Format and size errors use the default INFO notification type. Upload, delete and generic
     * failures use ERROR.
     */
    override fun showInvalidFileFormatError() {
        showNotification(R.string.personal_cv_invalid_format_error)
        onPersonalCvChanged?.invoke(null)
    }

    override fun showFileTooBigError() {
        showNotification(R.string.personal_cv_max_size_error)
        onPersonalCvChanged?.invoke(null)
    }

    override fun showFileUploadGenericError() {
        showNotification(R.string.personal_cv_generic_error, ScreenNotification.Type.ERROR)
        onPersonalCvChanged?.invoke(null)
    }

    override fun showDeleteError() {
        showNotification(R.string.personal_cv_delete_error, ScreenNotification.Type.ERROR)
        onPersonalCvChanged?.invoke(null)
    }

    override fun showGenericError() {
        showNotification(R.string.error_generic_message, ScreenNotification.Type.ERROR)
        onPersonalCvChanged?.invoke(null)
    }

    /**
     * requireActivity throws if the fragment is no longer attached when a presenter callback
     * arrives.
     */
    private fun showNotification(
        @StringRes message: Int,
        type: ScreenNotification.Type = ScreenNotification.Type.INFO
    ) {
        screenNotificator.show(
            requireActivity(),
            ScreenNotification(getString(message), type)
        )
    }
}
