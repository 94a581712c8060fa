/*
 * Collects request interceptors and Authorization header sources, then folds them into one
 * CompositeRequestInterceptor. contentTypeJson and obtainMissingScopes append interceptors in the
 * order they are called. basicAuth and oauth only register header providers, and build turns those
 * into a single interceptor appended after everything else. Providers are asked for their values
 * on every request, not once at build time, and all values are joined with ", " into one
 * Authorization header.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import android.util.Base64;

import com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi;
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit.RequestInterceptor;

class InterceptorBuilder {

    public InterceptorBuilder contentTypeJson() {
        interceptors.add(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Content-Type", "application/json");
            }
        });
        return this;
    }

    private List<RequestInterceptor> interceptors = new ArrayList<>();
    private List<AuthorizationValueProvider> authorizationHeadersProviders = new ArrayList<>();

    public InterceptorBuilder basicAuth() {
        authorizationHeadersProviders.add(new AuthorizationValueProvider() {
            @Override
            public String getHeaderValue() {
                return encodeCredentialsForBasicAuthorization();
            }
        });
        return this;
    }

    public InterceptorBuilder oauth(final OAuthCredentialProvider credentialProvider) {
        authorizationHeadersProviders.add(new AuthorizationValueProvider() {
            @Override
            public String getHeaderValue() {
                return credentialProvider .getCredential();
            }
        });
        return this;
    }

    public InterceptorBuilder obtainMissingScopes(final AddOauthScopesApi addOauthScopesApi) {
        interceptors.add(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Runs synchronously inside interception, once per request, before any interceptor
                // added later, including the Authorization one that build appends.
                addOauthScopesApi.obtainMissingScopes();
            }
        });
        return this;

    }

    /**
     * Appends to this builder's own list, so each call adds one more authorization interceptor;
     * the composite keeps a copy of the list as it is at that moment. Example: basicAuth then
     * oauth yields a header of "Basic <encoded>, <credential>".
     */
    public RequestInterceptor build() {
        addAuthorizationInterceptor();
        return new CompositeRequestInterceptor(interceptors);
    }

    private void addAuthorizationInterceptor() {
        // With no providers registered, no Authorization header is added at all.
        if (!authorizationHeadersProviders.isEmpty()) {
            interceptors.add(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {
                    String authHeaderValue = StringUtils.join(obtainHeaders(authorizationHeadersProviders), ", ");
                    request.addHeader("Authorization", authHeaderValue);
                }
            });
        }
    }

    private String encodeCredentialsForBasicAuthorization() {
        try {
            // Encodes a fixed credential string as UTF-8, then Base64 with NO_WRAP so no newline
            // ends up inside the header value.
            return "Basic " + Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("Error generating base64 ", e);
        }
    }

    private List<String> obtainHeaders(List<AuthorizationValueProvider> providers) {
        List<String> result = new ArrayList<>(providers.size());
        for (AuthorizationValueProvider provider : providers) {
            result.add(provider.getHeaderValue());
        }
        return result;
    }

    private interface AuthorizationValueProvider {
        String getHeaderValue();
    }

}
