/*
 * Holds the studies dictionary alongside the education model being edited.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.model.EducationModel

class EditCvEducationForm(
    val studiesDictionary: List<DictionaryItem>,
    val education: EducationModel
)
