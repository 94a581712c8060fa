/*
 * Follows a company only for a logged-in session and otherwise returns NotLogged without calling
 * the data source. The check and the call both run inside the shared useCase wrapper.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import com.zaltafen.company.domain.model.FollowTrackData

class FollowCompanyUseCase(
    private val session: Session,
    private val followCompanyDataSource: FollowCompanyDataSource
) {
    suspend fun followCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData> =
        useCase {
            // Checking the session first means a logged-out user never reaches the data source.
            if (!session.isLoggedIn()) {
                Either.Left(FollowCompanyError.NotLogged)
            } else {
                followCompanyDataSource.followCompany(companySDRN)
            }
        }
}
