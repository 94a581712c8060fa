/*
 * Wraps one application row of a RecyclerView. build inflates the card layout and stores three
 * callbacks, and bind pushes a row model into the ApplicationItemView inside it. bind also wires
 * the callbacks so that each click reports the row model it was bound to.
 */
package com.zaltafen.app.applications.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.base.uikit.list.application.ApplicationItemView
import com.zaltafen.app.base.utils.extension.onClick

class ApplicationListItemViewHolder(
    itemView: View,
    private val onApplicationClick: (ApplicationListItemViewModel) -> Unit,
    private val onShowClick: (ApplicationListItemViewModel) -> Unit,
    private val onHideCLick: (ApplicationListItemViewModel) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The handlers are assigned again on every bind, which replaces the old ones, so a recycled
     * holder reports the current row and not the one it showed before.
     */
    fun bind(viewModel: ApplicationListItemViewModel) {
        val applicationItemView =
            itemView.findViewById<ApplicationItemView>(R.id.applicationItem)
        applicationItemView.setItemViewModel(viewModel)
        applicationItemView.onHideClick = { onHideCLick(viewModel) }
        applicationItemView.onShowClick = { onShowClick(viewModel) }

        itemView.onClick { onApplicationClick(viewModel) }
    }

    companion object {

        /**
         * Inflates with the parent's layout params but attachToRoot false, because RecyclerView
         * attaches the view itself.
         */
        fun build(
            parent: ViewGroup,
            onApplicationClick: (ApplicationListItemViewModel) -> Unit,
            onShowClick: (ApplicationListItemViewModel) -> Unit,
            onHideCLick: (ApplicationListItemViewModel) -> Unit
        ) =
            ApplicationListItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        net.zaltafen.mobile.android.R.layout.application_list_card_item,
                        parent,
                        false
                    ), onApplicationClick, onShowClick, onHideCLick
            )
    }
}
