/*
 * Holds the static loading-more row. build inflates offer_loading_more using the parent's layout
 * params, with attachToRoot set to false because RecyclerView adds the view itself. Nothing is
 * bound afterwards.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.R

class LoadingMoreItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {

        fun build(parent: ViewGroup): LoadingMoreItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.offer_loading_more,
                parent,
                false
            )
            return LoadingMoreItemViewHolder(view)
        }
    }
}
