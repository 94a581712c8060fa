/*
 * Declares a Koin module that supplies the report-offer use cases and validator to dependency
 * injection.
 */
package com.zaltafen.reportoffer.domain.di

import com.zaltafen.reportoffer.domain.ObtainReportOfferFormUseCase
import com.zaltafen.reportoffer.domain.SendReportOfferUseCase
import com.zaltafen.reportoffer.domain.validator.ReportOfferValidator
import org.koin.dsl.module

object ReportOfferDomainModule {
    /**
     * Each factory builds a new instance per request, and get() resolves constructor arguments by
     * type.
     */
    operator fun invoke() = module {
        factory { ObtainReportOfferFormUseCase(get(), get(), get()) }
        factory { SendReportOfferUseCase(get(), get()) }
        factory { ReportOfferValidator() }
    }
}
