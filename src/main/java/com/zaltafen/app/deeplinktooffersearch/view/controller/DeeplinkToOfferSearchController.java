/*
 * Turns a deep-link path into an offer search query by matching its segments against the category
 * and province dictionaries. A caller sets the view and calls requestDictionaries. Once the view
 * hears onDictionariesLoaded, the filterer holds the dictionaries that getQueryOffer reads. The
 * list of required dictionary keys is built lazily and shared across calls.
 */
package com.zaltafen.app.deeplinktooffersearch.view.controller;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.callback.ObtainDictionariesCallback;
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;
import com.zaltafen.app.search.domain.model.QueryOffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeeplinkToOfferSearchController {

    private final DictionaryFilterer dictionaryFilterer;
    private ObtainDictionariesUseCase obtainDictionaries;
    private CountryDataSource countryDataSource;
    private View view;

    /**
     * Filled with CATEGORY then PROVINCE on the first call to getDictionaryKeysRequired; the same
     * list object is returned every time.
     */
    private List<DictionaryKeys> dictionaryKeysRequired = new ArrayList<>();

    @Inject
    public DeeplinkToOfferSearchController(
            DictionaryFilterer dictionaryFilterer,
            ObtainDictionariesUseCase obtainDictionaries,
            CountryDataSource countryDataSource) {
        this.dictionaryFilterer = dictionaryFilterer;
        this.obtainDictionaries = obtainDictionaries;
        this.countryDataSource = countryDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    private void initRequiredDictionaries() {
        dictionaryKeysRequired.add(DictionaryKeys.CATEGORY);
        dictionaryKeysRequired.add(DictionaryKeys.PROVINCE);
    }

    public List<DictionaryKeys> getDictionaryKeysRequired() {
        // The emptiness check keeps the two keys from being added again on later calls.
        if (dictionaryKeysRequired.isEmpty()) {
            initRequiredDictionaries();
        }
        return dictionaryKeysRequired;
    }

    public void requestDictionaries() {

        obtainDictionaries.obtainDictionaries(getDictionaryKeysRequired(), new ObtainDictionariesCallback() {
            @Override
            public void onDataLoaded(
                    Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries
                    , Map<String, List<DictionaryTypeModel>> dictionaryTypes) {
                // The filterer is filled before the view is told, so getQueryOffer finds the
                // dictionaries once the view reacts; dictionaryTypes are not used here. view must
                // already be set when this callback runs, or the call on it fails.
                dictionaryFilterer.init(dictionaries);
                view.onDictionariesLoaded();
            }
        });
    }

    /**
     * Splits the path on "/" and scans each segment. The first segment matching a category key,
     * ignoring case, becomes the category, and the first matching a province of the selected
     * country becomes the province. The first segment matching neither becomes the keyword.
     * Example: "Sales/madrid/driver" with category key "sales" and province key "Madrid" gives
     * category sales, province Madrid and keyword "driver".
     */
    public QueryOffer getQueryOffer(String queryString) {

        QueryOffer queryOffer = new QueryOffer();

        // An empty segment, as from a leading "/", can set keyword to "", which still counts as
        // empty, so a later segment can still become the keyword.
        String[] args = queryString.split("/");

        DictionaryModel category = null;
        DictionaryModel province = null;
        String keyword ="";

        // Provinces are read for this country's id, so only provinces of the selected country can
        // match.
        Country country = countryDataSource.obtainCountrySelected();

        for (String arg : args) {
            DictionaryModel categoryAux = null;
            DictionaryModel provinceAux = null;
            for (DictionaryModel dictionaryModel : dictionaryFilterer.getDictionaryModels(DictionaryKeys.CATEGORY)) {
                String dicKey = dictionaryModel.getKey();
                // The category==null check stops category matching once one is found, so only the
                // first category segment counts.
                if(category==null && dicKey.toLowerCase().equals(arg.toLowerCase())) {
                    categoryAux = dictionaryModel;
                    category = dictionaryModel;
                    break;
                }
            }

            for (DictionaryModel dictionaryModel : dictionaryFilterer.getDictionaryModels(DictionaryKeys.PROVINCE, country.getId())) {
                String dicKey = dictionaryModel.getKey();
                if(province==null && dicKey.toLowerCase().equals(arg.toLowerCase())) {
                    provinceAux = dictionaryModel;
                    province = dictionaryModel;
                    break;
                }
            }

            // A segment that would match an already-found category or province leaves its Aux null
            // and can become the keyword; "sales/marketing" with both as category keys gives
            // keyword "marketing".
            if(keyword.isEmpty() && provinceAux==null && categoryAux==null) {
                keyword = arg;
            }
        }

        // A missing category or province is sent as "-" with no id or name set.
        if(category!=null) {
            queryOffer.setCategory(category.getKey());
            queryOffer.setCategoryId(category.getId());
            queryOffer.setCategoryName(category.getValue());
        } else {
            queryOffer.setCategory("-");
        }

        if(province!=null) {
            queryOffer.setProvince(province.getKey());
            queryOffer.setProvinceId(province.getId());
            queryOffer.setProvinceName(province.getValue());
        } else {
            queryOffer.setProvince("-");
        }

        queryOffer.setKeyword(keyword);

        return queryOffer;
    }


    /**
     * Implemented by the screen so it learns when the dictionaries are loaded into the filterer.
     */
    public interface View {
        void onDictionariesLoaded();
    }
}
