/*
 * Builds a Koin module for the legacy personal-data write path: the REST client feeds the API
 * wrapper, a date formatter feeds the mapper, and both go into the data source.
 */
package com.zaltafen.app.signuppersonaldata.data.di

import com.zaltafen.app.signuppersonaldata.data.SignupPersonalDataLegacyDataSourceFromApi
import com.zaltafen.app.signuppersonaldata.data.api.SignupPersonalDataLegacyApi
import com.zaltafen.app.signuppersonaldata.data.mapper.SignupPersonalDataLegacyMapper
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataLegacyDataSource
import com.zaltafen.di.qualifier.DateQualifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SignUpPersonalDataLegacyDataModule {
    operator fun invoke(): Module = module {
        // get() resolves SignUpRestApi, which must be declared in another loaded module or
        // resolution fails.
        factory { SignupPersonalDataLegacyApi(get()) }
        factory { SignupPersonalDataLegacyMapper(get(DateQualifier.ZuluWithMillis)) }
        // bind lets callers inject the domain interface, and each resolution creates fresh
        // instances because all three are factories.
        factory { SignupPersonalDataLegacyDataSourceFromApi(get(), get()) } bind SignupPersonalDataLegacyDataSource::class
    }

}
