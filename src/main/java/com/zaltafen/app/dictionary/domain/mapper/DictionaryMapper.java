/*
 * Turns dictionary entries received from the API into domain models by copying id, key, value and
 * order, either for one item or for a whole list.
 */
package com.zaltafen.app.dictionary.domain.mapper;

import com.zaltafen.app.dictionary.datasource.api.model.DictionaryApiModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DictionaryMapper {

	@Inject
	public DictionaryMapper() {
	}

	/**
	 * Gives one model per API item in input order, and an empty list for an empty input.
	 */
	public List<DictionaryModel> convert(List<DictionaryApiModel> dictionaryApiModels) {
		List<DictionaryModel> dictionaryModels = new ArrayList<>();
		for (DictionaryApiModel dictionaryApiModel : dictionaryApiModels) {
			dictionaryModels.add(convert(dictionaryApiModel));
		}

		return dictionaryModels;
	}

	public DictionaryModel convert(DictionaryApiModel dictionaryApiModel) {
		DictionaryModel dictionaryModel = new DictionaryModel();
		dictionaryModel.setId(dictionaryApiModel.getId());
        dictionaryModel.setKey(dictionaryApiModel.getKey());
        dictionaryModel.setValue(dictionaryApiModel.getValue());
        dictionaryModel.setOrder(dictionaryApiModel.getOrder());
		return dictionaryModel;
	}
}
