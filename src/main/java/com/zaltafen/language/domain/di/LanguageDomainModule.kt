/*
 * Registers the language use cases with Koin as factories, so each injection builds a new
 * instance, with Koin resolving the constructor arguments by type through get().
 */
package com.zaltafen.language.domain.di

import com.zaltafen.language.domain.DeleteLanguageUseCase
import com.zaltafen.language.domain.ObtainLanguageLevelsListUseCase
import com.zaltafen.language.domain.ObtainLanguageUseCase
import com.zaltafen.language.domain.ObtainLanguagesListUseCase
import com.zaltafen.language.domain.SaveLanguageUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object LanguageDomainModule {

    /**
     * Calling LanguageDomainModule() builds a new Module on every call.
     */
    operator fun invoke(): Module = module {
        factory { ObtainLanguagesListUseCase(get()) }
        factory { ObtainLanguageLevelsListUseCase(get()) }
        factory { ObtainLanguageUseCase(get(), get(), get()) }
        factory { SaveLanguageUseCase(get(), get()) }
        factory { DeleteLanguageUseCase(get(), get()) }
    }
}
