/*
 * Maps a stored Candidate into the TrackingCandidate shape. Only the first surname is used, the
 * province id is resolved to its dictionary item, and a null photo flag is treated as false.
 */
package com.zaltafen.tracking.candidate

import com.zaltafen.base.candidate.Candidate
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class GenericTrackingCandidateMapper(
    private val dictionaryDataSource: DictionaryDataSource
) {
    /**
     * A non-null provinceId blocks on the province dictionary lookup.
     */
    fun toTrackingCandidate(candidate: Candidate) =
        TrackingCandidate(
            name = candidate.name,
            surname = candidate.surname1,
            email = candidate.email,
            city = candidate.city,
            province = candidate.provinceId?.let { provinceId ->
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.PROVINCE)
                    .findById(provinceId)
            },
            hasPhoto = candidate.hasPhoto == true,
            isEmailValidated = candidate.isEmailValidated
        )
}
