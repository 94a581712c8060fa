/*
 * Registers date and time helpers with Koin: a fresh Clock, parser and formatter on each request,
 * plus shared CustomDateFormat instances told apart by DateQualifier. Formatters here resolve
 * their parts from these same definitions.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.baselegacy.view.formatter.CvDateFormatter
import android.annotation.SuppressLint
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.date.DateTimeParser
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.date.publication.PublicationDateRangeCalculator
import com.zaltafen.base.formatter.MonthFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.time.Clock
import com.zaltafen.di.qualifier.DateQualifier
import org.koin.dsl.module
import java.text.DateFormat

@SuppressLint("SimpleDateFormat")
object DatesModule {
    operator fun invoke() = module {

        factory { Clock() }

        // The only unqualified CustomDateFormat, so a plain get<CustomDateFormat>() resolves to
        // this default-pattern instance.
        single { CustomDateFormat() }

        single<CustomDateFormat>(DateQualifier.ZuluWithMillis) {
            CustomDateFormat(
                DatePattern.zuluWithMillis,
                "GMT0"
            )
        }

        single<CustomDateFormat>(DateQualifier.ZuluWithSeconds) {
            CustomDateFormat(
                DatePattern.zuluWithSeconds,
                "UTC"
            )
        }

        single<CustomDateFormat>(DateQualifier.Date) { CustomDateFormat(DatePattern.date) }

        // A factory rather than a single, so the selected country's locale is read again on each
        // injection; no selected country yields a null locale.
        factory<CustomDateFormat>(DateQualifier.TextDate) {
            val country = get<CountryDataSource>().obtainCountrySelected()
            val locale = country?.locale
            CustomDateFormat(DatePattern.textDate, locale= locale)
        }

        single<CustomDateFormat>(DateQualifier.General) {
            CustomDateFormat(DatePattern.general)
        }

        // One ThreadLocal is shared app-wide, while each thread holds its own DateFormat value in
        // it.
        single { ThreadLocal<DateFormat>() }

        factory { MonthFormatter(get()) }

        factory { CvDateFormatter(get(), get()) }

        factory { DateTimeParser() }

        // Asks for the Date-qualified format, not the unqualified default.
        factory {
            PublicationDateFormatter(
                get<StringProvider>(),
                get<PublicationDateRangeCalculator>(),
                get<CustomDateFormat>(DateQualifier.Date)
            )
        }

        factory { PublicationDateRangeCalculator() }
    }
}
