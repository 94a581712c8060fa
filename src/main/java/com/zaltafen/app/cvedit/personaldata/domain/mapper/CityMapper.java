/*
 * Converts city API models into domain City objects, and domain cities into dictionary items.
 */
package com.zaltafen.app.cvedit.personaldata.domain.mapper;

import com.zaltafen.app.cvedit.personaldata.domain.model.City;
import com.zaltafen.city.data.model.CityApiModel;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

public class CityMapper {

    /**
     * Only the name is carried over for each city, and a null input list throws when the loop
     * starts.
     */
    public List<City> convert(List<CityApiModel> citiesApiModel) {
        List<City> cities = new ArrayList<>();
        for (CityApiModel city : citiesApiModel) {
            cities.add(convert(city));
        }
        return cities;
    }

    private City convert(CityApiModel city) {
        City cityDomain = new City();
        cityDomain.setName(city.getName());
        return cityDomain;
    }

    /**
     * Each city's position becomes both its id and its order, its name fills both key and value,
     * and parent is -1, so [Madrid, Getafe] gives ids 0 and 1.
     */
    public List<DictionaryItem> toDictionaryModel(List<City> list) {
        List<DictionaryItem> cells = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            City city = list.get(i);
            cells.add(new DictionaryItem(i, city.getName(), city.getName(), i, -1));
        }
        return cells;
    }
}
