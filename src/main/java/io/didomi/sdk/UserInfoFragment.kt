/*
 * Shows a bottom sheet dialog with a title and content text from a view model, and lets the user
 * copy that content to the clipboard. onCreate builds the view model from the shared SDK
 * instance's repositories, and onCreateView reads it afterwards to fill the layout. Tapping the
 * content button copies the text and swaps the copied icon for a copied label. A Timer swaps them
 * back after two seconds on the UI thread. onDestroyView drops the view references and cancels the
 * timer, and onStart forces the sheet fully expanded.
 */
package io.didomi.sdk

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.didomi.sdk.common.ViewModelsFactory
import io.didomi.sdk.common.extension.fadeIn
import io.didomi.sdk.common.extension.fadeOut
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.userinfo.UserInfoViewModel
import io.didomi.sdk.utils.PreferencesTitleUtil

import java.util.Timer
import java.util.TimerTask

internal class UserInfoFragment : BottomSheetDialogFragment() {

    private var copiedText: TextView? = null
    private var copiedImage: ImageView? = null
    private var copyTimer: Timer? = null

    /**
     * Fades the icon out and the label in over 50 ms, scaled by the animator setting, then writes
     * the title and text as one plain-text clip and restarts the two-second reset timer.
     */
    private fun copyContentToClipboard() {
        copiedImage?.fadeOut(50)
        copiedText?.fadeIn(50)
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)?.let { clipboardManager ->
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    viewModel.contentTitle,
                    viewModel.contentText
                )
            )
        }

        // Clear the previous timer if any
        copyTimer?.cancel()

        // Create a timer to hide the copied indicator after some time
        copyTimer = Timer().apply {
            // TimerTask runs on the Timer's own background thread, so the reset is posted to the
            // activity's UI thread; when the fragment is detached, activity is null and nothing
            // runs.
            schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { resetCopiedIndicator() }
                }
            }, 2000)
        }
    }

    /**
     * Fades the label to INVISIBLE rather than GONE so it keeps its layout space, then shows the
     * icon again.
     */
    private fun resetCopiedIndicator() {
        copiedText?.fadeOut(50, View.INVISIBLE)
        copiedImage?.fadeIn(50)
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new fragment instance under this fixed tag.
            UserInfoFragment().show(fragmentManager, "io.didomi.dialog.USER_INFO")
        }
    }

    /**
     * Assigned in onCreate when the SDK instance is available.
     */
    private lateinit var viewModel: UserInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val didomi = Didomi.getInstance()
            viewModel = ViewModelsFactory.createUserInfoViewModelFactory(
                didomi.configurationRepository, didomi.consentRepository,
                didomi.contextHelper,
                didomi.languagesHelper,
                didomi.userRepository
            ).getModel(this) as UserInfoViewModel

            // Fires this event once for each fragment creation, after the view model is built.
            didomi.apiEventsRepository.triggerUIActionShownVendorsEvent()
        } catch (e: DidomiNotReadyException) {
            Log.w("Trying to create fragment when SDK is not ready; abort.")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = View.inflate(context, R.layout.fragment_user_info, null)
        PreferencesTitleUtil.displayPreferencesTitle(view, viewModel.appTitle)

        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.user_info_title).text =
            viewModel.contentTitle

        view.findViewById<TextView>(R.id.user_info_content_text).text =
            viewModel.contentText

        view.findViewById<View>(R.id.user_info_content_button).setOnClickListener {
            copyContentToClipboard()
        }

        copiedImage = view.findViewById(R.id.user_info_copied_image)
        // The label starts INVISIBLE so only the icon shows until the first copy.
        copiedText = view.findViewById<TextView?>(R.id.user_info_copied_text)?.apply {
            text = viewModel.copiedLabel
            visibility = View.INVISIBLE
        }

        return view
    }

    override fun onDestroyView() {
        copiedText = null
        copiedImage = null
        // Cancelling the pending reset here, together with the nulled references, makes any late
        // reset a no-op on torn-down views.
        copyTimer?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // This will expand the dialog fragment to the full height and prevent it from being hidden
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
            BottomSheetBehavior.from(view).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                peekHeight = 5000 // Randomly large value (height is likely < 5k, otherwise it will be restricted by the design_bottom_sheet height)
            }
        }
    }
}
