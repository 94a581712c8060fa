/*
 * Holder for the loading-more list item; it binds no data and only shows the inflated layout.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.zaltafen.mobile.android.R

class LoadingMoreItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Inflated against parent for its layout params but not attached; RecyclerView adds it
         * itself.
         */
        fun build(parent: ViewGroup): LoadingMoreItemViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.offer_loading_more, parent, false)
            .let { view ->
                LoadingMoreItemViewHolder(view)
            }
    }
}
