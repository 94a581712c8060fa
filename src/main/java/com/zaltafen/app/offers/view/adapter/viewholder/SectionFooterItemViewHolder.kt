/*
 * Holds a static section footer: build inflates the layout, and nothing is bound afterwards.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.zaltafen.mobile.android.R

class SectionFooterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        fun build(parent: ViewGroup) =
            SectionFooterItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_section_footer, parent, false))
    }
}
