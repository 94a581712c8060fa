/*
 * Contract for looking up City objects that match a given zip code.
 */
package com.zaltafen.app.cvedit.personaldata.datasource;

import com.zaltafen.app.cvedit.personaldata.domain.model.City;

import java.util.List;

public interface CityDataSource {
    List<City> obtainCitiesByZipCode(String zipCode);
}
