/*
 * Shows an information screen and passes its continue and cancel clicks to the host activity
 * through DeleteAccountInfoNavigationDelegate. The delegate is captured in onAttach and cleared in
 * onDetach, so clicks reach the host only while the fragment is attached. Each start also records
 * a viewed event.
 */
package com.zaltafen.deleteaccount.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.widget.linkUnderline
import com.zaltafen.deleteaccount.events.AccountDeleteInfoViewed
import com.zaltafen.deleteaccount.ui.databinding.FragmentDeleteAccountInfoBinding
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountInfoNavigationDelegate
import org.koin.android.ext.android.inject

class DeleteAccountInformationFragment : Fragment(R.layout.fragment_delete_account_info) {

    private var binding: FragmentDeleteAccountInfoBinding? = null

    private val eventTracker: EventTracker by inject()

    /**
     * Stays null when the host activity does not implement the delegate interface; the buttons
     * then do nothing.
     */
    private var navigationDelegate: DeleteAccountInfoNavigationDelegate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the host activity's title, so it is reapplied each time the view is recreated.
        requireActivity().title = getString(R.string.delete_account_title_info)

        binding = FragmentDeleteAccountInfoBinding.bind(view)
        // The safe calls turn clicks into no-ops whenever no delegate is attached.
        binding?.deleteAccountInfoContinue?.onClick { navigationDelegate?.onInfoContinue() }
        binding?.deleteAccountInfoCancel?.onClick { navigationDelegate?.onCancel() }
        binding?.deleteAccountInfoWhatHappensText?.linkUnderline()
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(AccountDeleteInfoViewed())
    }

    /**
     * The cast uses as?, so a host of another type leaves the delegate null instead of throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationDelegate = context as? DeleteAccountInfoNavigationDelegate
    }

    override fun onDetach() {
        // Cleared before super so the fragment keeps no reference to the activity it is leaving.
        navigationDelegate = null
        super.onDetach()
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set.
         */
        fun newInstance(): DeleteAccountInformationFragment {
            return DeleteAccountInformationFragment()
        }
    }
}
