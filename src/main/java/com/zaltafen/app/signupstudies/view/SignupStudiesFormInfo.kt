/*
 * Carries what the studies signup form needs: the CV's first education entry, null when there is
 * none, the CV's studies-completed flag, and the study and study-detail dictionaries.
 */
package com.zaltafen.app.signupstudies.view

import com.zaltafen.cvlegacy.domain.model.CVEducationModel
import com.zaltafen.dictionary.domain.Dictionary

data class SignupStudiesFormInfo(
        val firstStudyOfCv: CVEducationModel?,
        val isStudiesSectionCompleted: Boolean,
        val studiesDictionary: Dictionary,
        val studyDetailsDictionary: Dictionary
)
