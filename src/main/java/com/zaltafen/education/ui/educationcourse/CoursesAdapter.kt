/*
 * Feeds a list of education items to a RecyclerView of CourseViewHolder rows and reports a tapped
 * item through onItemSelected, which does nothing while no listener is set.
 */
package com.zaltafen.education.ui.educationcourse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.education.domain.usecase.EducationItem

class CoursesAdapter : RecyclerView.Adapter<CourseViewHolder>() {

    /**
     * Assigning a new list redraws every row rather than updating single items.
     */
    var items: List<EducationItem> = listOf()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    var onItemSelected: ((educationItem: EducationItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder =
        CourseViewHolder.build(parent)

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(items[position]) {
            onItemSelected?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
