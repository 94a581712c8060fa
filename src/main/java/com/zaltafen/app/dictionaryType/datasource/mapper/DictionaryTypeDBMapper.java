/*
 * Converts dictionary types between the database model and the domain model, one record or a whole
 * list at a time. convertToDb fills in a DB object that the caller supplies. Both convertFromDb
 * overloads build new domain objects, and the list overload hands each element to the
 * single-record overload.
 */
package com.zaltafen.app.dictionaryType.datasource.mapper;

import com.zaltafen.app.dictionaryType.datasource.dao.model.DictionaryTypeDbModel;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DictionaryTypeDBMapper {

    public void convertToDb(DictionaryTypeModel dictionaryTypeModel, DictionaryTypeDbModel dictionaryTypeDbModel) {
        dictionaryTypeDbModel.setId(dictionaryTypeModel.getId());
        dictionaryTypeDbModel.setName(dictionaryTypeModel.getName());
        // The sync time is the current clock, not a value from the domain model, so every
        // convertToDb call marks the record as synchronized at that moment.
        dictionaryTypeDbModel.setLastSynchronization(new Date());
    }

    public DictionaryTypeModel convertFromDb(DictionaryTypeDbModel dictionaryTypeDbModel) {
        DictionaryTypeModel dictionaryTypeModel = new DictionaryTypeModel();
        dictionaryTypeModel.setId(dictionaryTypeDbModel.getId());
        dictionaryTypeModel.setName(dictionaryTypeDbModel.getName());
        return dictionaryTypeModel;
    }

    /**
     * Takes lists of any DB-model subtype and returns a new list in input order, or an empty list
     * for empty input; a null list or null element throws NullPointerException.
     */
    public List<DictionaryTypeModel> convertFromDb(List<? extends DictionaryTypeDbModel> dictionaryTypeDbModels) {
        List<DictionaryTypeModel> dictionaryTypeModels = new ArrayList<>();
        for (DictionaryTypeDbModel dictionaryTypeDbModel : dictionaryTypeDbModels) {
            dictionaryTypeModels.add(convertFromDb(dictionaryTypeDbModel));
        }
        return dictionaryTypeModels;
    }
}
