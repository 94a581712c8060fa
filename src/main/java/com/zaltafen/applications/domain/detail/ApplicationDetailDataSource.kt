/*
 * Suspending lookup by application id that yields either a Throwable or an ApplicationDetailModel.
 */
package com.zaltafen.applications.domain.detail

import com.zaltafen.base.domain.Either

interface ApplicationDetailDataSource {
    suspend fun obtainApplicationDetail(applicationId: String): Either<Throwable, ApplicationDetailModel>
}
