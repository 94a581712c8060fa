/*
 * Gson model of an API error body, mapping the JSON error, error_description and timestamp fields.
 */
package com.zaltafen.base.retrofit;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("timestamp")
    public String timestamp;
}
