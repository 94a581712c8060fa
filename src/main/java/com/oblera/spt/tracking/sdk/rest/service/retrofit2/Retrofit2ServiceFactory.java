/*
 * Builds Retrofit 2 implementations of the SDK's CIS, configuration and data-collector services on
 * top of OkHttp. Each create method starts from createBaseBuilderService, which adds a Gson
 * converter, a new single-thread callback executor and an OkHttp client. That client carries a
 * default-headers interceptor and, in debug mode when the logging library is present, body-level
 * HTTP logging. The method then sets the base URL and wraps the generated interface. The blocking
 * wrappers log IOExceptions and return null, while the asynchronous post adapts Retrofit callbacks
 * to SDKCallback, SDKResponse and SDKError.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.gson.JsonObject;
import com.oblera.shared.events.util.ThreadFactoryBuilder;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKErrorImpl;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit2ServiceFactory implements ServiceFactory {
    private static final String TAG = Retrofit2ServiceFactory.class.getSimpleName();
    /**
     * This media type is attached to every event body built by jsonBody.
     */
    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    @Override
    public CISService createCisService(String baseUrl, UserAgent userAgent) {
        // Retrofit 2 rejects a base URL whose path does not end in '/', so baseUrl throws
        // IllegalArgumentException for such input.
        Retrofit.Builder baseBuilder = createBaseBuilderService(userAgent);
        Retrofit adapter = baseBuilder
                .baseUrl(baseUrl)
                .build();

        return new CISServiceInterfaceWrapper(adapter.create(Retrofit2CISService.class));
    }
    @Override
    public ConfigurationRestService createConfigurationRestService(String baseUrl, UserAgent userAgent) {
        Retrofit.Builder baseBuilder = createBaseBuilderService(userAgent);
        Retrofit adapter = baseBuilder
                .baseUrl(baseUrl)
                .build();
        return new ConfigurationRestServiceInterfaceWrapper(adapter.create(Retrofit2ConfigurationRestService.class));
    }

    @Override
    public DataCollectorService createDataCollectorService(String baseUrl, UserAgent userAgent) {
        Retrofit.Builder baseBuilder = createBaseBuilderService(userAgent);
        Retrofit adapter = baseBuilder
                .baseUrl(baseUrl)
                .build();
        return new DataCollectorServiceInterfaceWrapper(adapter.create(Retrofit2DataCollectorService.class));
    }

    private Retrofit.Builder createBaseBuilderService(UserAgent userAgent) {
        // A new builder per call gives each service its own OkHttpClient and callback thread;
        // callbackExecutor makes enqueue callbacks run on the Retrofit2ServiceFactoryCallback
        // thread instead of Android's main thread.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(createCallbackExecutor())
                .client(createOkHttpClient(userAgent));
        return builder;
    }

    @NonNull
    private ExecutorService createCallbackExecutor() {
        return Executors.newSingleThreadExecutor(
                new ThreadFactoryBuilder()
                        .setNameFormat("Retrofit2ServiceFactoryCallback")
                        .build()
        );
    }

    private OkHttpClient createOkHttpClient(UserAgent userAgent) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // The class is checked before use, so HttpLoggingInterceptor is only touched when the
        // optional logging library can actually be loaded.
        if (SPTLogger.isDebugMode() && hasHttpInterceptorLibInClasspath()) {
            SPTLogContainer.logger.d(TAG, "HttpInterceptor class found, enabling retrofit 2 httplogging");

            // Create interceptor that logs HTTP requests/responses including their bodies
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        // Application interceptors run in the order they were added, so the logger sees each
        // request before these default headers are applied.
        okHttpClientBuilder.addInterceptor(new Retrofit2DefaultHeadersInterceptor(userAgent));
        return okHttpClientBuilder.build();
    }

    private boolean hasHttpInterceptorLibInClasspath() {
        boolean hasClass = false;
        try {
            // Passing false loads the class without running its static initializers.
            Class.forName("okhttp3.logging.HttpLoggingInterceptor", false, getClass().getClassLoader());
            hasClass = true;
        } catch (ClassNotFoundException e) {
            //hasClass stays false
        }
        return hasClass;
    }

    private static class ConfigurationRestServiceInterfaceWrapper implements ConfigurationRestService {
        private Retrofit2ConfigurationRestService service;

        public ConfigurationRestServiceInterfaceWrapper(Retrofit2ConfigurationRestService service) {
            this.service = service;
        }

        @Override
        @Nullable
        @WorkerThread
        public JsonObject configuration() {
            JsonObject body = null;
            try {
                // execute() blocks the calling thread, hence @WorkerThread; a non-2xx response
                // leaves body null, just as an IOException does.
                Response<JsonObject> execute = service.configuration().execute();
                if (execute.isSuccessful()) {
                    body = execute.body();
                }
            } catch (IOException e) {
                SPTLogContainer.logger.e(TAG, e.getMessage());
            }

            return body;

        }
    }


    private static class CISServiceInterfaceWrapper implements CISService {
        private Retrofit2CISService service;

        public CISServiceInterfaceWrapper(Retrofit2CISService service) {
            this.service = service;
        }

        @Override
        @Nullable
        @WorkerThread
        public IdentifyResponse identify(IdentifyData identify) {
            IdentifyResponse body = null;
            try {
                // There is no isSuccessful check here, but Retrofit's body() is null for a non-2xx
                // response, so the result is still null in that case.
                Response<IdentifyResponse> execute = service.identify(identify).execute();
                body = execute.body();
            } catch (IOException e) {
                SPTLogContainer.logger.e(TAG, e.getMessage());
            }
            return body;
        }
    }

    private static class DataCollectorServiceInterfaceWrapper implements DataCollectorService<JsonObject> {
        private Retrofit2DataCollectorService service;

        public DataCollectorServiceInterfaceWrapper(Retrofit2DataCollectorService service) {
            this.service = service;
        }

        @Override
        @Nullable
        @WorkerThread
        public JsonObject postEvent(String event) {
            //send the request using the caller thread with ->execute()
            JsonObject result = null;
            // The event string is sent unchanged as the request body, not serialized again by
            // Gson.
            Call<JsonObject> jsonObjectCall = service.postEvent(jsonBody(event));
            try {
                Response<JsonObject> execute = jsonObjectCall.execute();
                if (execute.isSuccessful()) {
                    result = execute.body();
                }
            } catch (IOException e) {
                SPTLogContainer.logger.e(TAG, e.getMessage());
            }
            return result;
        }

        @Override
        public void postEvent(String event, SDKCallback<JsonObject> callback) {
            // Logs the whole event payload at debug level before it is queued.
            SPTLogContainer.logger.d(TAG, "Dispatching:  " + event);
            //executes the call asynchronously with .enqueue()
            service.postEvent(jsonBody(event)).enqueue(
                    new Retrofit2Callback(callback)
            );
        }

        @NonNull
        private RequestBody jsonBody(String event) {
            // OkHttp encodes the string as UTF-8 and, because APPLICATION_JSON names no charset,
            // adds charset=utf-8 to the content type.
            return RequestBody.create(
                    APPLICATION_JSON, event
            );
        }

    }

    private static class Retrofit2Callback implements Callback<JsonObject> {
        private SDKCallback<JsonObject> callback;

        public Retrofit2Callback(SDKCallback<JsonObject> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Retrofit calls onResponse for every HTTP response, including 4xx and 5xx, so the
            // outcome is split here: 2xx goes to success and anything else to failure with the
            // response kept.
            if (response.isSuccessful()) {
                callback.success(response.body(), new Retrofit2SDKResponse(response));
            } else {
                callback.failure(new Retrofit2SDKError(response));
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Transport and conversion failures arrive here without any HTTP response, so the
            // throwable is wrapped in SDKErrorImpl instead.
            callback.failure(new SDKErrorImpl(t));
        }
    }

    private static class Retrofit2SDKResponse implements SDKResponse {

        private Response<JsonObject> response;

        public Retrofit2SDKResponse(Response<JsonObject> response) {
            this.response = response;

        }

        @Override
        public int getStatus() {
            // -1 marks a missing response instead of throwing.
            if (response != null) {
                return response.code();
            } else {
                return -1;
            }
        }
    }

    private static class Retrofit2SDKError implements SDKError {
        private Response<JsonObject> response;

        public Retrofit2SDKError(@NonNull Response<JsonObject> response) {
            this.response = response;
        }

        @Override
        public String getMessage() {
            // message() is the HTTP reason phrase, for example "Not Found" for a 404, not the
            // error body.
            return response.message();
        }

        @Override
        public SDKResponse getResponse() {
            // A new wrapper is built on every call; its status is the failed response's HTTP code.
            return new Retrofit2SDKResponse(response);
        }
    }
}
