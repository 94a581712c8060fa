/*
 * Turns the province API result into domain dictionary items, converting each fetched record one
 * to one and keeping the list's order.
 */
package com.zaltafen.province.data

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.province.data.api.ProvinceApi
import com.zaltafen.province.domain.ProvinceDataSource

class ProvinceDataSourceImpl(private val provinceApi: ProvinceApi) : ProvinceDataSource {

    override suspend fun obtainProvincesByZipCode(countryId: Int, zipCode: String) = provinceApi.obtainProvinces(countryId, zipCode)
        .map { record ->
            record.run {
                /**
                 * Arguments are passed by position, so this order must match DictionaryItem's
                 * constructor.
                 */
                DictionaryItem(id, key, value, order, parent)
            }
        }

}
