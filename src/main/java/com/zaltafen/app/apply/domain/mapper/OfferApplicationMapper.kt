/*
 * Builds the apply request body from a domain offer application. Nullable scalar fields are copied
 * only when present. The cover letter gets a save instruction derived from its new and overridden
 * flags. Both question lists are always set on the request, even when empty.
 */
package com.zaltafen.app.apply.domain.mapper

import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferKillerQuestionResponseApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferOpenQuestionResponseApiModel
import com.zaltafen.app.apply.domain.model.OfferApplication

class OfferApplicationMapper
{
    fun convertToApplyRequestBody(modelOfferApplication: OfferApplication): OfferApplyRequestApiModel
    {
        val offerApplyRequestApiModel: OfferApplyRequestApiModel = OfferApplyRequestApiModel()
        offerApplyRequestApiModel.setCurriculumCode(modelOfferApplication.cvCode)
        // A null cede flag leaves the request's value untouched instead of writing null into it.
        if (modelOfferApplication.isCedeCv != null)
        {
            offerApplyRequestApiModel.setCdCv(modelOfferApplication.isCedeCv)
        }
        modelOfferApplication.coverLetter?.let { candidateCoverLetter ->
            val apiModelCoverLetter = CoverLetterApiModel()
            apiModelCoverLetter.key = candidateCoverLetter.key
            apiModelCoverLetter.name = candidateCoverLetter.name
            apiModelCoverLetter.text = candidateCoverLetter.text
            apiModelCoverLetter.isMain = candidateCoverLetter.isMain
            // Only new or edited cover letters are saved; new ones are sent without a key
            if (candidateCoverLetter.isNew || candidateCoverLetter.isOverriden)
            {
                // For example, a new letter keyed "k1" is sent with doSave true and no key. An
                // overridden one keeps "k1" with doSave true. One that is neither keeps "k1" with
                // doSave false.
                apiModelCoverLetter.doSave = true
                if (candidateCoverLetter.isNew)
                {
                    apiModelCoverLetter.key = null
                }
            }
            else
            {
                apiModelCoverLetter.doSave = false
            }
            offerApplyRequestApiModel.setCoverLetter(apiModelCoverLetter)
        }
        if (modelOfferApplication.personalCvId != null)
        {
            offerApplyRequestApiModel.setPersonalCvId(modelOfferApplication.personalCvId)
        }
        // Stays empty when openQuestions is null, so the request still carries a list.
        val offerOpenQuestions: MutableList<OfferOpenQuestionResponseApiModel> =
            ArrayList<OfferOpenQuestionResponseApiModel>()
        modelOfferApplication.openQuestions?.forEach { openQuestion ->
            val apiModelOpenQuestion = OfferOpenQuestionResponseApiModel()
            // The question id is converted to the Long the API model uses.
            apiModelOpenQuestion.id = openQuestion.questionId.toLong()
            apiModelOpenQuestion.answer = openQuestion.answer
            offerOpenQuestions.add(apiModelOpenQuestion)
        }
        offerApplyRequestApiModel.setOfferOpenQuestions(offerOpenQuestions)
        val offerKillerQuestions: MutableList<OfferKillerQuestionResponseApiModel> =
            ArrayList<OfferKillerQuestionResponseApiModel>()
        modelOfferApplication.killerQuestions?.forEach { killerQuestion ->
            val apiModel = OfferKillerQuestionResponseApiModel()
            apiModel.id = killerQuestion.questionId.toLong()
            // A killer question's answer is sent in the answerId field rather than as free text.
            apiModel.answerId = killerQuestion.answer
            offerKillerQuestions.add(apiModel)
        }
        offerApplyRequestApiModel.setOfferKillerQuestions(offerKillerQuestions)
        // Copied as is, so a null permission reaches the request as null.
        offerApplyRequestApiModel.setAllowCompetenciesReport(modelOfferApplication.allowCompetenciesReport)

        return offerApplyRequestApiModel
    }
}
