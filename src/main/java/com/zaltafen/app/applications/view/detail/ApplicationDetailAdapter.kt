/*
 * Shows a list of application timeline items in a RecyclerView, with one ApplicationDetailItemView
 * per row. Callers pass a whole new list to setItems, which replaces the stored list. The holder
 * then binds each model to its view by position.
 */
package com.zaltafen.app.applications.view.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.baselegacy.uikit.list.application.ApplicationDetailItemView

class ApplicationDetailAdapter : RecyclerView.Adapter<ApplicationDetailAdapter.Holder>() {

    private var items: List<ApplicationTimeLineItemUiModel> = emptyList()

    fun setItems(value: List<ApplicationTimeLineItemUiModel>) {
        items = value
        // Every row is redrawn because no diff is computed; an empty list simply shows no rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder.build(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class Holder(private val view: ApplicationDetailItemView) : RecyclerView.ViewHolder(view) {

        fun bind(item: ApplicationTimeLineItemUiModel) = view.setItemUiModel(item)

        companion object {
            fun build(parent: ViewGroup): Holder {
                val view = ApplicationDetailItemView(parent.context).apply {
                    // The view is built in code rather than inflated, so the layout params are set
                    // here to fill the row's width and wrap its height.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                return Holder(view)
            }
        }
    }
}
