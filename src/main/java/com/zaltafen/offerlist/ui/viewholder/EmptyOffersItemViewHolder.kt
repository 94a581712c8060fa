/*
 * Holds the static empty-offers row. build inflates company_offers_empty_item against the parent
 * without attaching it, because RecyclerView adds item views itself. The holder has no bind step.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.R

class EmptyOffersItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {

        fun build(parent: ViewGroup): EmptyOffersItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.company_offers_empty_item,
                parent,
                false
            )
            return EmptyOffersItemViewHolder(view)
        }
    }
}
