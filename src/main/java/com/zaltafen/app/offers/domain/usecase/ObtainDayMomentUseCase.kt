/*
 * Works out the greeting moment of the day on a background thread and passes it to a callback. The
 * user's CV name is read only for a logged-in session, and the hour comes from DayMomentClock.
 * obtainDayMoment stores the callback and starts execution, and doRun then buckets the hour into a
 * DayMoment that carries the name.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.offers.domain.model.DayMoment

class ObtainDayMomentUseCase(
    private val clock: DayMomentClock,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val session: Session,
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var callback: (DayMoment) -> Unit

    override fun doRun() {
        val name = if (session.isLoggedIn()) {
            // Any failure while loading the CV leaves the name null instead of stopping the
            // greeting.
            try {
                obtainCVDataSource.obtainCVBlocking()?.cvPersonalDataModel?.name
            } catch (ignore: Exception) {
                null
            }
        } else null

        // Hours 21..23 fall to else, so both late night and 0..5 give Evening. For example, hour
        // 12 gives Morning and hour 13 gives Lunch.
        val momentOfDay = when (clock.now().hourOfDay().get()) {
            in 0..5 -> DayMoment.Evening(name)
            in 6..9 -> DayMoment.Breakfast(name)
            in 10..12 -> DayMoment.Morning(name)
            in 13..15 -> DayMoment.Lunch(name)
            in 16..20 -> DayMoment.Afternoon(name)
            else -> DayMoment.Evening(name)
        }

        sendCallback { callback(momentOfDay) }
    }

    /**
     * The callback is stored before execution begins because doRun reads it.
     */
    fun obtainDayMoment(callback: (DayMoment) -> Unit) {
        this.callback = callback
        executeInBackground()
    }
}
