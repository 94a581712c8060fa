/*
 * Lists the CV sections, each with its string key; keyValue is what the action-opened event sends
 * as section_key.
 */
package com.zaltafen.cvcompleteness.domain.model

enum class CvCompletenessSectionKey(val keyValue: String) {
    PersonalData("personalData"),
    /**
     * The key here is "studies", not "education".
     */
    Education("studies"),
    Experience("experience"),
    Skills("skills"),
    OtherData("otherData"),
    Languages("languages"),
    Avatar("avatar"),
    CoverLetter("coverLetter"),
    EmploymentStatus("employmentStatus")
}
