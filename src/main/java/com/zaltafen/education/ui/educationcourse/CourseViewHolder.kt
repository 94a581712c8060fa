/*
 * Wraps one inflated course row for a RecyclerView: build creates the holder, and bind shows an
 * item's label and sends taps on that row to the given callback.
 */
package com.zaltafen.education.ui.educationcourse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.education.domain.usecase.EducationItem
import com.zaltafen.education.ui.databinding.EditEducationSelectCourseItemBinding

class CourseViewHolder(private val binding: EditEducationSelectCourseItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun build(parent: ViewGroup): CourseViewHolder {
            // attachToRoot is false so that the RecyclerView, not the parent, adds the row view.
            val binding = EditEducationSelectCourseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CourseViewHolder(binding)
        }
    }

    fun bind(item: EducationItem, onClickListener: () -> Unit) {
        binding.courseItem.text = item.label
        binding.courseItem.onClick { onClickListener() }
    }
}
