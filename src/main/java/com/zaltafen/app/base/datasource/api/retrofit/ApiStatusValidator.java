package com.zaltafen.app.base.datasource.api.retrofit;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Clase responsable de comprobar el estado las apis de internet disponibles.
 */
public class ApiStatusValidator {

	private final OkHttpClient httpClient;
	private final String healthCheckEndpoint;

	public ApiStatusValidator(OkHttpClient okHttpClient, String healthCheckEndpoint) {
		this.httpClient = okHttpClient;
		this.healthCheckEndpoint = healthCheckEndpoint;
	}

	/**
	 * Returns true only when the health endpoint answers successfully with status "DOWN"; network
	 * errors, non-2xx replies and any other body count as up.
	 */
	public boolean isApiDown() {
		Request request = new Request.Builder()
				.url(healthCheckEndpoint)
				.build();

		try {
			Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
			return validateResponse(response);
		} catch (IOException e) {
			return false;
		}
	}

	private boolean validateResponse(final Response response) {
		if (!response.isSuccessful()) {
			return false;
		}

		try {
			// An empty body or a missing status field counts as up.
			final ApiStatusModel apiStatus = new Gson().fromJson(response.body().charStream(), ApiStatusModel.class);
			if (apiStatus != null && "DOWN".equals(apiStatus.status)) {
				return true;
			} else if (apiStatus != null && "UP".equals(apiStatus.status)) {
				return false;
			}
		} catch (JsonSyntaxException ex) {
			// Cualquier otro caso, se asume que todo está bien
		}

		return false;
	}

	/**
	 * Gson fills status by reflection, so the field name must match the JSON key.
	 */
	@SuppressWarnings("PMD.FieldDeclarationsShouldBeAtStartOfClass")
	class ApiStatusModel {
		String status;
	}
}
