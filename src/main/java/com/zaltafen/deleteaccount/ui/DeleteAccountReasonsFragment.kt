/*
 * Shows a list of account-deletion reasons and passes user actions to a presenter. The presenter
 * calls back through the View methods to switch between the loading, error and content states and
 * to turn the continue button on or off. The binding exists only from onViewCreated to
 * onDestroyView, so view calls outside that window are skipped. Navigation goes to the host
 * context, which is kept from onAttach to onDetach only if it implements the delegate interface.
 * The presenter is built lazily from the Koin scope on its first use in onViewCreated.
 */
package com.zaltafen.deleteaccount.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.base.ui.extension.getText
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.deleteaccount.ui.databinding.FragmentDeleteAccountReasonsBinding
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsNavigationDelegate
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class DeleteAccountReasonsFragment : Fragment(R.layout.fragment_delete_account_reasons),
    DeleteAccountReasonsPresenter.View {

    private val presenter: DeleteAccountReasonsPresenter by lazy {
        // The fragment passes itself as a parameter, so the presenter receives this View.
        getKoinScope().get { parametersOf(this) }
    }

    private var deleteAccountReasonsNavigationDelegate: DeleteAccountReasonsNavigationDelegate? = null

    private var binding: FragmentDeleteAccountReasonsBinding? = null

    companion object {
        fun newInstance(): DeleteAccountReasonsFragment {
            return DeleteAccountReasonsFragment()
        }
    }

    override fun showLoading() {
        binding?.deleteAccountLoading?.show()
        binding?.deleteAccountReasonsContent?.hide()
        binding?.deleteAccountReasonsContentErrorState?.hide()
    }

    override fun showError() {
        binding?.deleteAccountLoading?.hide()
        binding?.deleteAccountReasonsContent?.hide()
        binding?.deleteAccountReasonsContentErrorState?.show()
        // Each showError call sets the retry handler again, replacing the one before it.
        binding?.deleteAccountReasonsContentErrorState?.onButtonClick = {
            presenter.onErrorRetry()
        }
    }

    override fun showReasons(reasons: List<DeleteAccountReason>) {
        binding?.deleteAccountLoading?.hide()
        binding?.deleteAccountReasonsContent?.show()
        binding?.deleteAccountReasonsContentErrorState?.hide()

        // Each call creates a new layout manager and adapter, and every change to the selected
        // reason goes to the presenter.
        binding?.deleteAccountReasons?.layoutManager = LinearLayoutManager(requireContext())
        binding?.deleteAccountReasons?.adapter =
            DeleteAccountReasonsAdapter(reasons) {
                presenter.onReasonChanged(it)
            }

    }

    override fun enableContinuation() {
        binding?.deleteAccountReasonsContinue?.isEnabled = true
        binding?.deleteAccountReasonsContinue?.onClick {
            // The comment is read when the button is clicked, so any edits made after the button
            // was enabled are included.
            val comment = binding?.deleteAccountReasonsCommentField?.getText()
            presenter.onContinueClick(comment)
        }
    }

    override fun disableContinuation() {
        binding?.deleteAccountReasonsContinue?.isEnabled = false
    }

    /**
     * If the host does not implement the delegate, nothing happens and Unit is returned.
     */
    override fun onReasonsContinue(params: DeleteAccountReasonsParams) = deleteAccountReasonsNavigationDelegate?.onReasonsContinue(params) ?: Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves the delegate null instead of throwing when the host lacks the
        // interface.
        deleteAccountReasonsNavigationDelegate = context as? DeleteAccountReasonsNavigationDelegate
    }

    override fun onDetach() {
        deleteAccountReasonsNavigationDelegate = null
        super.onDetach()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.delete_account_title_reasons))
        binding = FragmentDeleteAccountReasonsBinding.bind(view)
        // onInit runs after the binding is set, so the presenter's first callbacks can reach the
        // views.
        presenter.onInit()
        binding?.deleteAccountReasonsCancel?.onClick {
            deleteAccountReasonsNavigationDelegate?.onCancel()
        }
    }

}
