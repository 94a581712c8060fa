/*
 * Holder for the empty-offers list item; it binds no data and only shows the inflated layout.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.zaltafen.mobile.android.R

class EmptyOffersItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Passing parent with attachToRoot false gives correct layout params; RecyclerView
         * attaches the view itself.
         */
        fun build(parent: ViewGroup): EmptyOffersItemViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.company_offers_empty_item, parent, false)
            .let { view ->
                EmptyOffersItemViewHolder(view)
            }
    }
}
