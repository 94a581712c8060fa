/*
 * Domain contract for searching companies by a query string, where failures come back as a
 * Throwable on the Left.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.company.domain.model.Company

interface CompaniesDataSource {
    suspend fun loadCompanies(query: String): Either<Throwable, List<Company>>
}
