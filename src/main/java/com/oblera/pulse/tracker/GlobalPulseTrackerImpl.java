/*
 * Serves as the root of every tracker chain: it has no parent, so chained trackers reach it
 * through slowGlobalImpl. The constructor starts the shared SPTEventTracker only if no earlier
 * instance did, and the other methods forward user, tracking-choice and JWE-listener calls to that
 * tracker's static agent. The deploy stage from the feature toggles sets the third init argument
 * and failSilently, which the chain checks before throwing on bad JSON.
 */
package com.oblera.pulse.tracker;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.util.Consumer;
import com.oblera.shared.events.util.FeatureToggles;
import com.oblera.spt.tracking.sdk.SPTEventTracker;
import com.oblera.spt.tracking.sdk.SPTEventTrackerAgent;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A state full implementation of pulse tracker.
 *
 * Wraps an eventtracker instance from trackingsdk.
 * Fails silently when the deploy stage is production.
 */
public class GlobalPulseTrackerImpl extends PulseTrackerImpl implements GlobalPulseTracker {

    /**
     * Keyed by the caller's consumer, so removeJweListener can find the wrapper that was
     * registered for it.
     */
    protected Map<Object, SPTEventTrackerJWEListener> jweListeners = new HashMap<>();

    protected FeatureToggles featureToggles = null;

    public GlobalPulseTrackerImpl(@NonNull Context context, @NonNull String clientId, FeatureToggles featureToggles) {
        // A null parent ends both build's recursion and slowGlobalImpl's walk at this instance.
        super(null);

        this.featureToggles = featureToggles;
        // Once the tracker is initialized, a later instance keeps the first init's client id and
        // settings; the third argument is true for every stage except pro.
        if (!SPTEventTracker.isInitialized()) {
            SPTEventTracker.init(context, clientId, featureToggles.getDeployStage() != BaseRoutableEvent.DeployStage.pro, null, featureToggles);
        }
    }

    public SPTEventTrackerAgent getAgent() {
        return SPTEventTracker.getAgent();
    }

    /**
     * True only in the pro stage; extractProvider and objectOrFail then return null instead of
     * throwing.
     */
    public boolean failSilently() { return this.featureToggles.getDeployStage() == BaseRoutableEvent.DeployStage.pro; }

    @Override
    public void setUser(@NonNull String id, @NonNull String loginProvider) {
        // The SDK call takes the login provider first, then the id.
        SPTEventTracker.setUserId(loginProvider, id);
    }

    @Override
    public void clearUserId() {
        SPTEventTracker.clearUserId();
    }

    @Override
    public void addJweListener(Consumer<String> consumer) {
        SPTEventTrackerJWEListener listener = new SPTEventTrackerJWEListener(consumer);
        this.jweListeners.put(consumer, listener);
        getAgent().registerJWEListener(listener);
    }

    @Override
    public void removeJweListener(Consumer<String> consumer) {
        // Registration goes through the agent, but removal goes through its persistence object.
        SPTEventTrackerJWEListener listener = this.jweListeners.remove(consumer);
        getAgent().getPersistence().unregisterEventTrackerJWEListener(listener);
    }

    @Override
    public void setTrackingChoice(TrackingChoice trackingChoice) {
        SPTEventTrackerAgent agent = getAgent();
        agent.setApplicationTrackingChoice(trackingChoice);
    }

}
