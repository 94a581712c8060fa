/*
 * Receives the SDK's native ad request callbacks for one parent view. On load it parses the
 * response's ELEMENT entry with Gson into a DTO and maps that to the domain model. It then hands
 * the model and the parent to the renderer, and registers tracking on the parent. unRegister
 * removes that registration, and the tracking flag makes it act once per registration.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.appnexus.opensdk.ANAdResponseInfo;
import com.appnexus.opensdk.NativeAdEventListener;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.google.gson.Gson;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer;
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto.NativeAdResponseDto;

import java.util.logging.Logger;

public class NativeAdListener implements NativeAdRequestListener {

    private static final Logger LOG = Logger.getLogger(NativeAdListener.class.getName());

    /**
     * Passed to registerTracking so that no event listener is attached.
     */
    private static final NativeAdEventListener WITHOUT_LISTENER = null;
    /**
     * Set by register and cleared by unRegister, so repeated unRegister calls unregister the
     * parent only once.
     */
    private boolean tracking;
    private final NativeAdRenderer nativeAdRenderer;
    private final ViewGroup parent;
    private final Gson gson;

    public NativeAdListener(NativeAdRenderer nativeAdRenderer, ViewGroup parent, Gson gson) {
        this.nativeAdRenderer = nativeAdRenderer;
        this.parent = parent;
        this.gson = gson;
    }

    @Override
    public void onAdLoaded(NativeAdResponse response) {
        // The model is rendered into the parent before tracking is registered on that same parent
        // view.
        NativeAdModel nativeAdModel = MapperNativeAdResponseDto.map(map(response));
        nativeAdRenderer.onAdLoaded(nativeAdModel, parent);
        register(response, parent);
    }

    @Override
    public void onAdFailed(ResultCode code, ANAdResponseInfo info) {}

    private NativeAdResponseDto map(NativeAdResponse response) {
        // The ELEMENT entry is turned into a string with toString and parsed again, so its string
        // form must be JSON for Gson to fill the DTO fields.
        return gson.fromJson(response.getNativeElements().get("ELEMENT").toString(), NativeAdResponseDto.class);
    }

    private void register(NativeAdResponse response, View view) {
        // Clears any earlier registration on the view first, also one made by the listener of an
        // earlier show on this view, so a reload never leaves two registrations on the same view.
        NativeAdSDK.unRegisterTracking(view);
        tracking = true;
        LOG.info("AdIt: Registering Network Identifier:" + response.getNetworkIdentifier() + " View: " + view);
        NativeAdSDK.registerTracking(response, view, WITHOUT_LISTENER);
    }

    public void unRegister() {
        if (tracking) {
            tracking = false;
            LOG.info("AdIt: UnRegistering View: " + parent);
            NativeAdSDK.unRegisterTracking(parent);
        }
    }
}
