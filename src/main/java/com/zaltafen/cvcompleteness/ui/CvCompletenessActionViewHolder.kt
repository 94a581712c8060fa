/*
 * Binds one completeness action card. build inflates the layout under the parent without attaching
 * it, and setAction writes the model's resource ids into the title, body, call-to-action and icon
 * views.
 */
package com.zaltafen.cvcompleteness.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessActionBinding

class CvCompletenessActionViewHolder(
    private val binding: CvCompletenessActionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setAction(action: CvCompletenessActionUiModel) {
        binding.cvCompletenessActionTitle.setText(action.title)
        binding.cvCompletenessActionBody.setText(action.body)
        binding.cvCompletenessActionCta.setText(action.cta)
        binding.cvCompletenessActionIcon.setImageResource(action.icon)
    }

    companion object {

        fun build(parent: ViewGroup, hasCard: Boolean): CvCompletenessActionViewHolder {
            val binding = CvCompletenessActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Only when hasCard is set does the root's radius become 16 dp, converted to pixels by
            // getDp; otherwise the layout's own radius stays.
            if (hasCard) {
                binding.root.radius = 16.getDp().toFloat()
            }

            return CvCompletenessActionViewHolder(binding)
        }
    }
}
