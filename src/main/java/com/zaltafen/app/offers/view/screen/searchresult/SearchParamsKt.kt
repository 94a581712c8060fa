/*
 * Copies id, key and value between the domain DictionaryItem and the parcelable
 * DictionaryItemParam. It also turns SearchParams into a QueryOffer, where a null province or
 * category stays null.
 */
@file:JvmName("SearchParamsKt")

package com.zaltafen.app.offers.view.screen.searchresult

import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.QueryOffer

fun DictionaryItem.toDictionaryItemParam() = DictionaryItemParam(id, key, value)

fun SearchParams.toQueryOffer() = QueryOffer(
    keyword = keyword,
    normalizedJobTitleIds = jobTitleIds,
    provinceItem = province?.toDictionaryItem(),
    categoryItem = category?.toDictionaryItem(),
    zonaTracy = referrer
)

private fun DictionaryItemParam.toDictionaryItem() = DictionaryItem(id, key, value)
