/*
 * Registers date and time helpers with Koin: clocks, several CustomDateFormat instances told apart
 * by DateQualifier, a shared ThreadLocal<SimpleDateFormat>, and formatters that get these by
 * injection. Since createdAtStart is false, nothing is built when the module loads.
 */
package com.zaltafen.app.base.koin.modules

import android.annotation.SuppressLint
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.base.utils.DateFormatter
import com.zaltafen.app.base.utils.DateTimeParser
import com.zaltafen.app.base.view.formatter.CvDateFormatter
import com.zaltafen.app.base.view.formatter.MonthFormatter
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.offers.domain.usecase.DayMomentClock
import java.text.SimpleDateFormat
import org.koin.dsl.module

@SuppressLint("SimpleDateFormat")
object DatesModule {
    operator fun invoke() = module(createdAtStart = false) {
        factory { Clock() }
        factory { DayMomentClock(get(), get()) }
        single { CustomDateFormat() }
        // Both Zulu patterns write a literal 'Z', so the zone argument alone sets the offset the
        // text is really in.
        single(DateQualifier.ZuluWithMillis) { CustomDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", zone = "GMT0") }
        single(DateQualifier.ZuluWithSeconds) { CustomDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", zone = "UTC") }
        single(DateQualifier.Date) { CustomDateFormat("dd/MM/yyyy") }
        // A factory rather than a single, so each request reads the selected country again; with
        // no country, a null locale is passed.
        factory(DateQualifier.TextDate) {
            val country = get<CountryDataSource>().obtainCountrySelected()
            val locale = country?.locale
            CustomDateFormat("dd MMMM yyyy", locale = locale)
        }
        single(DateQualifier.General) { CustomDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ") }
        single { ThreadLocal<SimpleDateFormat>() }
        // The unqualified customDateFormat get() resolves to the default CustomDateFormat, not a
        // qualified one.
        factory { PublicationDateFormatter(get(), get(DateQualifier.Date), customDateFormat = get()) }
        factory { DateFormatter(get()) }
        factory { CvDateFormatter(get(), get()) }
        factory { MonthFormatter(get()) }
        factory { DateTimeParser() }
    }
}
