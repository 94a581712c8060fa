/*
 * Mutable education form state in which every field is nullable and defaults to null, so an
 * instance can start empty and be filled in step by step.
 */
package com.zaltafen.app.cvedit.education.view.model

data class EditCvEducationDataViewModel(
    var id: Long? = null,

    var selectedStartMonth: Int? = null,
    var selectedStartYear: Int? = null,
    var selectedEndMonth: Int? = null,
    var selectedEndYear: Int? = null,
    var titleSpinnerKey: String? = null,
    var specialitySpinnerKey: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var stillEnrolled: Boolean? = null,
    var courseName: String? = null,
    var institutionName: String? = null,
    var hidden: Boolean? = null,
    var selectedGradeKey: String? = null
)
