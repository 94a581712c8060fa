/*
 * Binds an actionable section header: build creates the view in code, and each bind passes the
 * item model to it and hands it the holder's click callback.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.uikit.list.ActionableSectionHeaderItemView
import com.zaltafen.app.offers.view.model.ActionableSectionHeaderItemViewModel

class ActionableSectionHeaderItemViewHolder(
    view: ActionableSectionHeaderItemView,
    private val onActionClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    fun setHeader(item: ActionableSectionHeaderItemViewModel) {
        (itemView as ActionableSectionHeaderItemView).apply {
            setHeader(item)
            // The label is needed because inside apply a bare onActionClick resolves to the view's
            // own property, not the holder's.
            this.onActionClick = this@ActionableSectionHeaderItemViewHolder.onActionClick
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onActionClick: () -> Unit
        ): ActionableSectionHeaderItemViewHolder {
            val view = ActionableSectionHeaderItemView(parent.context)
            return ActionableSectionHeaderItemViewHolder(view, onActionClick)
        }
    }
}
