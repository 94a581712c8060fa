/*
 * Reasons a skill save fails: two missing-field errors reported by CvSkillValidator, and a
 * GlobalError not tied to any field.
 */
package com.zaltafen.skill.domain

sealed class SaveCvSkillError {
    data object MissingMandatoryFieldName : SaveCvSkillError()
    data object MissingMandatoryFieldLevel : SaveCvSkillError()
    data object GlobalError : SaveCvSkillError()
}
