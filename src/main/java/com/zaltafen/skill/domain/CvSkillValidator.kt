/*
 * Checks a CvSkill before saving. It collects every missing-field error, not just the first, and
 * returns them as a Left list. It returns Right(Unit) when no check fails.
 */
package com.zaltafen.skill.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right
import com.zaltafen.skill.domain.SaveCvSkillError.MissingMandatoryFieldLevel
import com.zaltafen.skill.domain.SaveCvSkillError.MissingMandatoryFieldName

class CvSkillValidator() {

    fun validate(cvSkill: CvSkill): Either<List<SaveCvSkillError>, Unit> {
        val errors = mutableListOf<SaveCvSkillError>()

        // isBlank rejects both "" and whitespace-only names such as "  ".
        if(cvSkill.name.isBlank()) {
            errors.add(MissingMandatoryFieldName)
        }

        if(cvSkill.level == null) {
            errors.add(MissingMandatoryFieldLevel)
        }

        // A skill with a blank name and a null level yields Left([MissingMandatoryFieldName,
        // MissingMandatoryFieldLevel]), in that order.
        return if(errors.isEmpty()){
            Right(Unit)
        } else {
            Left(errors)
        }
    }
}
