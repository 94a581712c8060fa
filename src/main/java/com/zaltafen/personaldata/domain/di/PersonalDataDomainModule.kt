/*
 * Wires the personal data use cases and their validator into Koin, and builds a fresh instance on
 * every injection.
 */
package com.zaltafen.personaldata.domain.di

import com.zaltafen.personaldata.domain.EditPersonalDataUseCase
import com.zaltafen.personaldata.domain.ObtainPersonalDataFormUseCase
import com.zaltafen.personaldata.domain.ObtainPersonalDataUseCase
import com.zaltafen.personaldata.domain.PersonalDataValidator
import org.koin.dsl.module

internal object PersonalDataDomainModule {

    fun invoke() = module {
        // Each get() resolves one constructor argument by its type from the loaded Koin modules.
        factory { ObtainPersonalDataUseCase(get(), get()) }
        factory { ObtainPersonalDataFormUseCase(get()) }
        factory { EditPersonalDataUseCase(get(), get(), get()) }
        factory { PersonalDataValidator(get()) }
    }

}
