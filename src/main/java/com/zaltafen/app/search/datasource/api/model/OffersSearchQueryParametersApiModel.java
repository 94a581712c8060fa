/*
 * Gson model of search parameters: free text, list filters for category, city, contract type,
 * province, experience, work day and study, and a minimum salary with its period. Only query,
 * province and category have getters, so the other fields are filled by Gson but not read through
 * this class.
 */
package com.zaltafen.app.search.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersSearchQueryParametersApiModel {

     @SerializedName("query")
     private String query;
     @SerializedName("category")
     private List<String> category;
     @SerializedName("city")
     private List<String> city;
     @SerializedName("contractType")
     private List<String> contractType;
     @SerializedName("province")
     private List<String> province;
     /**
      * Boxed, so a missing salaryMin stays null rather than 0.
      */
     @SerializedName("salaryMin")
     private Integer salaryMin;
     @SerializedName("salaryPeriod")
     private String salaryPeriod;
     @SerializedName("experienceMin")
     private List<String> experienceMin;
     @SerializedName("workDay")
     private List<String> workDay;
     @SerializedName("study")
     private List<String> study;

     public String getQuery() {
          return query;
     }

     public List<String> getProvince() {
          return province;
     }

     public List<String> getCategory() {
          return category;
     }
}
