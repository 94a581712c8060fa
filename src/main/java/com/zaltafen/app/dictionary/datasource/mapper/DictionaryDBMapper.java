/*
 * Copies dictionary entries between the domain model and the two database row models. Writing to
 * the database copies id, key, value and order and stamps the current time as last
 * synchronization. Reading copies only those four fields, so the synchronization time and parent
 * never reach the domain model.
 */
package com.zaltafen.app.dictionary.datasource.mapper;

import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryChildDbModel;
import com.zaltafen.app.dictionary.datasource.dao.model.DictionaryDbModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DictionaryDBMapper {

	/**
	 * Fills an existing row in place instead of returning a new one, so the caller keeps ownership
	 * of the object it later persists.
	 */
	public void convertToDb(DictionaryModel dictionaryModel, DictionaryDbModel dictionaryDbModel) {
		dictionaryDbModel.setId(dictionaryModel.getId());
		dictionaryDbModel.setKey(dictionaryModel.getKey());
		dictionaryDbModel.setValue(dictionaryModel.getValue());
		dictionaryDbModel.setOrder(dictionaryModel.getOrder());
		dictionaryDbModel.setLastSynchronization(new Date());
	}

    /**
     * Same copy as the top-level variant, plus the parent id supplied by the caller.
     */
    public void convertToDb(DictionaryModel dictionaryModel, DictionaryChildDbModel dictionaryChildDbModel, int parent) {
        dictionaryChildDbModel.setId(dictionaryModel.getId());
        dictionaryChildDbModel.setKey(dictionaryModel.getKey());
        dictionaryChildDbModel.setValue(dictionaryModel.getValue());
        dictionaryChildDbModel.setOrder(dictionaryModel.getOrder());
        dictionaryChildDbModel.setParent(parent);
        dictionaryChildDbModel.setLastSynchronization(new Date());
    }

	public DictionaryModel convertFromDb(DictionaryDbModel dictionaryDbModel) {
		DictionaryModel dictionaryModel = new DictionaryModel();
		dictionaryModel.setId(dictionaryDbModel.getId());
        dictionaryModel.setKey(dictionaryDbModel.getKey());
        dictionaryModel.setValue(dictionaryDbModel.getValue());
        dictionaryModel.setOrder(dictionaryDbModel.getOrder());
		return dictionaryModel;
	}

    /**
     * Keeps input order and gives an empty list for an empty input.
     */
    public List<DictionaryModel> convertFromDb(List<? extends DictionaryDbModel> dictionaryDbModels) {
        List<DictionaryModel> dictionaryModels = new ArrayList<>();

        for (DictionaryDbModel dictionaryDbModel : dictionaryDbModels) {
            dictionaryModels.add(convertFromDb(dictionaryDbModel));
        }

        return dictionaryModels;
    }
}
