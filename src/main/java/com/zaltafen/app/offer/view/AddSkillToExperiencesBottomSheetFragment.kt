package com.zaltafen.app.offer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate
import kotlinx.coroutines.launch

/**
 * Bottom sheet that adds a skill of the offer to the candidate's experiences; onSkillSaved runs
 * once the save has finished, then the sheet closes.
 */
class AddSkillToExperiencesBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * This is not kept in the arguments, so a recreated fragment falls back to this no-op default.
     */
    private var onSkillSaved: () -> Unit = {}
    private val saveSkillToExperiencesEventDelegate = SaveSkillToExperiencesEventDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the sheet was not created through show(), which is what puts the params
        // in the arguments.
        @Suppress("DEPRECATION")
        val skill = requireArguments().getParcelable<AddSkillToExperiencesBottomSheetParams>(PARAMS_KEY)!!.skill
        // The callback runs before dismiss, so onSkillSaved still runs while the sheet is
        // attached.
        saveSkillToExperiencesEventDelegate.setOnSaveSkillToExperiencesFinished {
            onSkillSaved()
            dismiss()
        }
        return ComposeView(requireContext()).apply {
            setZaltafenContent {
                AddSkillToExperiencesBottomSheetContent(saveSkillToExperiencesEventDelegate) {
                    // The save runs in the fragment's lifecycleScope, so destroying the fragment
                    // cancels it.
                    lifecycleScope.launch { saveSkillToExperiencesEventDelegate.saveSkillToExperiences(skill) }
                }
            }
        }
    }

    companion object {
        private const val PARAMS_KEY = "params"

        fun show(fragmentManager: FragmentManager, skillName: String, onSkillSaved: () -> Unit) {
            AddSkillToExperiencesBottomSheetFragment().apply {
                arguments = bundleOf(PARAMS_KEY to AddSkillToExperiencesBottomSheetParams(skillName))
                this.onSkillSaved = onSkillSaved
            }.show(fragmentManager, "AddSkillToExperiencesBottomSheet")
        }
    }
}
