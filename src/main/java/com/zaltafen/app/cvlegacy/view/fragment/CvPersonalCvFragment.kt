/*
 * Hosts an UploadPersonalCvFragment, created with PersonalCvOrigin.CV, inside this fragment's
 * layout and passes it the callback that receives the uploaded CandidatePersonalCv. The callback
 * has to be set, usually through createFragment, before onViewCreated runs, because that is when
 * it is copied to the child.
 */
package com.zaltafen.app.cvlegacy.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentCvPersonalCvBinding
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.UploadPersonalCvFragment
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin

class CvPersonalCvFragment : BaseFragment() {

    private var binding: FragmentCvPersonalCvBinding? = null

    /**
     * Defaults to a no-op and lives only in this field, not in the arguments, so a copy of this
     * fragment rebuilt by the framework keeps the no-op.
     */
    var onPersonalCvUploaded: (CandidatePersonalCv) -> Unit = {}

    companion object {
        @JvmStatic
        fun createFragment(onPersonalCvUploaded: (CandidatePersonalCv) -> Unit) =
            CvPersonalCvFragment().apply {
                this.onPersonalCvUploaded = onPersonalCvUploaded
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding made here is used only for its root view; the binding field is set later
        // from that view in onViewCreated.
        return FragmentCvPersonalCvBinding.inflate(inflater, container, false).let {
            return@let it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentCvPersonalCvBinding.bind(view).let { binding ->
            this.binding = binding
            // replace removes any child already in the container, so each new view gets one fresh
            // upload fragment; commitAllowingStateLoss lets the commit proceed even after the
            // state has been saved.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.uploadCvFragment.id,
                    UploadPersonalCvFragment
                        .createFragment(PersonalCvOrigin.CV)
                        .apply {
                            // The lambda is read at this point, so reassigning
                            // onPersonalCvUploaded afterwards does not reach this child.
                            onPersonalCvUploaded = this@CvPersonalCvFragment.onPersonalCvUploaded
                        }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views between onDestroyView and the next
        // view.
        binding = null
    }

}
