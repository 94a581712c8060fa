/*
 * Holds the form's skill strings together with an enabled flag.
 */
package com.zaltafen.app.cvedit.experience.view.model

data class EditCvExperienceFormSkills(
        val values: List<String>,
        val skillsEnabled: Boolean
)
