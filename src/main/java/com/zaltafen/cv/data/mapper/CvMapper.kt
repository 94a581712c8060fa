package com.zaltafen.cv.data.mapper

import com.zaltafen.base.utils.extensions.asIsoInstantToInstant
import com.zaltafen.candidate.domain.model.Candidate
import com.zaltafen.cv.data.model.CvApiResponse
import com.zaltafen.cv.data.model.CvMetadataApiResponse
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.CvId
import com.zaltafen.cv.domain.model.CvMetadata

class CvMapper(
    private val personalDataMapper: PersonalDataMapper,
    private val educationMapper: EducationMapper,
    private val cvExperienceMapper: CvExperienceMapper,
    private val languageMapper: LanguageMapper,
    private val skillsMapper: SkillsMapper,
    private val employmentStatusMapper: EmploymentStatusMapper,
    private val preferencesMapper: PreferencesMapper
) {

    /**
     * One CvMetadata is made for each entry, in input order and with the same five fields, so an
     * empty input gives an empty list.
     */
    fun mapCVs(allCvs: List<CvMetadataApiResponse>): List<CvMetadata> {
        val listCv: MutableList<CvMetadata> = ArrayList<CvMetadata>()
        allCvs.forEach { element -> listCv.add(
            CvMetadata(
                id = element.id,
                code = element.code,
                name = element.name,
                isPrincipal = element.isPrincipal,
                isCompleted = element.isCompleted,
            )
        ) }
        return listCv
    }

    suspend fun toDomain(cvApiResponse: CvApiResponse, candidateApiResponse: Candidate): Cv {
        // The photo URL is null when the photo is missing or hasPhoto is false. Otherwise the
        // fixed parameters are appended after an ampersand, so "x?id=5" becomes
        // "x?id=5&CameFrom=perfil&ignoreCache=true". A null employment status or job preference
        // stays null and is not passed to its mapper.
        return Cv(
            CvId(cvApiResponse.id),
            candidateApiResponse.email,
            if (candidateApiResponse.photo == null || !candidateApiResponse.hasPhoto) null
            else candidateApiResponse.photo + "&CameFrom=perfil&ignoreCache=true",
            cvApiResponse.updatedAt.asIsoInstantToInstant(),
            personalDataMapper.toDomain(cvApiResponse.personalData),
            educationMapper.toDomain(cvApiResponse.education),
            cvExperienceMapper.toDomain(cvApiResponse.experience),
            languageMapper.toDomain(cvApiResponse.languages),
            skillsMapper.toDomain(cvApiResponse.skills),
            cvApiResponse.cvText,
            cvApiResponse.isPersonalDataCompleted,
            cvApiResponse.isEducationCompleted,
            cvApiResponse.isExperienceCompleted,
            cvApiResponse.advertisementSegment,
            cvApiResponse.employmentStatus?.let { employmentStatusMapper.toDomain(it) },
            cvApiResponse.jobPreference?.let { preferencesMapper.toDomain(it) }
        )
    }
}
