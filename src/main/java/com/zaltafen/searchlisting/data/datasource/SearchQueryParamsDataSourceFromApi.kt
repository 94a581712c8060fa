/*
 * Loads the saved query parameters of an alert or of a search by id from the REST API and turns
 * them into a QueryOffer. Each call wraps the API request in Either.invoke on the IO dispatcher.
 * Only a Right result is then mapped through SearchParamsMapper, and that mapping runs after
 * withContext returns, on the caller's dispatcher.
 */
package com.zaltafen.searchlisting.data.datasource

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.search.data.api.SearchOffersRestApi
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.data.mapper.SearchParamsMapper
import com.zaltafen.searchlisting.domain.datasource.SearchQueryParamsDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer

import kotlinx.coroutines.withContext

class SearchQueryParamsDataSourceFromApi(
  private val restApi: SearchOffersRestApi,
  private val searchParamsMapper: SearchParamsMapper
) : SearchQueryParamsDataSource {
  override suspend fun obtainAlertQueryParams(
    alertId: SearchId
  ): Either<Throwable, QueryOffer> = withContext(DispatchersProvider.io) {
    Either.invoke<OffersSearchResultApiModel> {
      // This calls the logged-in endpoint by alert id, passing an empty map and false as its other
      // arguments.
      restApi.getSearchParametersByAlertIdLoggedIn(alertId.id, emptyMap(), false)
    }
  }.let { either ->
    // A failure is passed on as it is; only a success gets mapped.
    when (either) {
      is Either.Left -> either
      is Either.Right -> Either.Right(searchParamsMapper.toQueryOffer(either.right))
    }
  }

  override suspend fun obtainSearchQueryParams(
    searchId: SearchId
  ): Either<Throwable, QueryOffer> = withContext(DispatchersProvider.io) {
    Either.invoke<OffersSearchResultApiModel> {
      // This follows the same flow as obtainAlertQueryParams, but looks the parameters up by
      // search id and passes only an empty map.
      restApi.searchOffersById(searchId.id, emptyMap())
    }
  }.let { either ->
    when (either) {
      is Either.Left -> either
      is Either.Right -> Either.Right(searchParamsMapper.toQueryOffer(either.right))
    }
  }
}
