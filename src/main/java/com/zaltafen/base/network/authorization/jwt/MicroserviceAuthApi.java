package com.zaltafen.base.network.authorization.jwt;

import retrofit.http.GET;

/**
 * Exchanges the OAuth session of the API for the token the microservices accept.
 */
public interface MicroserviceAuthApi {

    /**
     * Blocking Retrofit 1 call; run it off the main thread.
     */
    @GET("/1/accounts/jwt")
    MicroserviceJwtApiModel obtainJwt();
}
