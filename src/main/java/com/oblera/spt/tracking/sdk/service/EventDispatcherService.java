/*
 * Sends tracked events stored in the local event database to the data collector in the background,
 * and clears that database on request. Static helpers enqueue intents whose action selects the
 * work, and onHandleWork passes each one to safeOnHandleWork. That method lazily creates the
 * persistence and DAO fields and builds fresh config and identity suppliers for each run. The
 * inner EventDispatcher checks readiness, reads every stored row, fills in missing device ids from
 * persistence, and posts each event. It deletes a row on success or rejection and raises its retry
 * count otherwise. The outer device-id helpers read the persistence field, so they depend on
 * safeOnHandleWork having set it first.
 */
package com.oblera.spt.tracking.sdk.service;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.oblera.common.util.JobIntentService;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.ObjectBuilder;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.database.EventRow;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.DataCollector;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;

import java.util.Queue;

/**
 * Service which dispatches events to datacollection
 */
public class EventDispatcherService extends JobIntentService {

    public final static String DISPATCH_EVENTS = "com.oblera.spt.tracking.sdk.service.DISPATCH_EVENTS";
    public final static String CLEAR_EVENTS = "com.oblera.spt.tracking.sdk.service.CLEAR_EVENTS";
    /**
     * Delay in milliseconds, used as the job's minimum latency on Android O and above.
     */
    public final static int BATCH_JOB_DELAY = 5000;

    private static final String TAG = EventDispatcherService.class.getSimpleName();
    /**
     * The same instance both reads the device object out of an event and writes it back, so both
     * directions follow one Gson configuration.
     */
    private static final Gson gson = SDKGson.createDBGson();
    private static final String DEVICE_ATTRIBUTE_NAME = "device";

    /**
     * Created on the first safeOnHandleWork call and kept for this instance's lifetime;
     * createNewDevice and withUpdatedDevice read it, so they must only run after that call.
     */
    private Persistence persistence;

    /**
     * Clear requests use job id 1002, the same id as dispatch requests; IdentityService uses 1000.
     */
    public static void clearEvents(Context context) {
        Intent clearIntent = new Intent(context, EventDispatcherService.class);
        clearIntent.setAction(CLEAR_EVENTS);
        EventDispatcherService.enqueueWork(context, EventDispatcherService.class, 1002, clearIntent);
    }

    /**
     * Only builds the intent; the caller decides whether it is enqueued at once or scheduled with
     * a delay.
     */
    public static Intent makeDispatchEventsIntent(Context context) {
        Intent dispatchIntent = new Intent(context, EventDispatcherService.class);
        dispatchIntent.setAction(EventDispatcherService.DISPATCH_EVENTS);
        return dispatchIntent;
    }

    public static void dispatchEvents(Context context) {
        Intent dispatchIntent = makeDispatchEventsIntent(context);
        EventDispatcherService.enqueueWork(context, EventDispatcherService.class, 1002, dispatchIntent);
    }

