/*
 * Holds the inflated empty-state layout for the applications list; it binds no data, so all of its
 * work happens in build.
 */
package com.zaltafen.app.applications.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.databinding.ItemEmptyApplicationsStateBinding

class EmptyApplicationsViewHolder(binding: ItemEmptyApplicationsStateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun build(parent: ViewGroup): EmptyApplicationsViewHolder {
            // Passes attachToRoot false because the RecyclerView attaches item views itself, while
            // parent still supplies the layout params.
            val binding = ItemEmptyApplicationsStateBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return EmptyApplicationsViewHolder(binding)
        }
    }

}
