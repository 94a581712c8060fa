/*
 * Converts the network completeness response into the domain model. The level number becomes a
 * level enum, each section key becomes a section enum, and the score is copied unchanged.
 */
package com.zaltafen.cvcompleteness.data.network

import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSection
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import java.util.Locale

class CvCompletenessApiResponseMapper {

    fun toDomain(cvCompletenessApiResponse: CvCompletenessApiResponse) =
        with(cvCompletenessApiResponse) {
            // isNewLevel is always false here, since the mapper keeps no state and has no earlier
            // level to compare against.
            CvCompleteness(
                level = toCvCompletenessLevel(level),
                score = score,
                sections = sections.mapNotNull {
                    toCvCompletenessSection(
                        it
                    )
                },
                isNewLevel = false
            )
        }

    private fun toCvCompletenessLevel(level: Int) = with(level) {
        when(level) {
            0 -> CvCompletenessLevel.Initial
            1 -> CvCompletenessLevel.Intermediate
            2 -> CvCompletenessLevel.Advanced
            3 -> CvCompletenessLevel.Expert
            else -> throw UnsupportedOperationException("Not valid Cv completeness level: ${this}")
        }
    }

    private fun toCvCompletenessSection(cvCompletenessSectionApiResponse: CvCompletenessSectionApiResponse) =
        with(cvCompletenessSectionApiResponse) {
            toCvCompletenessSectionKey(key)?.let {
                CvCompletenessSection(
                    key = it,
                    completed = completed
                )
            }
        }

    /**
     * Keys are lowercased with Locale.ROOT, so matching ignores case and the device locale, and
     * "CoverLetter" matches "coverletter". Some server keys differ from their enum names:
     * "studies" maps to Education and "experiences" maps to Experience.
     */
    private fun toCvCompletenessSectionKey(key: String) = with(key.lowercase(Locale.ROOT)) {
        when(this) {
            "avatar" -> CvCompletenessSectionKey.Avatar
            "studies" -> CvCompletenessSectionKey.Education
            "coverletter" -> CvCompletenessSectionKey.CoverLetter
            "employmentstatus" -> CvCompletenessSectionKey.EmploymentStatus
            "otherdata" -> CvCompletenessSectionKey.OtherData
            "personaldata" -> CvCompletenessSectionKey.PersonalData

            "languages" -> CvCompletenessSectionKey.Languages
            "experiences" -> CvCompletenessSectionKey.Experience
            "skills" -> CvCompletenessSectionKey.Skills

            else -> null
        }

    }
}
