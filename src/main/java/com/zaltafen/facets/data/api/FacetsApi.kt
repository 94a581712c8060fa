/*
 * Wraps the Retrofit facets call so callers get an Either instead of an exception: a response
 * becomes Right, and anything thrown becomes Left.
 */
package com.zaltafen.facets.data.api

import com.zaltafen.base.domain.Either
import com.zaltafen.facets.data.model.FacetsApiModel

class FacetsApi(
  private val facetsRestApi: FacetsRestApi
) {

  suspend fun obtainFacets(
    query: String,
    autocompleteJobTitleIds: String?,
    filters: Map<String, String>
  ): Either<Throwable, FacetsApiModel> = try {
    val result = facetsRestApi.obtainFacets(query, autocompleteJobTitleIds, filters)
    Either.Right(result)
  } catch (throwable: Throwable) {
    Either.Left(throwable)
  }

}
