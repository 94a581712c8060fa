/*
 * Picks which Retrofit generation backs the SDK's REST services by probing the classpath, then
 * hands out one shared ServiceFactory. The no-argument lookupServiceFactory probes through
 * chooseLibraryFromClasspath, which prefers Retrofit 2 only when both the retrofit2 and okhttp3
 * classes load, falls back to Retrofit 1, and otherwise throws. The factory it gets back is cached
 * in a static field for later calls, while the package-private overload maps a RestLibraryId
 * straight to a factory without any probing.
 */
package com.oblera.spt.tracking.sdk.rest.service;

import android.support.annotation.NonNull;

import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.rest.service.retrofit1.Retrofit1ServiceFactory;
import com.oblera.spt.tracking.sdk.rest.service.retrofit2.Retrofit2ServiceFactory;

/**
 * Lookup present REST serviceFactory libraries in the classpath and creates the REST service instances for that
 * library. Currently supported Retrofit 1+2
 */
public class ServiceFactoryLookup {
    /**
     * Retrofit 2 needs OkHttp 3, so this class is probed together with RETROFIT2_PROBE_CLASS.
     */
    public static final String OKHTTP3_PROBE_CLASS = "okhttp3.OkHttpClient";
    public static final String RETROFIT1_PROBE_CLASS = "retrofit.RestAdapter";
    public static final String RETROFIT2_PROBE_CLASS = "retrofit2.Call";
    private static final String TAG = ServiceFactoryLookup.class.getSimpleName();

    private static final RestLibraryId DEFAULT = RestLibraryId.RETROFIT2;


    /**
     * Holds the result of the first successful probe; it stays null if probing threw, so the next
     * call probes again.
     */
    private static ServiceFactory serviceFactory;

    public static ServiceFactory lookupServiceFactory() {
        if(serviceFactory == null) {
            serviceFactory = lookupServiceFactory(chooseLibraryFromClasspath());
        }
        return serviceFactory;
    }


    static ServiceFactory lookupServiceFactory(@NonNull RestLibraryId id) {
        ServiceFactory serviceFactory;
        // The default branch cannot be reached with the two current constants; a new constant
        // added without a case here throws IllegalArgumentException.
        switch (id) {
            case RETROFIT1:
                serviceFactory = new Retrofit1ServiceFactory();
                break;
            case RETROFIT2:
                serviceFactory = new Retrofit2ServiceFactory();
                break;
            default:
                throw new IllegalArgumentException("Unsupported Rest library");
        }

        return serviceFactory;
    }

    /**
     * Lookup for Retrofit2 (preferred)
     */
    private static RestLibraryId chooseLibraryFromClasspath() {
        RestLibraryId library;
        // Both probes must succeed; retrofit2 present without okhttp3 falls through to the
        // Retrofit 1 check.
        boolean hasRetrofit2 = hasClass(RETROFIT2_PROBE_CLASS) && hasClass(OKHTTP3_PROBE_CLASS);

        if (hasRetrofit2) {
            SPTLogContainer.logger.d(TAG, "Found Retrofit2");
            library = RestLibraryId.RETROFIT2;
        } else if (hasClass(RETROFIT1_PROBE_CLASS)) {
            SPTLogContainer.logger.d(TAG, "Found Retrofit1");
            library = RestLibraryId.RETROFIT1;
        } else {
            SPTLogContainer.logger.e(TAG, "Could not find a supported REST library");
            // Throwing here makes lookupServiceFactory() throw as well, and nothing gets cached.
            throw new RuntimeException("Neither Retrofit1 or Retrofit2 classes found. See README");
        }

        return library;
    }


    private static boolean hasClass(String name) {
        boolean hasClass = false;
        try {
            // Passing false loads the class without running its static initializers, and using
            // ServiceFactory's loader checks the same classpath the SDK itself was loaded from.
            Class.forName(name, false, ServiceFactory.class.getClassLoader());
            hasClass = true;
        } catch (ClassNotFoundException e) {
        }
        return hasClass;
    }

    public enum RestLibraryId {
        RETROFIT1, RETROFIT2
    }

}
