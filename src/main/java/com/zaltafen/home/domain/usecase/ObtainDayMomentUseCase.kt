/*
 * Builds a time-of-day greeting moment for the home screen and attaches the candidate's name when
 * the session is logged in. The candidate lookup comes first, and then the clock's current hour
 * picks the moment.
 */
package com.zaltafen.home.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.candidate.domain.model.Candidate
import com.zaltafen.home.domain.model.LegacyDayMoment
import java.time.ZoneId
import java.time.temporal.ChronoField

internal class ObtainDayMomentUseCase(
    private val candidateDataSource: CandidateDataSource,
    private val session: Session,
    private val clock: Clock
) {

    suspend fun obtainLegacyDayMoment(): LegacyDayMoment = useCase {
        // A logged-out session never calls the data source, so the moment carries a null name.
        val candidate =
            if (session.isLoggedIn()) {
                // a failure to load the candidate only hides the name
                val result: Either<Throwable, Candidate> = try {
                    Either.Right(candidateDataSource.obtainCandidate())
                } catch (e: Throwable) {
                    Either.Left(e)
                }
                result.toRightValueOrNull()
            } else {
                null
            }
        // The clock's instant is read as a local hour in the device's default zone, so the same
        // instant can fall into different moments on devices set to different zones.
        val now = clock.nowInstant().atZone(ZoneId.systemDefault())[ChronoField.HOUR_OF_DAY]

        // For example, hour 14 gives Lunch and hour 21 gives Evening. Hours 0–5 and 21–23 both end
        // as Evening.
        when (now) {
            in 0..5 -> LegacyDayMoment.Evening(candidate?.name)
            in 6..9 -> LegacyDayMoment.Breakfast(candidate?.name)
            in 10..12 -> LegacyDayMoment.Morning(candidate?.name)
            in 13..15 -> LegacyDayMoment.Lunch(candidate?.name)
            in 16..20 -> LegacyDayMoment.Afternoon(candidate?.name)
            else -> LegacyDayMoment.Evening(candidate?.name)
        }
    }
}
