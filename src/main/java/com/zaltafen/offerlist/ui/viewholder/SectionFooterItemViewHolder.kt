/*
 * Holds the section footer row, which carries no data: build inflates offers_section_footer
 * without attaching it to the parent, and the holder has nothing to bind.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.R

class SectionFooterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun build(parent: ViewGroup): SectionFooterItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_section_footer, parent, false)
            return SectionFooterItemViewHolder(view)
        }
    }
}
