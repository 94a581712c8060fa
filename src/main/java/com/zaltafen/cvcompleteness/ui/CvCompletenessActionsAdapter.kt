/*
 * Shows a fixed list of completeness actions and reports taps by their section key. Each holder is
 * built with the shared hasCard flag. Each bind sets the texts and puts a click listener on the
 * whole item.
 */
package com.zaltafen.cvcompleteness.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey

class CvCompletenessActionsAdapter(
    private val items: List<CvCompletenessActionUiModel>,
    private val hasCard: Boolean
) : RecyclerView.Adapter<CvCompletenessActionViewHolder>() {

    var onActionClicked: ((CvCompletenessSectionKey) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CvCompletenessActionViewHolder {
        return CvCompletenessActionViewHolder.build(parent, hasCard)
    }

    override fun onBindViewHolder(holder: CvCompletenessActionViewHolder, position: Int) {
        holder.setAction(items[position])
        holder.itemView.onClick {
            // Uses the position captured at bind time. Because items never changes, that position
            // still points to the same action when the click happens.
            onActionClicked?.invoke(items[position].key)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
