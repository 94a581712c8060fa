/*
 * Turns a ProvincesApiModel into a list of DictionaryItem, copying id, key, value, order and
 * parent from each province in that order.
 */
package com.zaltafen.app.cvedit.personaldata.domain.mapper;

import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.province.data.model.ProvinceApiModel;

import java.util.ArrayList;
import java.util.List;

public class ProvincesMapper {
    /**
     * A null model yields a null list, which the use case reports as no provinces found.
     */
    public List<DictionaryItem> convert(ProvincesApiModel provincesApiModel) {
        if (provincesApiModel == null) {
            return null;
        }

        List<DictionaryItem> provinces = new ArrayList<>();
        for (ProvinceApiModel province : provincesApiModel.getProvinces()) {
            provinces.add(convert(province));
        }
        return provinces;
    }

    private DictionaryItem convert(ProvinceApiModel province) {
        // A null entry becomes a null element in the result rather than being skipped.
        if (province == null) {
            return null;
        }
        return new DictionaryItem(province.getId(), province.getKey(), province.getValue(), province.getOrder(), province.getParent());
    }
}
