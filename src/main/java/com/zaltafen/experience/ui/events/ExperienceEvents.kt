/*
 * Maps each experience form mode to the analytics status it reports.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Status
import com.zaltafen.experience.ui.ExperienceParams

/**
 * Edit and EditLast report EDIT, and both add modes report ADD. There is no else branch, so a new
 * subtype won't compile until it is mapped here.
 */
val ExperienceParams.status: Status
    get() = when (this) {
        is ExperienceParams.Edit, is ExperienceParams.EditLast -> Status.EDIT
        is ExperienceParams.Add, is ExperienceParams.AddWithSuggestion -> Status.ADD
    }
