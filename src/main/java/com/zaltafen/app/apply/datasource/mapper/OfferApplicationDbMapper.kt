/*
 * Converts an offer application between the domain model and its database row. The cover letter is
 * flattened into code, name and text columns on write and rebuilt from them on read. Only the CV
 * fields and those cover-letter fields pass through here.
 */
package com.zaltafen.app.apply.datasource.mapper

import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.app.apply.domain.model.OfferApplication
import java.util.Date

class OfferApplicationDbMapper
{
    // A cover letter object is attached on every read, even when the row has no cover letter
    // values. Its main flag is left as a new LegacyCoverLetter has it.
    fun convertFromDb(offerApplicationDbModel: OfferApplicationDbModel): OfferApplication
    {
        val offerApplication = OfferApplication()
        offerApplication.offerCode = offerApplicationDbModel.getOfferCode()
        offerApplication.setCvCode(offerApplicationDbModel.getCvCode())
        offerApplication.setPersonalCvId(offerApplicationDbModel.getPersonalCvId())
        offerApplication.setPersonalCvCount(offerApplicationDbModel.getPersonalCvCount())
        val coverLetter = LegacyCoverLetter()
        coverLetter.setKey(offerApplicationDbModel.getCoverLetterCode())
        coverLetter.setName(offerApplicationDbModel.getCoverLetterName())
        coverLetter.setText(offerApplicationDbModel.getCoverLetterText())
        offerApplication.coverLetter = coverLetter
        return offerApplication
    }

    fun convertToDb(offerApplication: OfferApplication): OfferApplicationDbModel
    {
        val offerApplicationDbModel = OfferApplicationDbModel()
        offerApplicationDbModel.setOfferCode(offerApplication.offerCode)
        offerApplicationDbModel.setCvCode(offerApplication.cvCode)
        offerApplicationDbModel.setPersonalCvId(offerApplication.personalCvId)
        offerApplicationDbModel.setPersonalCvCount(offerApplication.personalCvCount)
        val coverLetter = offerApplication.coverLetter
        // Without a domain cover letter the cover-letter columns stay as a fresh
        // OfferApplicationDbModel has them.
        if (coverLetter != null)
        {
            offerApplicationDbModel.setCoverLetterCode(coverLetter.key)
            offerApplicationDbModel.setCoverLetterText(coverLetter.text)
            offerApplicationDbModel.setCoverLetterName(coverLetter.name)
        }
        // Each conversion stamps the row with the current time, so every stored row records when
        // it was last written.
        offerApplicationDbModel.setLastSynchronization(Date())
        return offerApplicationDbModel
    }
}
