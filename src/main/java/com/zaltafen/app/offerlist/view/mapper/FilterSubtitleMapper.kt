/*
 * Builds the subtitle shown for a filter section: the checked option titles joined with commas, a
 * minimum-salary label followed by the formatted amount, or the since-date label. The option and
 * salary cases fall back to the type's all text when nothing is selected.
 */
package com.zaltafen.app.offerlist.view.mapper

import android.content.Context
import com.zaltafen.app.offerlist.view.model.FilterSectionViewModel
import net.zaltafen.mobile.android.R

class FilterSubtitleMapper(private val context: Context, private val salaryFormatter: SalaryFormatter) {

    private val resources
        get() = context.resources

    fun mapSubtitle(viewModel: FilterSectionViewModel): String {
        return when (viewModel) {
            is FilterSectionViewModel.OptionsList -> {
                val subtitle = viewModel.items.filter { it.isChecked }
                    .joinToString { item -> item.title }
                if (subtitle.isNotEmpty()) subtitle else resources.getString(viewModel.type.allText)
            }
            is FilterSectionViewModel.Salary -> {
                // A value of zero or less counts as unset, so the section reads as all.
                if (viewModel.value > 0)
                    "${resources.getString(R.string.filter_salary_minimum)} " +
                        salaryFormatter.format(viewModel.value)
                else resources.getString(viewModel.type.allText)
            }
            is FilterSectionViewModel.SinceDate -> resources.getString(viewModel.sinceDate.nameRes)
        }
    }
}
