/*
 * Queues SDK error reports in memory and posts them as a JSON array of crash-report tracker events
 * to a collector endpoint, and also wraps logcat logging behind a debug switch. errorReport stores
 * the error under the class lock, then submits a task to a single-thread executor. That task
 * checks the enabled flag, connectivity and a throttle window kept in SharedPreferences before
 * dispatching. Dispatch records the queue size while building the body and, after the request,
 * drops only that many entries from the front, so errors queued during the request are kept. Any
 * failure while registering or dispatching, or a non-200 response, clears the static enabled flag,
 * after which reports are refused.
 */
package com.oblera.spt.tracking.sdk.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.oblera.shared.events.log.SPTLog;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.TrackerEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Error;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.shared.events.util.ThreadFactoryBuilder;
import com.oblera.spt.tracking.sdk.ObjectBuilder;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.service.NetworkUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * A Logging facility for the SDK. Logging via logcat is off by default and can be switched on
 * through {@link SPTLogger#setDebugMode(boolean)}.
 * <p>
 * Please use <code>SPTLogContainer.logger.v|d|i|w|e(ClassName.simpleName(), String)</code> for
 * logging inside the sdk instead of the regular logcat Log.* style.
 * <p>
 * <pre>{@code
 *      example: SPTLogContainer.logger.d(ClassName.simpleName(), "msg");
 * }</pre>
 */
@SuppressWarnings("WeakerAccess")
public final class SPTLogger implements SPTLog {
    /**
     * Once a stored error makes the queue grow past this size, storeError cuts the list back.
     */
    public static final int MAX_ERROR_QUEUE_SIZE = 10;
    private static final String SPTLOG_PREFERENCES =
            "com.oblera.spt.tracking.sdk.log.SPTLog.SPTLOG_PREFERENCES";
    private static final String KEY_DISPATCH_TIMESTAMP = "KEY_DISPATCH_TIMESTAMP";
    public static final String TRACKING_SDK_ERRORS = "tracking-sdk-errors";

    /**
     * Read by log() on every call; when false, every log method returns 0 without writing
     * anything.
     */
    private static boolean isDebugMode = false;
    private static final String TAG = SPTLogger.class.getSimpleName();

    /**
     * Cleared by disable() after a failed registration, a failed dispatch or a non-200 response;
     * nothing in this class sets it back to true, so reporting stays off for the life of the
     * process.
     */
    private static boolean enabled = true;

    /**
     * One worker thread, so dispatch tasks run one at a time in submission order and their HTTP
     * requests never overlap.
     */
    private static Executor executor = Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setNameFormat("SPTLog").build());

    /**
     * Filled on the caller's thread and read or replaced on the executor thread, under the
     * SPTLogger class lock.
     */
    private static List<Error> errors = new ArrayList<>();

    /**
     * Number of queued errors written into the current post body; guarded by the class lock.
     */
    private static int dispatchedErrorCount = 0;

    /**
     * A dispatch runs only when strictly more than this many milliseconds (900000 by default) have
     * passed since the stored timestamp.
     */
    private static int dispatchThrottleMs = 15 * 60 * 1000; // 15 mins
    public static final String DATACOLLECTOR_ENDPOINT = "https://collector.tracker.example/api/v1/track/";
    /**
     * Incremented once each time a request reaches its finally block; success counts 200 responses
     * and fail counts other codes, so an exception while writing or reading counts as an attempt
     * only.
     */
    public static final AtomicInteger reportSuccess = new AtomicInteger();
    public static final AtomicInteger reportAttempt = new AtomicInteger();
    public static final AtomicInteger reportFail = new AtomicInteger();
    /**
     * Returned by errorReport when the error was queued and a dispatch was scheduled.
     */
    private static boolean errorHandledReturnCode = true;

    /*
     * API methods
     */

    /**
     * Send a crashreport.
     *
     * @param context the application context.
     * @param tag     the source
     * @param error   the throwable to register.
     * @return wether the sdk handled the exception or not. If false your application must decide
     * how to handle the error.
     */
    public static boolean errorReport(final Context context, final String tag,
                                      final @NonNull Exception error) {

        boolean isHandled;

        // A report wrapping this method's own failure is not queued again; the caller gets false
        // and must handle it.
        if (error instanceof UnhandledTrackingSDKException) {
            SPTLogContainer.logger.e(TAG, "SPTLog errorReport had UnhandledTrackingSDKException fed back to it.");
            isHandled = false;
        } else {

            SPTLogContainer.logger.d(TAG, "Error report:" + tag + " - " + error.getMessage());
            try {
                // When disabled, the error is neither stored nor sent, and the caller is told it
                // was not handled.
                if (isEnabled()) {
                    Application app = ObjectBuilder.currentApplication(context);

                    storeError(app, error);
                    // Only schedules the send, so the value returned below does not depend on
                    // whether the dispatch later succeeds.
                    errorReportDispatchAsync(context);
                    isHandled = errorHandledReturnCode;
                } else {
                    isHandled = false;
                }
            } catch (Exception e) {
                // A failure while building or storing the error turns reporting off and is
                // rethrown wrapped, the type this method refuses if it is passed back in.
                disable();
                SPTLogContainer.logger.e(TAG, "Disabling error dispatch due to error when registering error; " + e.getMessage());
                throw new UnhandledTrackingSDKException(e);
            }
        }
        return isHandled;
    }

    /**
     * Overloaded version. See {@link SPTLogger#errorReport(Context, String, Exception)}.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static boolean errorReport(final Context context, final String tag,
                                      final @NonNull String error) {
        // Wraps the message in a private exception type so it follows the same path as a thrown
        // exception.
        return errorReport(context, tag, new GenericException(error));
    }

    private static void disable() {
        enabled = false;
    }

    private static boolean isEnabled() {
        return enabled;
    }

    private static void errorReportDispatchAsync(final Context context)
            throws IOException, JSONException {

        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // Checked again on the worker thread because an earlier task may have disabled
                    // reporting after this one was queued.
                    if (isEnabled() && NetworkUtil.isConnectedOrRecentAndroid(context)) {
                        long timeSinceDispatch = timeSinceDispatch(context);
                        // On the first run no timestamp is stored, readDispatchTimestamp yields 0
                        // and the difference is the current epoch time, far above 900000 ms, so
                        // the first report is sent.
                        if (timeSinceDispatch > dispatchThrottleMs) {
                            // The timestamp is saved before sending, so a dispatch that fails
                            // still starts a new throttle window.
                            storeDispatchTimestamp(context);
                            dispatchErrors(context);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions cannot leave the executor task, so they are logged and reporting
                    // is turned off instead.
                    SPTLogContainer.logger.d(TAG, "Disabling error dispatching due to error when dispatching: " + e.getMessage());
                    disable();
                }
            }
        });
    }


    // Keep track of network requests. Storing the time of the last dispatch.

    @SuppressLint("CommitPrefEdits")
    @WorkerThread
    private static void storeDispatchTimestamp(Context context) {

        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPTLOG_PREFERENCES, Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = sharedPreferences.edit();

        edit.putLong(KEY_DISPATCH_TIMESTAMP, System.currentTimeMillis());
        // commit() writes synchronously and returns after the value is saved, so the window is
        // recorded before the request starts.
        edit.commit();
    }

    private static long timeSinceDispatch(Context context) {

        // Negative if the device clock is now earlier than the stored time, which keeps dispatch
        // throttled until the clock passes it.
        return System.currentTimeMillis() - readDispatchTimestamp(context);

    }

    @WorkerThread
    private static long readDispatchTimestamp(Context context) {

        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPTLOG_PREFERENCES, Context.MODE_PRIVATE);

        return sharedPreferences.getLong(KEY_DISPATCH_TIMESTAMP, 0);
    }

    /*
     * Error report registration methods.
     */
    private static synchronized void storeError(Application application, Exception exception) throws JSONException, UnsupportedEncodingException {
        // Synchronized so the append and the trim cannot interleave with the executor building the
        // body from the list or replacing it.
        Error error = new Error(application, exception);
        errors.add(error);
        if (errors.size() > MAX_ERROR_QUEUE_SIZE) {
            // A copy of the kept entries, so the old list is no longer referenced.
            List<Error> subList = new ArrayList<>(errors.subList(0, 9));
            errors = subList;
        }
    }

    /**
     * Async.
     */
    @WorkerThread
    private static void dispatchErrors(Context context)
            throws IOException, JSONException {

        URL url;

        // An empty queue sends nothing, but the caller has already stored the timestamp, so the
        // throttle window still restarts.
        if (errors.size() > 0) {
            url = new URL(DATACOLLECTOR_ENDPOINT);

            HttpURLConnection con = (HttpURLConnection) url.openConnection();

            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Host", "datacollector.tracker.example");
            con.setRequestProperty("User-Agent", "Android SDK Crash reporter 5.1.0_playservices_11_0_1 - 1401");

            con.connect();

            try {
                try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
                    // createPostBody fixes how many queued errors this request covers;
                    // clearErrorReportQueue later removes exactly that many.
                    wr.write(createPostBody(context));
                    wr.flush();
                }

                int responseCode = con.getResponseCode();

                // Only 200 counts as success; any other status, including other 2xx codes,
                // disables further reporting.
                if (responseCode == 200) {
                    SPTLogContainer.logger.d(TAG, "Error dispatch done");
                    reportSuccess.incrementAndGet();
                } else {
                    disable();
                    SPTLogContainer.logger.d(TAG, "Error dispatch result code:" + responseCode);
                    reportFail.incrementAndGet();
                }
            } finally {
                // Runs even if writing or reading throws, so the covered errors are dropped, not
                // retried; if getOutputStream failed before the body was built, the count is still
                // 0 and nothing is removed.
                con.disconnect();
                clearErrorReportQueue();
                reportAttempt.incrementAndGet();
            }
        }
    }

    private static synchronized void clearErrorReportQueue() {
        // Example: the body held 3 errors and 2 more were stored during the request, so the list
        // of 5 keeps its last 2; Math.min keeps the subList bounds valid if the list is shorter
        // than the count.
        errors = new ArrayList<>(errors.subList(Math.min(dispatchedErrorCount, errors.size()), errors.size()));
        dispatchedErrorCount = 0;
    }

    private static synchronized byte[] createPostBody(Context context)
            throws UnsupportedEncodingException, JSONException {

        // Recorded under the same lock the body is built under, so the count matches exactly the
        // errors serialized.
        dispatchedErrorCount = errors.size();
        String postBody = makePostBody(context, errors);
        SPTLogContainer.logger.d(TAG, "postBody:" + postBody);

        // Sent as UTF-8 bytes, matching the JSON Content-Type header set on the connection.
        return postBody.getBytes("UTF-8");
    }

    @NonNull
    private static String makePostBody(Context context, List<Error> errorList)
            throws JSONException, UnsupportedEncodingException {

        // Joins each serialized event with commas inside brackets: two errors give [e1,e2], an
        // empty list gives [].
        StringBuilder sb = new StringBuilder("[");

        for (int i = 0; i < errorList.size(); i++) {

            Error value = errorList.get(i);
            TrackerEvent crashReportEvent = SPTLogger.createCrashReportEvent(context, value);
            String eventJson = crashReportEvent.serialize();

            sb.append(eventJson);

            if (i < errorList.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");

        return sb.toString();
    }

    /**
     * Every event uses the crashreport provider under the tracking-sdk-errors name, a fixed device
     * id and a fixed actor; only the attached Error differs between events.
     */
    public static TrackerEvent createCrashReportEvent(Context context, Error error) {

        Provider provider = ObjectBuilder.prepareProvider(TRACKING_SDK_ERRORS, context,
                "crashreport");
        Device device =
                ObjectBuilder.getDeviceFromSystem("00000000-0000-4000-a000-000000000000");
        Tracker tracker = ObjectBuilder.prepareTracker();

        TrackerEvent trackerEvent = new TrackerEvent(EventType.Error, provider, device, tracker);
        trackerEvent.object = error;
        trackerEvent.actor = new Actor("acme", "test");

        return trackerEvent;
    }

    /*
     * Dynamic log control.
     */

    /**
     * @return true = Logger log level level is set to debug mode.
     */
    public static boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * Switches logging via logcat on or off. When off, nothing is logged.
     *
     * @param isDebugMode whether the sdk logs via logcat.
     */
    public static void setDebugMode(boolean isDebugMode) {
        // The field is static, so going through the instance sets the same process-wide flag.
        SPTLogContainer.logger.isDebugMode = isDebugMode;
    }

    /*
     * Do logging
     */

    public int v(String tag, String msg) {
        return log(LogLevel.VERBOSE, tag, msg);
    }

    public int d(String tag, String msg) {
        return log(LogLevel.DEBUG, tag, msg);
    }

    public int i(String tag, String msg) {
        return log(LogLevel.INFO, tag, msg);
    }

    public int w(String tag, String msg) {
        return log(LogLevel.WARNING, tag, msg);
    }

    public int e(String tag, String msg) {
        return log(LogLevel.ERROR, tag, msg);
    }

    /**
     * Returns 0 when debug mode is off or msg is null; otherwise it returns what the matching
     * android.util.Log call returns.
     */
    private int log(LogLevel logLevel, String tag, String msg) {

        int result = 0;

        if (!isDebugMode
                || msg == null) {
            return result;
        }

        switch (logLevel) {
            case VERBOSE:
                return Log.v(tag, msg);
            case DEBUG:
                return Log.d(tag, msg);
            case INFO:
                return Log.i(tag, msg);
            case WARNING:
                return Log.w(tag, msg);
            case ERROR:
                return Log.e(tag, msg);
            default:
        }

        return result;
    }

    /**
     * Lets string reports reuse the Exception-based path, with the text as the exception message.
     */
    private static class GenericException extends Exception {
        GenericException(String message) {
            super(message);
        }
    }

    public static void setDispatchThrottleMs(int dispatchThrottleMs) {
        // Takes effect for throttle checks made after the call; with 0, a task dispatches whenever
        // any time has passed since the stored timestamp.
        SPTLogContainer.logger.dispatchThrottleMs = dispatchThrottleMs;
    }

    public static void setErrorHandledReturnCode(boolean errorHandledReturnCode) {
        // Changes only the value returned for errors that were queued; disabled or fed-back
        // reports still return false.
        SPTLogContainer.logger.errorHandledReturnCode = errorHandledReturnCode;
    }
}
