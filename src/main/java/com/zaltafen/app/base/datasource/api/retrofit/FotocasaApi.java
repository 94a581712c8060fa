package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.city.data.model.CityApiModel;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * All API actions related with the Fotocasa geolocation service.
 */
public interface FotocasaApi {

	/**
	 * Obtain the cities that belong to a zip code.
	 */
	@GET("/GeoLocation/GetCitiesThatBelongToAZipCode")
	List<CityApiModel> obtainCitiesThatBelongToAZipCode(@Query("zipCode") String zipCode);
}
