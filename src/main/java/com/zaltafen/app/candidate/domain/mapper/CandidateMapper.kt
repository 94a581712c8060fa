package com.zaltafen.app.candidate.domain.mapper

import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel
import com.zaltafen.base.candidate.Candidate

class CandidateMapper {

    fun convert(src: CandidateApiModel): Candidate = Candidate().apply {
        id = src.id
        email = src.email
        // The hash here, and the province id below, are set only when present. When null, the new
        // Candidate keeps whatever value it starts with.
        src.emailHash?.let { setEmailHash(it) }
        setKey(src.key)
        hasPhoto = src.hasPhoto
        setPhoto(src.photo)
        name = src.name
        surname1 = src.surname1
        setSurname2(src.surname2)
        setFullName(src.fullName)
        city = src.city
        setProvinceValue(src.provinceValue)
        src.provinceId?.let { setProvinceId(it) }
        setSubSegment(src.subSegment)
        setDoesNotWantNotifications(src.doesNotWantNotifications)
        setPhotoAccepted(src.photoAccepted)
        setPublicProfileLink(src.publicProfileLink)
        setStatus(src.status)
        setValidatedMail(src.validatedMail)
        setExtendedBannerAttributes(src.extendedBannerAttributes)
    }
}
