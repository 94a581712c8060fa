/*
 * Turns cover letters received from the API into domain cover letters, one for one and in the same
 * order. Key, name, main flag and text are copied field by field.
 */
package com.zaltafen.app.apply.domain.mapper

import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter

class CoverLetterMapper
{
    fun convertCoverLetters(coverLetterApiModels: List<CoverLetterApiModel>): List<LegacyCoverLetter>
    {
        // Sized to the input up front. An empty input list gives an empty result.
        val coverLetters: MutableList<LegacyCoverLetter> =
            ArrayList<LegacyCoverLetter>(coverLetterApiModels.size)
        for (coverLetterApiModel in coverLetterApiModels)
        {
            coverLetters.add(convertCoverLetter(coverLetterApiModel))
        }
        return coverLetters
    }

    private fun convertCoverLetter(coverLetterApiModel: CoverLetterApiModel): LegacyCoverLetter
    {
        val coverLetter = LegacyCoverLetter()
        coverLetter.setKey(coverLetterApiModel.getKey())
        coverLetter.setName(coverLetterApiModel.getName())
        coverLetter.setMain(coverLetterApiModel.isMain())
        coverLetter.setText(coverLetterApiModel.getText())
        return coverLetter
    }
}
