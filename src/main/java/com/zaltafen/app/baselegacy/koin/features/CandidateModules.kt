/*
 * Lists the candidate domain and data Koin modules, both imported from the domain
 * dependency-injection package.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.candidate.domain.di.CandidateDataModule
import com.zaltafen.candidate.domain.di.CandidateDomainModule

val candidateModules = listOf(
    CandidateDomainModule(),
    CandidateDataModule()
)
