/*
 * Receives the province filters once search parameters have been obtained.
 */
package com.zaltafen.app.search.domain.callback;

import com.zaltafen.app.search.domain.model.ProvinceFilter;

import java.util.List;

public interface ParamsObtainedCallback {
    void paramsObtained(List<ProvinceFilter> provinceFilterList);
}
