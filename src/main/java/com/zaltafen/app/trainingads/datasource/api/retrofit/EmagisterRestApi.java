/*
 * Retrofit 1 service interface with one blocking GET that returns the parsed list of training ads.
 */
package com.zaltafen.app.trainingads.datasource.api.retrofit;

import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;

public interface EmagisterRestApi {

    /**
     * Each argument maps to the query parameter named in its annotation, and Retrofit 1 omits a
     * parameter whose value is null. The call blocks the calling thread, and its body goes through
     * the converter set in LectivaApiRetrofit, which strips wrapping parentheses before Gson
     * parses the list.
     */
    @GET("/cfs/async.aspx")
    List<TrainingAdsDatasourceResponseApiModel> getTrainingAds(@Query("i") String i,
                                                               @Query("tr") String tr,
                                                               @Query("ov") String ov,
                                                               @Query("morefields") String moreFields,
                                                               @Query("tc") String tc,
                                                               @Query("il") String il,
                                                               @Query("ic") String ic,
                                                               @Query("is") String is,
                                                               @Query("q") String q,
                                                               @Query("p") String p,
                                                               @Query("qp") String qp);

}
