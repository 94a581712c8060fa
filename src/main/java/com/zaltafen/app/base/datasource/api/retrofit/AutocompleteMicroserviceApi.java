package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCenterApiModel;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCompanyApiModel;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteProfessionApiModel;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSkillApiModel;
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSuggestionApiModel;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * All API actions related with autocompletes.
 */
public interface AutocompleteMicroserviceApi {

    /**
     * Obtain autocomplete skills.
     */
    @GET("/skills/{skill}")
    List<AutocompleteSkillApiModel> autocompleteSkill(@Path("skill") String skill);

    /**
     * Obtain autocomplete company.
     */
    @GET("/companies/{company}")
    List<AutocompleteCompanyApiModel> autocompleteCompany(@Path("company") String company);

    /**
     * Obtain autocomplete center.
     */
    @GET("/training-centers/{center}")
    List<AutocompleteCenterApiModel> autocompleteCenter(@Path("center") String center);

    /**
     * Obtain autocomplete profession.
     */
    @GET("/professions/{profession}")
    List<AutocompleteProfessionApiModel> autocompleteProfession(@Path("profession") String profession);

    /**
     * Obtain autocomplete JobTitle.
     */
    @GET("/v1/search")
    List<AutocompleteSuggestionApiModel> autocompleteJobTitles(@Query("prefix") String profession,
                                                               @Query("max_results") int maxResults);


}
