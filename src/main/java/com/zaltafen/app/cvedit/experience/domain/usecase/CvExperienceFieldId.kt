/*
 * Identifies each experience form field, so that validation errors can name the field they
 * concern.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

enum class CvExperienceFieldId {
    JobTitle,
    Level,
    ManagerLevel,
    StaffLevel,
    Category,
    SubCategories,
    Company,
    StartDate,
    EndDate,
    SalaryPeriod,
    SalaryMin,
    SalaryMax
}
