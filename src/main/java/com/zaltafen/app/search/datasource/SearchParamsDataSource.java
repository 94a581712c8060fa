/*
 * Declares where search filter options come from: the list of provinces and the list of
 * categories.
 */
package com.zaltafen.app.search.datasource;

import com.zaltafen.app.search.domain.model.CategoryFilter;
import com.zaltafen.app.search.domain.model.ProvinceFilter;

import java.util.List;

public interface SearchParamsDataSource {

    List<ProvinceFilter> obtainProvinces();
    List<CategoryFilter> obtainCategories();

}
