/*
 * Builds Retrofit 1 implementations of the SDK's CIS, configuration and data-collector services.
 * Each create method gets its own RestAdapter from createService, with the log level taken from
 * the SDK debug flag, two new single-thread executors, and a header interceptor carrying the user
 * agent. It then wraps the generated Retrofit interface in an adapter class that exposes the SDK
 * interface. Retrofit callbacks, responses and errors are translated into SDKCallback, SDKResponse
 * and SDKError objects so callers never see Retrofit types.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.oblera.shared.events.util.ThreadFactoryBuilder;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Retrofit1ServiceFactory implements ServiceFactory {
    @Override
    public CISService createCisService(String baseUrl, UserAgent userAgent) {
        return new CISServiceInterfaceWrapper(createService(userAgent, baseUrl, Retrofit1CISService.class));
    }

    @Override
    public ConfigurationRestService createConfigurationRestService(String baseUrl, UserAgent userAgent) {
        return new ConfigurationRestServiceInterfaceWrapper(createService(userAgent, baseUrl, Retrofit1ConfigurationRestService.class));
    }

    /**
     * Every call builds a new adapter, so each service gets its own pair of executor threads;
     * userAgent must be non-null because toString is called on it.
     */
    private <T> T createService(UserAgent userAgent, String baseUrl, Class<T> clazz) {
        // The first executor runs the HTTP requests and the second runs callbacks, so SDKCallback
        // methods run on the DataCollectorRetrofitCallback thread rather than the caller's.
        RestAdapter adapter = new RestAdapter.Builder()
                .setLogLevel(getRetrofitLogLevel())
                .setExecutors(createRetrofitDefaultAndroidHttpExecutor(), createCallbackExecutor())
                .setRequestInterceptor(new Retrofit1DefaultHeadersInterceptor(userAgent.toString()))
                .setEndpoint(baseUrl)
                .build();

        return adapter.create(clazz);
    }

    @Override
    public DataCollectorService createDataCollectorService(String baseUrl, UserAgent userAgent) {
        return new DataCollectorServiceInterfaceWrapper(createService(userAgent, baseUrl, Retrofit1DataCollectorService.class));
    }

    public static RestAdapter.LogLevel getRetrofitLogLevel() {
        // FULL logs request and response headers and bodies in debug mode; NONE logs nothing
        // otherwise.
        return (SPTLogger.isDebugMode() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE);
    }

    /**
     * Single-threaded HTTP executor for retrofit, running on the "Retrofit-Idle" thread.
     */
    private ExecutorService createRetrofitDefaultAndroidHttpExecutor() {
        // Priority 10 equals Thread.MAX_PRIORITY, and every thread this factory makes carries the
        // same name.
        return Executors.newSingleThreadExecutor(
                new ThreadFactoryBuilder()
                        .setPriority(10)
                        .setNameFormat("Retrofit-Idle")
                        .build()

        );
    }

    @NonNull
    private ExecutorService createCallbackExecutor() {
        return Executors.newSingleThreadExecutor(
                new ThreadFactoryBuilder()
                        .setNameFormat("DataCollectorRetrofitCallback")
                        .build()
        );
    }

    static class CISServiceInterfaceWrapper implements CISService {
        private Retrofit1CISService service;

        public CISServiceInterfaceWrapper(Retrofit1CISService service) {
            this.service = service;
        }

        @Override
        public IdentifyResponse identify(IdentifyData identify) throws SDKException {
            // Catching Exception also covers RetrofitError, which is unchecked, so network, HTTP
            // and conversion failures all reach the caller as the checked SDKException.
            try {
                return service.identify(identify);
            } catch (Exception cause) {
                throw new SDKException(cause);
            }
        }
    }

    private static class ConfigurationRestServiceInterfaceWrapper implements ConfigurationRestService {
        private Retrofit1ConfigurationRestService service;

        public ConfigurationRestServiceInterfaceWrapper(Retrofit1ConfigurationRestService service) {
            this.service = service;
        }

        @Override
        public JsonObject configuration() {

            // There is no catch here, so a RetrofitError from the call reaches the caller
            // unwrapped.
            return service.configuration();
        }
    }

    private static class DataCollectorServiceInterfaceWrapper implements DataCollectorService<JsonObject> {
        private Retrofit1DataCollectorService service;

        public DataCollectorServiceInterfaceWrapper(Retrofit1DataCollectorService service) {
            this.service = service;
        }

        @Override
        public JsonObject postEvent(String event) {
            // Wrapping the string in Retrofit1TypedJsonString sends it unchanged with an
            // application/json content type instead of running it through a converter.
            return service.postEvent(new Retrofit1TypedJsonString(event));
        }

        @Override
        public void postEvent(String event, SDKCallback<JsonObject> callback) {
            // Retrofit runs this on the HTTP executor and delivers the result through
            // Retrofit1Callback on the callback executor.
            service.postEvent(new Retrofit1TypedJsonString(event), new Retrofit1Callback(callback));
        }
    }

    private static class Retrofit1Callback implements Callback<JsonObject> {

        private SDKCallback<JsonObject> callback;

        public Retrofit1Callback(SDKCallback<JsonObject> callback) {
            this.callback = callback;
        }

        @Override
        public void success(JsonObject jsonObject, Response response) {
            // Inside this class the name resolves to the nested Retrofit1SDKResponse, which reads
            // the status without a null check.
            callback.success(jsonObject, new Retrofit1SDKResponse(response));
        }

        @Override
        public void failure(RetrofitError error) {
            // The SDK error keeps the RetrofitError, so its message and any HTTP response stay
            // reachable.
            callback.failure(new Retrofit1SDKError(error));
        }

        private static class Retrofit1SDKResponse implements SDKResponse {
            private Response response;

            public Retrofit1SDKResponse(Response response) {
                this.response = response;
            }

            @Override
            public int getStatus() {
                return response.getStatus();
            }
        }
    }

    private static class Retrofit1SDKResponse implements SDKResponse {

        private Response response;

        public Retrofit1SDKResponse(Response response) {
            this.response = response;

        }

        @Override
        public int getStatus() {
            // A RetrofitError may carry no HTTP response; -1 marks that case instead of throwing.
            if (response != null) {
                return response.getStatus();
            } else {
                return -1;
            }
        }
    }

    private static class Retrofit1SDKError implements SDKError {
        private RetrofitError error;

        public Retrofit1SDKError(RetrofitError error) {
            this.error = error;
        }

        @Override
        public String getMessage() {
            return error.getMessage();
        }

        @Override
        public SDKResponse getResponse() {
            // A new wrapper is built on every call; its status is -1 when the error had no
            // response.
            return new Retrofit1SDKResponse(error.getResponse());
        }
    }
}
