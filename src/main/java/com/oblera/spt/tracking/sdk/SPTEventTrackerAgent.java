package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.NetworkConnectivity;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.util.FeatureToggles;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.IdentifiedUser;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.service.AlarmSchedulingService;
import com.oblera.spt.tracking.sdk.service.EventDispatcherService;
import com.oblera.spt.tracking.sdk.service.IdentityService;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;
import com.oblera.spt.tracking.sdk.util.NetworkConnectivityUtil;
import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point to the SPTEventTracker analytics.
 */

public class SPTEventTrackerAgent implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = SPTEventTrackerAgent.class.getSimpleName();

    private final Context context;

    // Handler to do work off the main thread
    private final Handler handler;

    private IdentifiedUser user = null;
    private Application application = null;
    private EventBuilder eventBuilder = null;
    private TrackingChoice applicationTrackingChoice = TrackingChoice.UNKNOWN;
    private List<EventTransformer> eventTransformers = new ArrayList<>();
    EventDao eventDao;
    private SharedPreferencesPersistence persistence;

    private final FeatureToggles featureToggles;

    //region Constructors

    SPTEventTrackerAgent(@NonNull Context context, @NonNull String providerId,
                         FeatureToggles featureToggles) {
        this(context, providerId, null, featureToggles);
    }

    SPTEventTrackerAgent(@NonNull Context context, @NonNull String providerId,
                         @Nullable LocationProvider locationProvider, FeatureToggles featureToggles) {
        // The Provider is built from providerId, which is then also passed as the environment ID.
        this(context, ObjectBuilder.prepareProvider(providerId, context), providerId,
                locationProvider, featureToggles);
    }

    SPTEventTrackerAgent(@NonNull Context context, @NonNull Provider provider,
                         @NonNull String environmentID, @Nullable LocationProvider locationProvider,
                         FeatureToggles featureToggles) {
        // Both checks run before any field is set, so a null context or environment ID fails
        // before the Google API client or the handler thread exists.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(environmentID);

        this.context = context;
        this.featureToggles = featureToggles;
        this.persistence = new SharedPreferencesPersistence(context);
        SPTLogContainer.logger.d(TAG, "SPT Event tracker registered for " + ApplicationInfoHelper.getQualifiedAppName(context));

        // Build the Google API Client
        GoogleApiClient apiClient = buildGoogleApiClient();
        // The connection is asynchronous; until onConnected fires, the default location provider
        // may have no location to report.
        apiClient.connect();

        LocationProvider defaultLocationProvider = locationProvider != null
                ? locationProvider
                : new DefaultLocationProvider(context, apiClient);

        this.eventDao = new EventDaoImpl(context);

        // Start the SPTEventTrackerAgent thread
        HandlerThread analyticsThread = new HandlerThread("SPTEventTrackerAgent",
                Process.THREAD_PRIORITY_BACKGROUND);
        analyticsThread.start();
        // Every event posted through logEvent runs on this single background looper, so events are
        // stored in the order they were logged.
        handler = new Handler(analyticsThread.getLooper());

        // Build the application and entity attributes of the agent
        this.application = ObjectBuilder.currentApplication(context);
        // Can be null on first run, before any identify data has been written; the device is then
        // built without a stored environment ID.
        String storedEnvironmentId = this.persistence.readEnvironmentId();
        Device device = ObjectBuilder.getDeviceFromSystem(storedEnvironmentId);
        // Copied once at construction; a JWE token written later does not reach this Device
        // object.
        device.jweIds = this.persistence.readJweToken();

        // Now we can build the event builder
        this.eventBuilder = new EventBuilder(this, defaultLocationProvider, this.application, device, provider, featureToggles);

        // Trigger CIS data sync
        IdentityService.triggerAsyncCisCheck(context);
    }

    //endregion

    /**
     * Store the event in the database
     */
    private void postEvent(BaseRoutableEvent event) {
        DaoResult<Long> result = this.eventDao.save(event);

        if (result.isSuccess()) {
            MetricsCollector.eventsCount.incrementAndGet();
        } else {
            SPTLogContainer.logger.e(TAG, "Failed to store event;" + result.getException());
        }
    }

    /**
     * Triggers the EventDispatcherService.
     * It then uses eventDao to send all unsent events to the tracking endpoint.
     */
    public void dispatchEvents() {
        EventDispatcherService.dispatchEvents(this.context);
    }

    /**
     * @return EventBuilder object, that can be used to construct a new event.
     */
    public EventBuilder getEventBuilder() {
        return this.eventBuilder;
    }

    /**
     * @return {@link NetworkConnectivity} instance with the current network connectivity information.
     */
    public NetworkConnectivity getNetworkConnectivity() {
        return NetworkConnectivityUtil.getNetworkConnectivity(this.context);
    }

    public SharedPreferencesPersistence getPersistence() {
        return persistence;
    }

    void logEvent(@NonNull final BaseRoutableEvent event) {
        // The first check happens on the caller's thread, so do-not-track events never reach the
        // queue or the metrics counter.
        if (this.trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
            SPTLogContainer.logger.d(TAG, "Do-not-track set, discarding event");
            return;
        }

        // Counted before queuing, so it can exceed eventsCount when the event is later dropped or
        // fails to save.
        MetricsCollector.prePostEventsCount.incrementAndGet();

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // User may have changed tracking choice by the time
                    // the runnable is executed
                    if (trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
                        return;
                    }
                    // Transforms run on the handler thread, just before the store, so a
                    // transformer sees the event only after the tracking choice has been
                    // rechecked.
                    postEvent(applyEventTransforms(event));

                    // We only want a delayed dispatch if we explicitly want to track
                    if (trackingChoice() == TrackingChoice.ALLOW_TRACKING) {
                        EventDispatcherService.dispatchEventsDelayed(context);
                    }
                } catch (Exception catchedException) {
                    // Errors are rethrown only when errorReport returns false; a rethrow on this
                    // thread is not caught here.
                    if (!SPTLogger.errorReport(context, TAG, catchedException)) {
                        throw new UnhandledTrackingSDKException(catchedException);
                    }
                }

            }
        });
    }

    //region Google API client initiation

    /**
     * Builds and returns the GoogleApiClient.
     */
    private synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(this.context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        SPTLogContainer.logger.d(TAG, "Connected to Google API client");
    }

    @Override
    public void onConnectionSuspended(int i) {
        SPTLogContainer.logger.d(TAG, "Connection to Google API client suspended");
    }

    //endregion


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        SPTLogContainer.logger.d(TAG, "Failed to connect to Google API client: " + connectionResult.toString());
    }

    //region User Id operations

    /**
     * Set the user identification.
     * The combination of loginSystem and userId creates a globally unique string that identifies the user.
     *
     * @param loginSystem the login system to used
     * @param userId      the user identification to be used
     */
    public void setUserId(@NonNull String loginSystem, @NonNull String userId) {
        user = new IdentifiedUser(loginSystem, userId);
        // Stored as a URN combining loginSystem and userId.
        this.persistence.writeUserId(user.toUrn());
        // Reset the last identify timestamp
        this.persistence.invalidate();
    }

    /**
     * Clears the userId
     */
    public void clearUserId() {
        // Clears the in-memory user as well as the stored JWE, CIS tracking flag, user ID and sync
        // timestamp.
        user = null;
        // clear the user related settings (incl 'JWE')
        this.persistence.clearUserRelatedSettings();
    }

    /**
     * Returns the IdentifiedUser
     */
    public IdentifiedUser getUserId() {
        return user;
    }
    //endregion

    /**
     * Sets the do-not-track choice for the application. The final tracking choice is then combined from this settings and
     * settings returned by Central Integration Service - if one prohibits tracking then tracking is considered to be
     * prohibited. If tracking is not explicitly prohibited or granted then it is unknown if tracking is prohibited or not.
     * <p>
     * if choice is TrackingChoice.ALLOW_TRACKING then dispatch all stored events
     * if choice is TrackingChoice.DO_NOT_TRACK then clear the database and also disabled the alarm if SDK level >= 26
     */
    public void setApplicationTrackingChoice(TrackingChoice choice) {
        this.applicationTrackingChoice = choice;
        // The stored choice is set before dispatching, so trackingChoice() already reflects it
        // when the dispatcher runs.
        this.updateDispatcherService(choice);
    }

    private void updateDispatcherService(TrackingChoice trackingChoice) {
        switch (trackingChoice) {
            case UNKNOWN:
                SPTLogContainer.logger.d(TAG, "Not scheduling service, as tracking choice is unknown");
                break;
            case DO_NOT_TRACK:
                // The alarm is disabled only on API 26 (O) and above; stored events are cleared on
                // every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AlarmSchedulingService.disableDispatchService(context);
                }
                EventDispatcherService.clearEvents(context);
                break;
            case ALLOW_TRACKING:
                EventDispatcherService.dispatchEventsDelayed(context);
                break;
            default: {
                SPTLogContainer.logger.d(TAG, "Unrecoginzed trackingChoice:" + trackingChoice);
            }
        }
    }

    /**
     * Gets the application tracking choice
     */
    public TrackingChoice getApplicationTrackingChoice() {
        return this.applicationTrackingChoice;
    }

    /**
     * Calculated the tracking choice from the application setting and that one received from CIS.
     *
     * @return tracking choice calculated from application and CIS settings
     */
    public TrackingChoice trackingChoice() {

        // With this toggle on, the CIS value is ignored and no CIS check is triggered.
        if (featureToggles.getDisregardCisOptoutState()) {
            return this.applicationTrackingChoice;
        }

        // In case we haven't got the CIS tracking choice as we have just started up, kick off a async CIS check
        IdentityService.triggerAsyncCisCheck(context);

        boolean appAllows = this.applicationTrackingChoice == TrackingChoice.ALLOW_TRACKING;
        boolean appProhibits = this.applicationTrackingChoice == TrackingChoice.DO_NOT_TRACK;
        String cisDoTracking = this.persistence.readDoTracking();
        // A null or unrecognised CIS value counts as neither allow nor prohibit.
        boolean cisAllows = "true".equalsIgnoreCase(cisDoTracking);
        boolean cisProhibits = "false".equalsIgnoreCase(cisDoTracking);

        // Don't do any tracking if either app or CIS prohibits
        if (appProhibits || cisProhibits) {
            return TrackingChoice.DO_NOT_TRACK;
        }

        // Allow tracking if either app or CIS explicitly allow
        if (appAllows || cisAllows) {
            return TrackingChoice.ALLOW_TRACKING;
        }

        // Tracking choice is unknown
        return TrackingChoice.UNKNOWN;
    }

    /**
     * @return number of requests made to CIS
     */
    public long getCisCallCount() {
        return MetricsCollector.cisCallCount.get();
    }

    BaseRoutableEvent applyEventTransforms(BaseRoutableEvent event) {
        BaseRoutableEvent transformedEvent = event;
        // Transformers run in registration order, each receiving the previous output.
        for (int i = 0; i < this.eventTransformers.size(); i++) {
            BaseRoutableEvent tempEvent = this.eventTransformers.get(i).transformEvent(transformedEvent);
            // A null result skips that transformer and keeps the previous event instead of
            // dropping it.
            if (tempEvent != null) {
                // Apply transforms in cascading style
                transformedEvent = tempEvent;
            }
        }

        return transformedEvent;
    }

    /**
     * Adds a custom event transformer to the list of transforms, unless one of the same class is registered
     */
    public void registerEventTransformer(EventTransformer transformer) {
        String transformerClass = transformer.getClass().getName();
        boolean classExists = false;
        for (int i = 0; i < this.eventTransformers.size(); i++) {
            String existingClass = this.eventTransformers.get(i).getClass().getName();
            // Duplicates are detected by class name, so a second instance of the same class is
            // ignored even if configured differently.
            if (existingClass.equals(transformerClass)) {
                classExists = true;
                break;
            }
        }

        if (!classExists) {
            this.eventTransformers.add(transformer);
        }
    }

    public List<EventTransformer> getEventTransformers() {
        // Returns the live list; callers that modify it change which transforms run.
        return this.eventTransformers;
    }

    public void registerJWEListener(SPTEventTrackerJWEListener listener) {
        this.persistence.registerEventTrackerJWEListener(listener);
    }

    public String getJwe() {
        return this.persistence.readJweToken();
    }
}
