/*
 * Fixed set of three status values for a rated experience: approved, moderated, rejected.
 */
package com.zaltafen.app.userreviews.view

enum class RatedExperienceStatus {
    APPROVED,
    MODERATED,
    REJECTED,
}
