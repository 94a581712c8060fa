/*
 * Decides whether a skills comparison between the user's CV and a job offer can be shown, and
 * fetches it if so. obtainSkillsMatch first checks the offer's skills and the CV, and only then
 * calls obtainActionableSkills. That method queries the match source with the selected country's
 * match version and maps the answer into SkillsMatch. Every failure path shown returns
 * Either.Left(Unit).
 */
package com.zaltafen.hym.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource

class ObtainSkillsMatchUseCase(
    private val hymDataSource: HymDataSource,
    private val countryDataSource: CountryDataSource,
    internal val cvDataSource: CvDataSource,
) {

    suspend fun obtainSkillsMatch(
        offerCode: String,
        skillsInOffer: List<String>
    ): Either<Unit, SkillsMatch> =
        useCase {
            // Only the emptiness of the offer's skills is checked; the match itself is looked up
            // by offerCode alone.
            if (skillsInOffer.isEmpty()) return@useCase Either.Left(Unit)
            val cv = when (val cvEither = cvDataSource.obtainCv()) {
                is Either.Right -> cvEither.right
                is Either.Left -> return@useCase Either.Left(Unit)
            }
            // Hidden entries don't count, so a CV whose experiences are all hidden yields Left
            // without calling the match source.
            val listNotHidden = cv.experience.filter { !it.isHidden }
            return@useCase if (listNotHidden.isEmpty()) {
                Either.Left(Unit)
            } else {
                obtainActionableSkills(offerCode)
            }
        }

    internal suspend fun obtainActionableSkills(offerCode: String): Either<Unit, SkillsMatch> {
        // Null when no country is selected; the null is passed on to obtainMatch unchanged.
        val matchVersion = countryDataSource.obtainCountrySelected()?.matchVersion
        return when (
            val matchEither = hymDataSource.obtainMatch(
                offerCode,
                matchVersion
            )
        ) {
            is Either.Right -> Either.Right(
                SkillsMatch(
                    matchingSkills = matchEither.right.matchingSkills,
                    missingSkills = matchEither.right.nonMatchingSkills
                )
            )
            is Either.Left -> Either.Left(Unit)
        }
    }
}
