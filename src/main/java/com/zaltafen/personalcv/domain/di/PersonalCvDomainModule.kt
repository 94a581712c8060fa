/*
 * Koin module that builds the personal-CV use cases and feeds each its dependencies by type. Every
 * entry is a factory, so each resolution creates a new instance. The data source and the file
 * downloader are not declared here, so resolving these use cases needs another loaded module that
 * provides them.
 */
package com.zaltafen.personalcv.domain.di

import com.zaltafen.base.utils.ExternalUriFileDownloader
import com.zaltafen.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.PersonalCvFileInfoProvider
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object PersonalCvDomainModule {
    /**
     * The invoke operator lets callers write PersonalCvDomainModule() and get a freshly built
     * Module each time.
     */
    operator fun invoke(): Module = module {
        factory {
            GetCandidatePersonalCvUseCase(
                candidatePersonalCvDataSource = get<CandidatePersonalCvDataSource>()
            )
        }
        factory {
            DeleteCandidatePersonalCvUseCase(
                candidatePersonalCvDataSource = get<CandidatePersonalCvDataSource>()
            )
        }
        factory {
            // PersonalCvFileInfoProvider resolves from the factory below, so each upload use case
            // receives its own provider instance.
            UploadCandidatePersonalCvUseCase(
                externalUriFileDownloader = get<ExternalUriFileDownloader>(),
                personalCvFileInfoProvider = get<PersonalCvFileInfoProvider>(),
                candidatePersonalCvDataSource = get<CandidatePersonalCvDataSource>()
            )
        }
        factory {
            DownloadCandidatePersonalCvUseCase(
                candidatePersonalCvDataSource = get<CandidatePersonalCvDataSource>()
            )
        }
        // The provider is built with no arguments, and a new instance is made on every request.
        factory { PersonalCvFileInfoProvider() }
    }
}