    /**
     * On O and above, the intent is enqueued through a JobWorkEnqueuer carrying a job with a 5000
     * ms minimum latency and any network type. Below O, scheduling is handed to
     * AlarmSchedulingService and no intent is built here.
     */
    public static void dispatchEventsDelayed(Context context) {
        Preconditions.checkNotNull(context, "Null context!");
        int jobId = 1002;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent dispatchIntent = makeDispatchEventsIntent(context);
            ComponentName name = new ComponentName(context, EventDispatcherService.class);
            JobInfo jobInfo = new JobInfo.Builder(jobId, name)
                    .setMinimumLatency(BATCH_JOB_DELAY)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            JobIntentService.WorkEnqueuer workEnqueuer = new JobWorkEnqueuer(context, name, jobId, jobInfo);
            enqueueWork(context, EventDispatcherService.class, jobId, dispatchIntent, workEnqueuer);
        } else {
            AlarmSchedulingService.scheduleDispatchService(context);
        }
    }

    public EventDispatcherService() {
        SPTLogContainer.logger.d(TAG, "Creating EventDispatcherService...");
    }

    /**
     * Any exception stops the service and goes to SPTLogger.errorReport; it is rethrown, wrapped
     * in UnhandledTrackingSDKException, only when that report returns false.
     */
    @Override
    final protected void onHandleWork(Intent intent) {
        try {
            safeOnHandleWork(intent);
        } catch (Exception e) {
            stopSelf();
            if (!SPTLogger.errorReport(this, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * Lazily created in safeOnHandleWork and shared with the inner EventDispatcher and its post
     * callbacks.
     */
    private EventDao eventDao;

    public void safeOnHandleWork(Intent intent) {
        // These checks must come before the switch, because switching on a null action string
        // would throw a NullPointerException.
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) return;

        if (persistence == null) {
            persistence = new SharedPreferencesPersistence(this);
        }

        if (eventDao == null) {
            eventDao = new EventDaoImpl(this);
        }

        // Suppliers are rebuilt on every run, so each dispatch reads the currently persisted ids
        // and configuration.
        Supplier<AdvertisingIdClient.Info> aaidSupplier = new AaidSupplier(getApplicationContext());
        Supplier<IdentifyData> identityProvider = new PersistenceIdentityProvider(persistence, aaidSupplier);
        Supplier<Config> configurationProvider = new DefaultConfigurationProvider(persistence);
        EventDispatcherService.EventDispatcher eventDispatcher =
                new EventDispatcherService.EventDispatcher(this, configurationProvider, identityProvider);

        Config config = configurationProvider.get();
        // Only an explicitly disabled config wipes the stored events, whatever the action. A null
        // config falls through to normal handling, and dispatchEvents then stops when it finds no
        // configuration.
        if (config != null && !config.isEnabled) {
            eventDao.deleteAll();
        } else {
            SPTLogContainer.logger.d(TAG, "onStartCommand " + intent.getAction());
            SPTLogContainer.logger.d(TAG, "AlarmDebug " + intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, 0));
            switch (intent.getAction()) {
                case DISPATCH_EVENTS:
                    // Once repeating alarm goes off, check if we have events to send, and an
                    // internet connection before we actually try and post any events to
                    // DataCollector
                    eventDispatcher.handleDispatchEvents();
                    break;
                case CLEAR_EVENTS:
                    eventDao.deleteAll();
                    break;

                default:
                    SPTLogContainer.logger.d(TAG, "Could not recognize event '" + intent.getAction() + "'");
            }
        }
    }

    private void disableAlarms() {
        startService(
                new Intent("com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING",
                        null,
                        this,
                        AlarmSchedulingService.class)
        );
    }

    /**
     * Inner non-static class, so it uses the outer eventDao, gson and device-id helpers of the
     * enclosing service instance.
     */
    private class EventDispatcher {

        private Context context;
        private Supplier<Config> configurationProvider;
        private Supplier<IdentifyData> identityProvider;

        public EventDispatcher(Context context, Supplier<Config> configurationProvider, Supplier<IdentifyData> identityProvider) {
            this.context = context;
            this.configurationProvider = configurationProvider;
            this.identityProvider = identityProvider;
        }

        /**
         * Dispatch needs all three conditions. On O and above the online check returns true
         * without looking at the network. PersistenceIdentityProvider.get returns a new object
         * each time, so the identified flag is true whenever that provider is supplied.
         */
        private boolean isReadyToDispatchEvents() {
            boolean online = NetworkUtil.isConnectedOrRecentAndroidNoProbe(context);
            boolean configured = configurationProvider.get() != null;
            boolean identified = identityProvider.get() != null;
            boolean isReady = online && configured && identified;

            SPTLogContainer.logger.d(
                    TAG,
                    "Checking if ready to dispatch: " + isReady +
                            "( online=" + online +
                            ", configured=" + configured +
                            ", identified=" + identified + " )"
            );
            return isReady;
        }

        private void handleDispatchEvents() {
            if (isReadyToDispatchEvents()) {
                SPTLogContainer.logger.d(TAG, "Ready to dispatch events");
                dispatchEvents();
            } else {
                SPTLogContainer.logger.d(TAG, "Not ready to dispatch events");
            }
        }

        private void dispatchEvents() {
            // The configuration is read again from the supplier rather than reused from
            // isReadyToDispatchEvents, so it needs its own null check.
            Config config = configurationProvider.get();
            if (config == null) {
                SPTLogContainer.logger.d(TAG, "No configuration, aborting dispatching");
                return;
            }

            DataCollector collector = new DataCollector(
                    config.datacollector,
                    new UserAgent(ApplicationInfoHelper.getQualifiedAppName(getApplicationContext()))
            );
            DaoResult<Queue<EventRow>> findAllResult = eventDao.findAll();
            Queue<EventRow> rows = findAllResult.getValue();

            // Posting needs a successful query with at least one row, plus a passing reachability
            // probe. The probe runs once per batch, not once per event.
            if (findAllResult.isSuccess() && rows != null && !rows.isEmpty() &&
                    NetworkUtil.internetIsReachableAndSafe()) {
                // Each row is posted on its own, and its outcome is settled by that row's
                // callback.
                for (final EventRow eventRow : rows) {
                    postEvent(eventRow, collector);
                }
            } else {
                SPTLogContainer.logger.d(TAG, "Error while querying findAll():" + findAllResult.getException());
            }
        }

        public void postEvent(final EventRow eventRow, DataCollector collector) {
            // Only the outgoing string is rewritten; the stored row keeps its original event text,
            // so the rewrite happens again on each attempt.
            String filteredEvent = updateDeviceIds(eventRow.getEvent());
            if (SPTLogger.isDebugMode()) {
                SPTLogContainer.logger.d(TAG, "Sending event to data collector (validate using http://event-validator.example/validate): " + filteredEvent);
            }
            collector.postEvent(filteredEvent, new SDKCallback<JsonObject>() {
                @Override
                public void success(JsonObject jsonElements, SDKResponse response) {
                    MetricsCollector.dispatchedEvents.incrementAndGet();
                    SPTLogContainer.logger.d(TAG, "Successfully sent request with status " + response.getStatus());
                    // Removing the row after a successful post keeps the next dispatch from
                    // sending it again.
                    eventDao.delete(eventRow.getId());
                }

                @Override
                public void failure(SDKError error) {
                    SPTLogContainer.logger.d(TAG, "Failed to send request: " + error.getMessage());
                    // A rejected or over-retried row is dropped; any other failure keeps the row
                    // and stores a retry count one higher.
                    if (isBadRequest(error)) {
                        eventDao.delete(eventRow.getId());
                    } else {
                        eventDao.updateRetryCount(eventRow.getId(), eventRow.getRetryCount() + 1);
                    }
                }

                private boolean isBadRequest(SDKError error) {
                    // Example: a row stored with retry count 4 that fails with status 503 is not
                    // over 4, so its count becomes 5; on its next failure 5 > 4, so it is deleted.
                    // A 400 response deletes the row on its first failure.
                    return (error.getResponse() != null && error.getResponse().getStatus() == 400) || eventRow.getRetryCount() > FAIL_COUNT_THRESHOLD;
                }
            });
        }

        /**
         * Parses the event and reads its device member. If the ids are missing, it returns the
         * event re-serialized with persisted ids. On a JSON parse error it returns the input
         * unchanged. Example: a device whose environmentId is "sdrn:oblera:environment:null" is
         * sent with the persisted environment id and JWE token instead.
         */
        public String updateDeviceIds(@NonNull String originalEvent) {
            Preconditions.checkNotNull(originalEvent);
            String jsonRepresentation = originalEvent;
            try {
                JsonObject event = new JsonParser().parse(originalEvent).getAsJsonObject();
                Device device = gson.fromJson(event.get(DEVICE_ATTRIBUTE_NAME), Device.class);
                // When the ids are present, the original string is returned as is, not
                // re-serialized.
                if (isMissingIds(device)) {
                    jsonRepresentation = withUpdatedDevice(event, device).toString();
                }
            } catch (JsonParseException e) {
                if (SPTLogger.isDebugMode()) {
                    SPTLogContainer.logger.w(TAG, "Unable to update missing device env/jwe id on event, passing as is");
                }
            }
            return jsonRepresentation;
        }
    }

    /**
     * A device counts as missing ids when it is null, has a null environment id, or holds one of
     * three placeholder environment ids. Any other value, including other strings, is kept.
     */
    private boolean isMissingIds(Device device) {
        return device == null || device.environmentId == null ||
                "sdrn:oblera.com:environment:null".equals(device.environmentId) ||
                "sdrn:oblera:environment:null".equals(device.environmentId) ||
                "sdrn:oblera.com:environment:".equals(device.environmentId);
    }

    @NonNull
    private Device createNewDevice() {
        // Builds a device from system information using the persisted environment id, then
        // attaches the persisted JWE token.
        Device device = ObjectBuilder.getDeviceFromSystem(persistence.readEnvironmentId());
        device.jweIds = persistence.readJweToken();
        return device;
    }

    /**
     * Keeps the event's other device fields but always overwrites the environment id and JWE ids
     * with persisted values. event.add replaces the existing device member, and the passed event
     * is changed in place and returned.
     */
    private JsonObject withUpdatedDevice(JsonObject event, @Nullable Device device) {
        Device updatedDevice = device == null ? createNewDevice() : device;
        updatedDevice.environmentId = persistence.readEnvironmentId();
        updatedDevice.jweIds = persistence.readJweToken();
        event.add(DEVICE_ATTRIBUTE_NAME, gson.toJsonTree(updatedDevice));
        return event;
    }

    /**
     * Compared with a strict greater-than, so a row is dropped only once its stored retry count is
     * 5 or more.
     */
    private static final int FAIL_COUNT_THRESHOLD = 4;
}
