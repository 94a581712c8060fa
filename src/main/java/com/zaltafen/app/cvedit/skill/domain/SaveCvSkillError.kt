/*
 * Validation failures a save can report; several can occur together.
 */
package com.zaltafen.app.cvedit.skill.domain

sealed class SaveCvSkillError {
    object MissingMandatoryFieldName : SaveCvSkillError()
    object MissingMandatoryFieldLevel : SaveCvSkillError()
}
