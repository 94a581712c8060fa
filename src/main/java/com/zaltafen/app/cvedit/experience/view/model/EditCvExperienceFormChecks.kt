/*
 * Groups the hideSalary and visible flags into one immutable value.
 */
package com.zaltafen.app.cvedit.experience.view.model

data class EditCvExperienceFormChecks(
    val hideSalary: Boolean,
    val visible: Boolean,
)
