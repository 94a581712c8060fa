/*
 * Ties each section of the CV screen to the tag string that names it.
 */
package com.zaltafen.cv.ui

enum class CvAnchor(val tag: String) {
    PersonalCv("personal_cv"),
    CompetenciesTest("competencies_test"),
    Suggestions("suggestions")
}
