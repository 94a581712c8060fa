/*
 * Turns API-layer dictionary types into domain models, copying only id and name. The list overload
 * maps each element through the single-item overload and keeps the input order.
 */
package com.zaltafen.app.dictionaryType.domain.mapper;

import com.zaltafen.app.dictionaryType.datasource.api.model.DictionaryTypeApiModel;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;

import java.util.ArrayList;
import java.util.List;

public class DictionaryTypeMapper {

    /**
     * Returns a new list, empty for an empty input; a null list throws NullPointerException when
     * iterated.
     */
    public List<DictionaryTypeModel> convert(List<DictionaryTypeApiModel> dictionaryTypeApiModels) {
        List<DictionaryTypeModel> dictionaryTypeModels = new ArrayList<>();
        for (DictionaryTypeApiModel dictionaryTypeApiModel : dictionaryTypeApiModels) {
            dictionaryTypeModels.add(convert(dictionaryTypeApiModel));
        }
        return dictionaryTypeModels;
    }

    public DictionaryTypeModel convert(DictionaryTypeApiModel dictionaryTypeApiModel) {
        DictionaryTypeModel dictionaryModel = new DictionaryTypeModel();
        dictionaryModel.setId(dictionaryTypeApiModel.getId());
        dictionaryModel.setName(dictionaryTypeApiModel.getName());
        return dictionaryModel;
    }
}
