/*
 * Contract for reading and refreshing dictionary-type entries, with each call selecting its list
 * by a DictionaryTypeKeys value.
 */
package com.zaltafen.app.dictionaryType.datasource;

import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;

import java.util.List;

public interface DictionaryTypeDataSource {
    List<DictionaryTypeModel> obtainDictionaryType(DictionaryTypeKeys type);

    void updateDictionaryType(DictionaryTypeKeys type);
}
