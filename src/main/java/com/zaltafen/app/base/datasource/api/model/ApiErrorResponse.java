/*
 * Gson model of an API error body. Each field is filled from its annotated JSON key, or left null
 * when that key is absent.
 */
package com.zaltafen.app.base.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {
	@SerializedName("error_description")
	public String errorDescription;
	@SerializedName("error")
	public String error;
	@SerializedName("timestamp")
	public String timestamp;
}
