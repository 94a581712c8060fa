/*
 * Loads courses for the screen's fixed education level, filtered by an optional search term, and
 * hands each result list to the view; init runs the first load with no term.
 */
package com.zaltafen.education.ui.educationcourse

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.education.domain.usecase.EducationItem
import com.zaltafen.education.domain.usecase.ObtainCoursesUseCase

class EditEducationSelectCoursePresenter(
    view: View,
    private val params: SelectCourseParams,
    private val obtainCoursesUseCase: ObtainCoursesUseCase
) : BasePresenter<EditEducationSelectCoursePresenter.View, SelectCourseParams>(view) {

    interface View : BaseView {
        fun showItems(items: List<EducationItem>)
    }

    fun init() {
        launch {
            onSearchTermChanged()
        }
    }

    fun onSearchTermChanged(term: String? = null) {
        launch {
            val courses = obtainCoursesUseCase.obtainCourses(term, params.educationLevel)
            // view is read with ?. because BasePresenter exposes it as nullable, so a result that
            // arrives with no view is dropped.
            view?.showItems(courses)
        }
    }
}
