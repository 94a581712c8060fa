/*
 * Koin definition for UploadCandidatePersonalCvUseCase that resolves an ExternalUriFileDownloader,
 * a PersonalCvFileInfoProvider and the CandidatePersonalCvDataSource shared with the other
 * personal CV definitions.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.ExternalUriFileDownloader
import com.zaltafen.app.base.utils.PersonalCvFileInfoProvider
import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.app.personalcv.domain.UploadCandidatePersonalCvUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadCandidatePersonalCvUseCaseDefinition : Function2<Scope, DefinitionParameters, UploadCandidatePersonalCvUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): UploadCandidatePersonalCvUseCase = UploadCandidatePersonalCvUseCase(
        scope.get<ExternalUriFileDownloader>(),
        scope.get<PersonalCvFileInfoProvider>(),
        scope.get<CandidatePersonalCvDataSource>()
    )
}
