/*
 * Builds and serves protection header strings for an Android app. The public factory methods
 * resolve a server URL from a decoded path and open a SharedPreferences-backed token store. They
 * also read background-mode settings and collect device information, then assemble an AsyncValue
 * whose token computation runs on a single-thread executor. getToken and blockingGetToken take a
 * timed token result from that AsyncValue, let a TokenAcceptor bound to the instance see each
 * success, and map the token to a header string. Internal failures become a header carrying the
 * encoded stack trace. A process-wide map from Throwable classes to ErrorHandler decides which
 * non-Exception throwables met while resolving a token become failure results instead of being
 * rethrown.
 */
package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.internal.ByteEncoder;
import app.tango.internal.DecodeState;
import app.tango.internal.HiddenClasses;
import app.tango.internal.HttpRequest;
import app.tango.internal.HttpResponse;
import app.tango.internal.HttpTransport;
import app.tango.internal.KeyDecoder;
import app.tango.internal.NameNormalizer;
import app.tango.internal.PayloadException;
import app.tango.internal.PayloadFactory;
import app.tango.internal.PayloadReader;
import app.tango.internal.TextCharsets;
import app.tango.internal.TokenFormatter;
import app.tango.internal.UrlResolver;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.ProtectionException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gives access to protection tokens.
 */
public final class Protection {
    // Table used to build reflective method names.
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    // Key passed to the hidden character decoder.
    private static int decodeKey;
    // Counters for the opaque branch checks of the string decoder.
    private static int convertFailureHandler;
    private static int backFailureHandler;
    // Counters for the opaque branch checks of this class.
    static int flowCounter;
    static int flowState;
    /**
     * Built once in the static initializer from a decoded literal and shared by every receiverFor
     * call, so all Payloads created there use the same table name.
     */
    private static final com.welrorel.protection.model.TableName tableName;
    /**
     * Process-wide and shared by all instances; it starts with one entry for UnsatisfiedLinkError
     * and changes only through addErrorHandler and removeErrorHandler. HashMap keeps one handler
     * per class key.
     */
    private static final HashMap<Class<?>, ErrorHandler> errorHandlers;
    /**
     * Chooses how resolveDivider matches a thrown Error to a handler: false means exact class
     * only, true means the first key the thrown class is assignable to. It stays false until
     * setSubclassErrorHandlingOn changes it.
     */
    private static boolean subclassErrorHandling;
    /**
     * Holds the current token result; getToken subscribes to it and blockingGetToken reads it,
     * both through AsyncValue.invoke with different key arguments.
     */
    private final app.tango.internal.AsyncValue<com.welrorel.protection.functional.Result<com.welrorel.protection.model.Token, ProtectionException>> tokenSource;
    /**
     * Receives each timed token from acceptDivider; the static factory fills it with a
     * TokenResultLogger sharing the logTokens flag, logger and clock.
     */
    private final Receiver<com.welrorel.protection.model.Timed<com.welrorel.protection.model.Token>> tokenReceiver;
    /**
     * Converts a Token to the header string; it is created per instance in the constructor over
     * that instance's own Random.
     */
    private final com.welrorel.protection.functional.Function<com.welrorel.protection.model.Token, String> tokenMapper;

    static {
        // Order matters here: the name table must exist before decodeMethodName runs, and
        // decodeKey must be set before the decryptString call below, because decryptString reads
        // both when it first resolves its reflected helpers.
        initNameTable();
        convertFailureHandler = 0;
        backFailureHandler = 1;
        flowCounter = 0;
        flowState = 1;
        initDecodeKey();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getGlobalActionKeyTimeout();
        // The four decode parameters are derived from platform calls combined with constants, so
        // the decoded table name depends on exactly these expressions; changing any of them
        // changes the text that decryptString produces.
        int rotation = (android.os.Process.myTid() >> 22) + 5;
        double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1) + 178;
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 146;
        Object[] out = new Object[1];
        decryptString(rotation, false, length, offset,
                "",
                out);
        // Interning makes equal decoded literals share one String instance across the class.
        String name = ((String) out[0]).intern();
        tableName = new com.welrorel.protection.model.TableName(name);
        // Creating the map here puts the default UnsatisfiedLinkError handler in place before any
        // Protection instance or token request exists.
        errorHandlers = createDefaultErrorHandlerMap();
        subclassErrorHandling = false;
        int next = flowCounter + 43;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Entry point that parses the string in args[0]; the keys are ignored.
    public static Object invokeAnimationFromString(Object[] args, int key, int mask, int hash) {
        return animationFromStringArgs(args);
    }

    /**
     * Lets TokenCallback.deliverArgs reach the private handleToken of the given instance; the
     * result is the header string or the failure that ResultUnwrapper later turns into an
     * exception.
     */
    static com.welrorel.protection.functional.Result callHandleToken(Protection protection,
            com.welrorel.protection.model.Timed timed) {
        int next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            protection.handleToken(timed);
            throw null;
        }
        return protection.handleToken(timed);
    }

    /**
     * Used by TokenCallback.deliverArgs so that an InternalFailureException still reaches the
     * token receiver as a header string.
     */
    static String callInternalFailureToken(com.welrorel.protection.model.InternalFailureException e) {
        flowCounter = (flowState + 7) % 128;
        String token = internalFailureToken(e);
        flowState = (flowCounter + 67) % 128;
        return token;
    }

    // Decodes an encrypted string literal and stores the result in out[0].
    private static void decryptString(int rotation, boolean reverse, int length, int offset, String encoded, Object[] out) {
        try {
            // Keys into HiddenClasses.methodCache for the two reflected helpers: one maps a
            // shifted char plus decodeKey to a Character, the other takes the DecodeState twice.
            // Nothing in this method increments state.index, so the loops rely on that second
            // helper to move it forward.
            Integer charMethodKey = 641922537;
            Integer stepMethodKey = 791450556;
            // input is null only when encoded is null; otherwise it is a fresh copy of the
            // string's chars.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            // The output size comes from length, not from the input, so exactly length chars are
            // read from input, one per decode step.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int index = state.index;
                // Once every char has been produced, a left rotation (when rotation is positive)
                // and then a reversal (when reverse is set) are applied before the String is
                // built.
                if (index >= length) {
                    if (rotation > 0) {
                        backFailureHandler = (convertFailureHandler + 49) % 128;
                        // The rotation moves the first shift chars to the end: for "abcde" and
                        // rotation 2, copy[0..1] lands at decoded[3..4] and copy[2..4] at
                        // decoded[0..2], giving "cdeab". A rotation larger than length makes
                        // arraycopy throw, which the outer catch rethrows.
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int restShift = state.shift;
                        System.arraycopy(copy, restShift, decoded, 0, length - restShift);
                    }
                    // The reversal fills a new array from the back: "cdeab" becomes "baedc".
                    // state.index is reset to 0 first because the step helper advances it again
                    // for each position.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            backFailureHandler = (convertFailureHandler + 37) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                // The helper Method is resolved once by loading the class through
                                // HiddenClasses.load and naming it with decodeMethodName, then
                                // cached under stepMethodKey so later calls skip the lookup.
                                Map methodCache = HiddenClasses.methodCache;
                                Object method = methodCache.get(stepMethodKey);
                                if (method == null) {
                                    int nameLength = 19 - TextUtils.indexOf("", "", 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class hiddenClass = (Class) HiddenClasses.load(nameLength,
                                            2200 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) View.getDefaultSize(0, 0));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                    method = hiddenClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(stepMethodKey, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                // Breaking the labelled outer loop sends every reflective failure
                                // to the shared unwrapping and rethrow code after the loop.
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    String result = new String(decoded);
                    convertFailureHandler = (backFailureHandler + 39) % 128;
                    out[0] = result;
                    return;
                }
                // Each char first becomes offset plus the raw input char, truncated to char; with
                // offset 146 and input 65 that is 211. state.current keeps the raw input char for
                // the helper methods.
                char c = decoded[index] = (char) (offset + (state.current = input[index]));
                int key = decodeKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] charArgs = new Object[2];
                    // The reflected method takes the shifted char as an int and decodeKey, and
                    // returns a Character that replaces the shifted value at decoded[index].
                    charArgs[1] = key;
                    charArgs[0] = (int) c;
                    methodCache = HiddenClasses.methodCache;
                    Object method = methodCache.get(charMethodKey);
                    if (method == null) {
                        int nameLength = 62 - KeyEvent.keyCodeFromString("");
                        int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 845;
                        float minVolume = AudioTrack.getMinVolume();
                        Class hiddenClass = (Class) HiddenClasses.load(nameLength, nameOffset,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7367));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = hiddenClass.getMethod(methodName, parameterTypes);
                        methodCache.put(charMethodKey, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    failure = e;
                    // A failure in the character helper ends decoding at once; the step helper is
                    // not called for that char.
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = methodCache.get(stepMethodKey);
                    if (method == null) {
                        Class hiddenClass = (Class) HiddenClasses.load((ViewConfiguration.getScrollBarSize() >> 8)
                                + 19, 2199 - (android.os.Process.myTid() >> 22),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                        method = hiddenClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(stepMethodKey, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // The next char is processed only after the step helper has succeeded.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause, when present, is thrown in place of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave this method even though it
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the real HTTP transport, the current-time clock, the default logger and no animation
     * name.
     */
    public static Protection protection(Context context, URL url) {
        int next = flowCounter + 29;
        flowState = next % 128;
        Protection protection = next % 2 == 0
                ? protection(context, url, HttpTransport.create(),
                CurrentTimeProvider.INSTANCE, DefaultLogger.INSTANCE,
                com.welrorel.protection.functional.Optional.empty(), true)
                : protection(context, url, HttpTransport.create(),
                CurrentTimeProvider.INSTANCE, DefaultLogger.INSTANCE,
                com.welrorel.protection.functional.Optional.empty(), false);
        flowState = (flowCounter + 71) % 128;
        return protection;
    }

    /**
     * The animation name is normalized through NameNormalizer before being wrapped in an
     * AnimationName; background mode is not requested.
     */
    public static Protection protection(Context context, URL url, String animation) {
        Protection protection = protection(context, url, HttpTransport.create(),
                CurrentTimeProvider.INSTANCE, DefaultLogger.INSTANCE,
                com.welrorel.protection.functional.Optional.of(new com.welrorel.protection.model.AnimationName((String) NameNormalizer.normalize(new Object[]{animation},
                348106443, -348106443, (int) System.currentTimeMillis()))), false);
        flowCounter = (flowState + 71) % 128;
        return protection;
    }

    /**
     * Same defaults as the two-argument factory, with background mode chosen by the caller.
     */
    public static Protection protection(Context context, URL url, boolean backgroundModeOn) {
        flowState = (flowCounter + 107) % 128;
        Protection protection = protection(context, url, HttpTransport.create(),
                CurrentTimeProvider.INSTANCE, DefaultLogger.INSTANCE,
                com.welrorel.protection.functional.Optional.empty(), backgroundModeOn);
        int next = flowCounter + 79;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 62 / 0;
        }
        return protection;
    }

    /**
     * Order of assembly: server URL, token store, shared key decoder, background mode, then the
     * token source built from the twelve collected arguments.
     */
    private static Protection protection(final Context context,
                 URL uriOverride,
                 final com.welrorel.protection.functional.ThrowingFunction<HttpRequest, HttpResponse, IOException> syncErrorHandler,
                 final com.welrorel.protection.functional.Supplier<Long> timeProvider,
                 final Receiver<String> logger,
                 final com.welrorel.protection.functional.Optional<com.welrorel.protection.model.AnimationName> protectionAnimationName,
                 final boolean backgroundModeOn) {
        flowState = (flowCounter + 55) % 128;
        int pathRotation = TextUtils.indexOf("", '0') + 10;
        int pathLength = (ViewConfiguration.getEdgeSlop() >> 16) + 29;
        int pathOffset = 151 - Color.alpha(0);
        Object[] urlArgs = new Object[2];
        urlArgs[0] = uriOverride;
        Object[] pathOut = new Object[1];
        decryptString(pathRotation, true, pathLength, pathOffset,
                "",
                pathOut);
        urlArgs[1] = ((String) pathOut[0]).intern();
        // The URL returned here becomes position 2 of the token source arguments; uriOverride is
        // combined with the decoded path inside UrlResolver.
        URL serverUrl = (URL) UrlResolver.resolve(urlArgs, 865644133, -865644133, (int) System.currentTimeMillis());
        Object[] storeArgs = new Object[4];
        Context applicationContext = context.getApplicationContext();
        int prefsRotation = MotionEvent.axisFromString("") + 12;
        int prefsLength = Color.green(0) + 11;
        int prefsOffset = 158 - View.combineMeasuredStates(0, 0);
        Object[] prefsOut = new Object[1];
        decryptString(prefsRotation, false, prefsLength, prefsOffset, "", prefsOut);
        // Mode 0 is Context.MODE_PRIVATE. The application context is used for the preferences so
        // the store does not reference the possibly shorter-lived context passed in.
        storeArgs[0] = applicationContext.getSharedPreferences(((String) prefsOut[0]).intern(), 0);
        storeArgs[1] = TokenEncoder.INSTANCE;
        storeArgs[2] = TokenDecoder.INSTANCE;
        int keyRotation = 2 - (android.os.Process.myPid() >> 22);
        int keyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
        int keyOffset = 141 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] keyOut = new Object[1];
        decryptString(keyRotation, false, keyLength, keyOffset, "", keyOut);
        storeArgs[3] = ((String) keyOut[0]).intern();
        // One store instance is used twice below, as the receiver that keeps each newly resolved
        // token and as the supplier of the previously kept token.
        app.tango.internal.TokenStore config = (app.tango.internal.TokenStore) app.tango.internal.TokenStores.create(storeArgs,
                -404741751, 404741755, (int) System.currentTimeMillis());
        // A single KeyDecoder is shared by the device-info listener, the KeyHolder and the token
        // source itself.
        KeyDecoder keyDecoder = (KeyDecoder) KeyDecoder.create(new Object[0],
                -1053722608, 1053722609, (int) System.currentTimeMillis());
        Object[] presentArgs = new Object[1];
        com.welrorel.protection.functional.Optional backgroundConfig = app.tango.internal.BackgroundConfigReader.from(context)
                .read();
        presentArgs[0] = backgroundConfig;
        com.welrorel.protection.functional.Optional backgroundMode = com.welrorel.protection.functional.Optional.empty();
        // backgroundMode gets a value only when this check on the read config passes and
        // backgroundModeOn is true; in every other case it stays empty.
        if ((Boolean) com.welrorel.protection.functional.Optional.invoke(presentArgs, -894174668,
                894174668, System.identityHashCode(backgroundConfig))) {
            int next = flowState + 105;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            backgroundMode = backgroundModeOn
                    ? com.welrorel.protection.functional.Optional.of(new app.tango.internal.BackgroundMode((app.tango.internal.BackgroundConfig) backgroundConfig.get()))
                    : com.welrorel.protection.functional.Optional.empty();
        }
        // This single-thread executor runs the token computation of the AsyncValue built below;
        // the fixed pool of three threads belongs to the HTTP pipeline.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // TokenSourceFactory.create reads these twelve slots by position, so their order must be
        // kept when any argument is added or changed.
        Object[] sourceArgs = new Object[12];
        sourceArgs[0] = new DefaultHttpPipeline(context, Executors.newFixedThreadPool(3));
        sourceArgs[1] = syncErrorHandler;
        sourceArgs[2] = serverUrl;
        sourceArgs[3] = (com.welrorel.protection.functional.Procedure) app.tango.internal.ProcedureFactory.create(new Object[0],
                -2140129027, 2140129039, (int) System.currentTimeMillis());
        sourceArgs[4] = TokenRequestDefaults.INSTANCE;
        sourceArgs[5] = timeProvider;
        sourceArgs[6] = logger;
        sourceArgs[7] = protectionAnimationName;
        sourceArgs[8] = DeviceInfoCollector.createListener(applicationContext, applicationContext.getContentResolver(),
                applicationContext.getResources(), applicationContext.getPackageManager(),
                AccountManager.get(applicationContext), keyDecoder);
        sourceArgs[9] = new app.tango.internal.KeyHolder(keyDecoder);
        sourceArgs[10] = keyDecoder;
        sourceArgs[11] = backgroundMode;
        return protection(executor,
                (com.welrorel.protection.functional.Function) app.tango.internal.TokenSourceFactory.create(sourceArgs,
                -816984217, 816984218, (int) System.currentTimeMillis()), config, config, timeProvider, logger,
                protectionAnimationName);
    }

    /**
     * Formats the token with TokenFormatter and returns the string form of that result.
     */
    static String obscuredToString(com.welrorel.protection.model.Token input) {
        flowCounter = (flowState + 61) % 128;
        String header = TokenFormatter.format(input).toString();
        int next = flowState + 65;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return header;
    }

    /**
     * Parses the string as a Payload through PayloadReader; a PayloadException yields an empty
     * Optional, while any other exception still propagates to the caller.
     */
    private static com.welrorel.protection.functional.Optional animationFromString(String animation) {
        com.welrorel.protection.functional.Optional parsed;
        try {
            parsed = com.welrorel.protection.functional.Optional.of(PayloadReader.read(new app.tango.internal.Payload(animation)));
        } catch (PayloadException e) {
            return com.welrorel.protection.functional.Optional.empty();
        }
        flowState = (flowCounter + 77) % 128;
        return parsed;
    }

    /**
     * Creates a Payload from the shared table name and the given key.
     */
    static app.tango.internal.Payload receiverFor(com.welrorel.protection.model.SharedKey sharedKey) {
        int next = flowCounter + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            PayloadFactory.create(tableName, sharedKey);
            throw null;
        }
        app.tango.internal.Payload payload = PayloadFactory.create(tableName, sharedKey);
        flowState = (flowCounter + 125) % 128;
        return payload;
    }

    static Protection protection(Executor executor,
            com.welrorel.protection.functional.Function<com.welrorel.protection.functional.Optional<com.welrorel.protection.model.Token>, com.welrorel.protection.model.Timed<com.welrorel.protection.functional.Result<com.welrorel.protection.model.Token, ProtectionException>>> tokenSource,
            Receiver<com.welrorel.protection.model.Token> timeKeeper,
            com.welrorel.protection.functional.Supplier<com.welrorel.protection.functional.Optional<com.welrorel.protection.model.Token>> resourceManager,
            com.welrorel.protection.functional.Supplier<Long> timeProvider, Receiver<String> logger,
            com.welrorel.protection.functional.Optional<com.welrorel.protection.model.AnimationName> initialProtectionAnimationName) {
        Object[] args = new Object[1];
        // The same Optional.invoke check used on the background config, applied to the animation
        // name, decides logTokens, which drives logging in both TokenResultSupplier and
        // TokenResultLogger.
        boolean logTokens = (Boolean) com.welrorel.protection.functional.Optional.invoke(new Object[]{initialProtectionAnimationName},
                -894174668, 894174668, System.identityHashCode(initialProtectionAnimationName));
        // args[0] is assigned while the identityHashCode argument is evaluated, so the new
        // AsyncValue is already in args when AsyncValue.invoke reads it; the returned AsyncValue
        // is the one this instance keeps.
        app.tango.internal.AsyncValue tokenValue = (app.tango.internal.AsyncValue) app.tango.internal.AsyncValue.invoke(args, 1414342294, -1414342289,
                System.identityHashCode(args[0] = new app.tango.internal.AsyncValue<>(new TokenResultSupplier(tokenSource, resourceManager, timeKeeper,
                logTokens, logger, timeProvider), executor, timeProvider)));
        TokenResultLogger resultLogger = new TokenResultLogger(logTokens, logger, timeProvider);
        Protection protection = new Protection(tokenValue, resultLogger);
        int next = flowCounter + 123;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return protection;
    }

    static com.welrorel.protection.model.Timed resolveDivider(com.welrorel.protection.functional.Function tokenSource,
            com.welrorel.protection.functional.Supplier resourceManager, Receiver timeKeeper, boolean logTokens, Receiver logger,
            com.welrorel.protection.functional.Supplier timeProvider) {
        boolean handled = false;
        com.welrorel.protection.model.Timed tokenResultDivider;
        try {
            Object[] args = new Object[1];
            // The source gets the previously stored token from resourceManager; when the Result
            // inside the returned Timed is a success, its token is handed to timeKeeper.
            tokenResultDivider = (com.welrorel.protection.model.Timed) tokenSource.apply((com.welrorel.protection.functional.Optional) resourceManager.get());
            args[0] = tokenResultDivider;
            ((com.welrorel.protection.functional.Result) com.welrorel.protection.model.Timed.invoke(args, -1885620837,
                    1885620841, System.identityHashCode(tokenResultDivider))).onSuccess(timeKeeper);
            // When logging is on, the message is a decoded prefix, the result time in whole
            // seconds (1,500,000 ms gives 1500) and a decoded suffix.
            if (logTokens) {
                StringBuilder builder = new StringBuilder();
                int prefixRotation = 15 - TextUtils.lastIndexOf("", '0');
                int prefixLength = 60 - (ViewConfiguration.getScrollBarSize() >> 8);
                int prefixOffset = View.resolveSizeAndState(0, 0, 0) + 151;
                Object[] prefixOut = new Object[1];
                decryptString(prefixRotation, false, prefixLength, prefixOffset,
                        "",
                        prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(tokenResultDivider.time / 1000L);
                int suffixRotation = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                int suffixLength = 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int suffixOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 125;
                Object[] suffixOut = new Object[1];
                decryptString(suffixRotation, false, suffixLength, suffixOffset, "", suffixOut);
                logger.accept(message.append(((String) suffixOut[0]).intern()).toString());
            }
        } catch (Exception e) {
            // Any Exception, including one thrown by the source, the store or the logger, becomes
            // a failed Timed result wrapping an InternalFailureException. timeProvider is called
            // twice, so the two timestamps can differ.
            com.welrorel.protection.model.InternalFailureException failure = new com.welrorel.protection.model.InternalFailureException(new Exception(e),
                    ((Long) timeProvider.get()).longValue());
            return new com.welrorel.protection.model.Timed<>(com.welrorel.protection.functional.Result.failure(failure),
                    ((Long) timeProvider.get()).longValue(), 0L);
        } catch (Throwable t) {
            // Throwables that are not Exceptions, such as Errors, are matched against
            // errorHandlers before deciding whether to rethrow.
            Class thrownClass = t.getClass();
            lookup: {
                if (subclassErrorHandling) {
                    // In subclass mode the first key the thrown class is assignable to wins.
                    // HashMap iteration order is not fixed, so with several matching keys the
                    // chosen handler is not fixed either. For example, a handler bound to
                    // LinkageError also covers UnsatisfiedLinkError here.
                    Iterator iterator = errorHandlers.keySet().iterator();
                    flowState = (flowCounter + 23) % 128;
                    Class key;
                    do {
                        if (!iterator.hasNext()) {
                            break lookup;
                        }
                        key = (Class) iterator.next();
                    } while (!key.isAssignableFrom(thrownClass));
                    handled = errorHandlers.get(key).handle(t);
                } else {
                    // In exact mode only the thrown class itself is looked up, so a subclass of a
                    // bound class finds no handler.
                    AbstractMap handlers = errorHandlers;
                    if (handlers.containsKey(thrownClass)) {
                        handled = ((ErrorHandler) handlers.get(thrownClass)).handle(t);
                    }
                }
            }
            // With no matching handler, or a handler that returns false, the throwable is wrapped
            // in a RuntimeException and thrown to the caller instead of becoming a result.
            if (!handled) {
                throw new RuntimeException(t);
            }
            // A handler that returns true turns the error into the same kind of failed result an
            // Exception produces.
            com.welrorel.protection.model.InternalFailureException failure = new com.welrorel.protection.model.InternalFailureException(new Exception(t),
                    ((Long) timeProvider.get()).longValue());
            return new com.welrorel.protection.model.Timed<>(com.welrorel.protection.functional.Result.failure(failure),
                    ((Long) timeProvider.get()).longValue(), 0L);
        }
        flowCounter = (flowState + 103) % 128;
        return tokenResultDivider;
    }

    static void acceptTokenResult(boolean logTokens, Receiver logger,
            com.welrorel.protection.functional.Supplier timeProvider,
            com.welrorel.protection.model.Timed tokenResult) {
        flowCounter = (flowState + 125) % 128;
        // Logs only when logTokens is set; otherwise it only updates the counter.
        if (logTokens) {
            StringBuilder builder = new StringBuilder();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int prefixRotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int prefixLength = 36 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int prefixOffset = 150 - (android.os.Process.myTid() >> 22);
            Object[] prefixOut = new Object[1];
            decryptString(prefixRotation, false, prefixLength, prefixOffset,
                    "",
                    prefixOut);
            // The logged number is the Long that Timed.invoke computes from the result and the
            // current time, divided by 1000 so it is written in whole seconds.
            StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                    .append(((Long) com.welrorel.protection.model.Timed.invoke(new Object[]{tokenResult,
                    Long.valueOf(((Long) timeProvider.get()).longValue())}, -14003677, 14003682,
                    System.identityHashCode(tokenResult))).longValue() / 1000L);
            int suffixRotation = 1 - Color.green(0);
            int suffixLength = (android.os.Process.myTid() >> 22) + 3;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int suffixOffset = 127 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            Object[] suffixOut = new Object[1];
            decryptString(suffixRotation, false, suffixLength, suffixOffset, "", suffixOut);
            logger.accept(message.append(((String) suffixOut[0]).intern()).toString());
            flowState = (flowCounter + 115) % 128;
        }
    }

    private Protection(app.tango.internal.AsyncValue<com.welrorel.protection.functional.Result<com.welrorel.protection.model.Token, ProtectionException>> tokenSource,
                       Receiver<com.welrorel.protection.model.Timed<com.welrorel.protection.model.Token>> tokenReceiver) {
        this.tokenSource = tokenSource;
        this.tokenReceiver = tokenReceiver;

        // Each instance gets its own Random, so padding sequences are independent between
        // instances.
        java.util.Random rand = new java.util.Random();
        tokenMapper = TokenMappers.create(new RandomPadding(rand));
    }

    /**
     * Requests a protection header value.
     *
     * @param tokenReceiver      a callback used to provide the value of the protection header when its ready
     * @param errorReceiver      a callback used to be notified of network failures
     * @param callbackDispatcher the executor used to asynchronously dispatch the callbacks on
     */
    public final void getToken(Receiver<String> tokenReceiver,
            Receiver<com.welrorel.protection.model.NetworkFailureException> errorReceiver, Executor callbackDispatcher) {
        Object[] args = new Object[2];
        app.tango.internal.AsyncValue value = (app.tango.internal.AsyncValue) (args[0] = tokenSource);
        // The TokenCallback is wrapped by ExecutorReceivers so that its accept runs through
        // callbackDispatcher, and the wrapper is registered with the AsyncValue.
        args[1] = (Receiver) app.tango.internal.ExecutorReceivers.wrap(new Object[]{new TokenCallback(tokenReceiver,
                errorReceiver), callbackDispatcher}, -2000189383, 2000189383, (int) System.currentTimeMillis());
        app.tango.internal.AsyncValue.invoke(args, -185144661, 185144662, System.identityHashCode(value));
        int next = flowState + 101;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Retrieves a protection header value, blocking if required.
     *
     * @return a protection token
     */
    public final String blockingGetToken() throws com.welrorel.protection.model.InternalFailureException,
            com.welrorel.protection.model.NetworkFailureException {
        flowCounter = (flowState + 41) % 128;
        Object[] unwrapArgs = new Object[1];
        Object[] valueArgs = new Object[1];
        // valueArgs[0] is set inside the identityHashCode argument before AsyncValue.invoke reads
        // it. The timed result is then run through handleToken, and ResultUnwrapper returns the
        // header or throws one of the declared exceptions.
        unwrapArgs[0] = handleToken((com.welrorel.protection.model.Timed) app.tango.internal.AsyncValue.invoke(valueArgs,
                2122494202, -2122494199, System.identityHashCode(valueArgs[0] = tokenSource)));
        String token = (String) ResultUnwrapper.unwrap(unwrapArgs, -920354283, 920354283, (int) System.currentTimeMillis());
        int next = flowCounter + 33;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return token;
    }

    private com.welrorel.protection.functional.Result<String, ProtectionException> handleToken(com.welrorel.protection.model.Timed<com.welrorel.protection.functional.Result<com.welrorel.protection.model.Token, ProtectionException>> divider) {
        // The Result is taken out of its Timed wrapper; each success is shown with its Timed to a
        // TokenAcceptor bound to this instance, then mapped to a header string by tokenMapper.
        com.welrorel.protection.functional.Result result = ((com.welrorel.protection.functional.Result) com.welrorel.protection.model.Timed.invoke(new Object[]{divider},
                -1885620837, 1885620841, System.identityHashCode(divider)))
                .onSuccess(new TokenAcceptor(this, divider)).map(tokenMapper);
        flowState = (flowCounter + 107) % 128;
        return result;
    }

    final void acceptDivider(com.welrorel.protection.model.Timed divider,
            com.welrorel.protection.model.Token token) {
        flowState = (flowCounter + 103) % 128;
        // Timed.invoke builds a Timed token from the divider and the token, and that value is what
        // tokenReceiver gets.
        tokenReceiver.accept((com.welrorel.protection.model.Timed) com.welrorel.protection.model.Timed.invoke(new Object[]{divider,
                token}, 1970592659, -1970592656, System.identityHashCode(divider)));
        int next = flowCounter + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 68 / 0;
        }
    }

    private static String internalFailureToken(com.welrorel.protection.model.InternalFailureException exception) {
        Object[] encodeArgs = new Object[1];
        StringWriter writer = new StringWriter();
        // The full stack trace text of the failure, including causes, is captured into the writer.
        exception.printStackTrace(new PrintWriter(writer));
        StringBuilder builder = new StringBuilder();
        int prefixRotation = View.resolveSize(0, 0) + 1;
        int prefixLength = ImageFormat.getBitsPerPixel(0) + 7;
        int prefixOffset = 158 - View.resolveSize(0, 0);
        Object[] prefixOut = new Object[1];
        decryptString(prefixRotation, true, prefixLength, prefixOffset, "", prefixOut);
        StringBuilder token = builder.append(((String) prefixOut[0]).intern());
        // The trace is turned into bytes with TextCharsets.DEFAULT and encoded by ByteEncoder; the
        // header is the decoded prefix followed by that encoding, so the caller gets a string
        // rather than an exception.
        encodeArgs[0] = writer.toString().getBytes(TextCharsets.DEFAULT);
        String result = token.append((String) ByteEncoder.encode(encodeArgs, -85880431, 85880431,
                (int) System.currentTimeMillis())).toString();
        flowCounter = (flowState + 85) % 128;
        return result;
    }

    private static HashMap<Class<?>, ErrorHandler> createDefaultErrorHandlerMap() {
        HashMap map = new HashMap<>();
        // Only UnsatisfiedLinkError is bound by default, to a LogErrorHandler over ErrorLogger.
        Class<UnsatisfiedLinkError> errorClass = UnsatisfiedLinkError.class;
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        map.put(errorClass, new LogErrorHandler(errorLogger));
        int next = flowState + 105;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }

    static boolean logError(Receiver logger, Throwable t) {
        StringBuilder builder = new StringBuilder();
        int prefixRotation = (byte) KeyEvent.getModifierMetaStateMask() + 25;
        int prefixLength = TextUtils.getOffsetAfter("", 0) + 25;
        int prefixOffset = 150 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] prefixOut = new Object[1];
        decryptString(prefixRotation, false, prefixLength, prefixOffset,
                "",
                prefixOut);
        // The message is a decoded prefix followed by the throwable's toString. The method always
        // reports the error as handled, so resolveDivider turns it into a failure result.
        logger.accept(builder.append(((String) prefixOut[0]).intern()).append(t).toString());
        flowCounter = (flowState + 71) % 128;
        return true;
    }

    /**
     * Add an error handler to the default map, binding it to a particular Throwable class.
     *
     * @param e  a Class object representing the Throwable to be handled
     * @param eh the ErrorHandler to be used as a handler for this Throwable
     */
    public static void addErrorHandler(Class<?> e, ErrorHandler eh) {
        // HashMap.put keeps one entry per key, so binding a class that already has a handler
        // replaces the old handler.
        int next = flowCounter + 9;
        flowState = next % 128;
        if (next % 2 == 0) {
            errorHandlers.put(e, eh);
            int trap = 98 / 0;
        } else {
            errorHandlers.put(e, eh);
        }
        flowCounter = (flowState + 69) % 128;
    }

    /**
     * Removes an error handler in the default map, identified by its bound Class object.
     *
     * @param e a Class object representing the Throwable bound to the ErrorHandler to be removed
     */
    public static void removeErrorHandler(Class<?> e) {
        // Removing a class with no entry leaves the map unchanged; removing UnsatisfiedLinkError
        // drops the default handler, so such errors are rethrown unless a superclass key matches
        // in subclass mode.
        int next = flowCounter + 105;
        flowState = next % 128;
        if (next % 2 == 0) {
            errorHandlers.remove(e);
            int trap = 63 / 0;
            return;
        }
        errorHandlers.remove(e);
    }

    /**
     * Modifies errorHandlerMap behaviour, allowing subclasses of Throwables to be mapped to ErrorHandlers.
     *  Applying setSubclassErrorHandlingOn(true) will allow Throwables to be mapped to ErrorHandlers
     *  bound to their own class or to one of their superclasses; with false only their own class
     *  is matched.
     *
     *  By default, this parameter of Protection is set to false.
     *
     * @param subclassErrorHandling a boolean setting
     */
    public static void setSubclassErrorHandlingOn(boolean subclassErrorHandling) {
        // Static setting shared by every instance; it takes effect on the next resolveDivider
        // lookup.
        int next = flowCounter + 31;
        flowState = next % 128;
        if (next % 2 == 0) {
            Protection.subclassErrorHandling = subclassErrorHandling;
            throw null;
        }
        Protection.subclassErrorHandling = subclassErrorHandling;
    }

    /**
     * Checks whether the default map is behaving with subclass mappings to ErrorHandlers
     *
     * @return a boolean value reflecting the boolean value of subclassErrorHandling, where true
     * signifies Throwables will be matched to ErrorHandlers bound to either their direct class
     * OR a superclass, where false signifies Throwables will be matched to ErrorHandlers only
     * if they are bound to their direct class.
     */
    public static boolean isSubclassErrorHandlingOn() {
        int next = flowState = (flowCounter + 53) % 128;
        boolean subclassErrorHandling = Protection.subclassErrorHandling;
        flowCounter = (next + 29) % 128;
        return subclassErrorHandling;
    }

    private static Object animationFromStringArgs(Object[] args) {
        // args[0] must be a String or null, otherwise the cast throws ClassCastException.
        String animation = (String) args[0];
        flowState = (flowCounter + 119) % 128;
        com.welrorel.protection.functional.Optional parsed = animationFromString(animation);
        int next = flowState + 29;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 50 / 0;
        }
        return parsed;
    }

    static void initDecodeKey() {
        // Called from the static initializer before the first decryptString call, which passes
        // this key to the reflected character method.
        decodeKey = 2067675486;
    }

    /**
     * Static access to the instance method acceptDivider for code outside the instance.
     */
    static void callAcceptDivider(Protection protection, com.welrorel.protection.model.Timed divider,
            com.welrorel.protection.model.Token token) {
        flowState = (flowCounter + 69) % 128;
        protection.acceptDivider(divider, token);
        int next = flowCounter + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static access to logError; the result is always true because logError always returns true.
     */
    static boolean callLogError(Receiver logger, Throwable t) {
        flowState = (flowCounter + 105) % 128;
        boolean handled = logError(logger, t);
        flowCounter = (flowState + 121) % 128;
        return handled;
    }

    static com.welrorel.protection.functional.Optional callAnimationFromString(String animation) {
        // invokeAnimationFromString ignores its key arguments, so this returns the same result as
        // animationFromString(animation).
        return (com.welrorel.protection.functional.Optional) invokeAnimationFromString(new Object[]{animation}, -1358849509, 1358849509,
                (int) System.currentTimeMillis());
    }

    /**
     * Static access to acceptTokenResult with the same arguments.
     */
    static void callAcceptTokenResult(boolean logTokens, Receiver logger, com.welrorel.protection.functional.Supplier timeProvider,
            com.welrorel.protection.model.Timed tokenResult) {
        flowState = (flowCounter + 95) % 128;
        acceptTokenResult(logTokens, logger, timeProvider, tokenResult);
        int next = flowState + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static access to receiverFor; the Payload is built from the shared tableName and the given
     * key.
     */
    static app.tango.internal.Payload callReceiverFor(com.welrorel.protection.model.SharedKey sharedKey) {
        int next = flowCounter + 5;
        flowState = next % 128;
        if (next % 2 == 0) {
            receiverFor(sharedKey);
            throw null;
        }
        app.tango.internal.Payload payload = receiverFor(sharedKey);
        int after = flowCounter + 99;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Static access to obscuredToString, returning the TokenFormatter output as a string.
     */
    static String callObscuredToString(com.welrorel.protection.model.Token input) {
        flowState = (flowCounter + 107) % 128;
        String header = obscuredToString(input);
        int next = flowCounter + 105;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return header;
    }

    /**
     * Takes the same six arguments the TokenResultSupplier is built with, and returns what
     * resolveDivider yields: the source's timed result or a failure result built from a caught
     * throwable.
     */
    static com.welrorel.protection.model.Timed callResolveDivider(com.welrorel.protection.functional.Function tokenSource,
            com.welrorel.protection.functional.Supplier resourceManager, Receiver timeKeeper, boolean logTokens, Receiver logger,
            com.welrorel.protection.functional.Supplier timeProvider) {
        flowCounter = (flowState + 23) % 128;
        com.welrorel.protection.model.Timed tokenResult = resolveDivider(tokenSource, resourceManager, timeKeeper, logTokens,
                logger, timeProvider);
        int next = flowState + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return tokenResult;
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void decodeMethodName(int start, byte lengthCode, short valueCode, Object[] out) {
        int position = start + 4;
        byte[] table = nameTable;
        // valueCode picks the first byte: valueCode 1 gives 1 * 2 + 101 = 103 and valueCode 0
        // gives 101.
        int value = valueCode * 2 + 101;
        int scaled = lengthCode * 3;
        // The name holds 1 - 3 * lengthCode bytes; every call here passes lengthCode 0, so the
        // name is exactly one byte long.
        byte[] name = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = position + -value;
        }
        while (true) {
            position++;
            index++;
            name[index] = (byte) value;
            // With lengthCode 0, last is 0, so the loop returns right after the first write and
            // never reads the table.
            if (index == last) {
                // This String constructor takes a high byte of 0, so each byte b becomes the char
                // (b & 0xff).
                out[0] = new String(name, 0);
                return;
            }
            value += -table[position];
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 203;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees every path ending.
        throw (T) thrown;
    }

    /**
     * Callback that getToken registers with the AsyncValue; each delivered result is unwrapped and
     * sent either to the token receiver or to the error receiver.
     */
    final class TokenCallback implements Receiver {
        private static int callbackCounter;
        private static int callbackState = 1;
        /**
         * Captures the enclosing instance so the static deliverArgs can pass it to
         * callHandleToken.
         */
        private Protection protection = Protection.this;
        private final Receiver<String> tokenReceiver;
        private final Receiver<com.welrorel.protection.model.NetworkFailureException> errorReceiver;

        // Routes to deliverArgs or acceptArgs depending on the keys.
        public static Object dispatch(Object[] args, int key, int mask, int hash) {
            int inverted = ~key;
            if (key * 273 + mask * -271 + (~(~mask | inverted | ~hash) | ~(key | mask | hash)) * -272 + (~(inverted | hash) | ~(inverted | mask)) * -272
                    + (~(key | hash) | mask) * 272 != 1) {
                return deliverArgs(args);
            }
            return acceptArgs(args);
        }

        private static Object acceptArgs(Object[] args) {
            // Repackages the callback with the result cast to Timed and dispatches again with the
            // same key pair that deliver uses.
            Object[] forwarded = new Object[2];
            TokenCallback callback = (TokenCallback) args[0];
            forwarded[0] = callback;
            Object result = args[1];
            // The bit expression equals counter + 0x37, because -(~(a & b) & (a | b)) is -(a ^ b),
            // 2(a | b) - (a ^ b) is a + b, and (x & y) + (x | y) is x + y; so callbackState
            // becomes (callbackCounter + 55) % 128.
            int counter = callbackCounter;
            int orBits = counter | 0x37;
            int doubled = orBits << 1;
            int negated = -(~(counter & 0x37) & orBits);
            int sum = (doubled & negated) + (negated | doubled);
            callbackState = sum % 128;
            int parity = sum % 2;
            forwarded[1] = (com.welrorel.protection.model.Timed) result;
            if (parity == 0) {
                dispatch(forwarded, -1059158210, 1059158210, System.identityHashCode(callback));
                int trap = 55 / 0;
            } else {
                dispatch(forwarded, -1059158210, 1059158210, System.identityHashCode(callback));
            }
            // By the same identities xorBits plus carry is state + 0x6d, so callbackCounter
            // becomes (callbackState + 109) % 128.
            int state = callbackState;
            int xorBits = state ^ 0x6d;
            int carry = -(-((state & 0x6d) << 1));
            callbackCounter = (((xorBits | carry) << 1) - (carry ^ xorBits)) % 128;
            return null;
        }

        TokenCallback(Receiver<String> tokenReceiver,
                Receiver<com.welrorel.protection.model.NetworkFailureException> errorReceiver) {
            this.tokenReceiver = tokenReceiver;
            this.errorReceiver = errorReceiver;
        }

        private static Object deliverArgs(Object[] args) {
            TokenCallback callback = (TokenCallback) args[0];
            com.welrorel.protection.model.Timed result = (com.welrorel.protection.model.Timed) args[1];
            // (counter ^ 7) + ((counter & 7) << 1) equals counter + 7, so callbackState becomes
            // (callbackCounter + 7) % 128.
            int counter = callbackCounter;
            int sum = (counter ^ 7) + ((counter & 7) << 1);
            callbackState = sum % 128;
            int parity = sum % 2;
            try {
                // The unwrap call may throw these checked exceptions; these throws let the catch clauses compile.
                if (false) {
                    throw (com.welrorel.protection.model.NetworkFailureException) null;
                }
                if (false) {
                    throw (com.welrorel.protection.model.InternalFailureException) null;
                }
                // Both branches make the same call: the header string from handleToken is
                // unwrapped and passed to the token receiver.
                if (parity != 0) {
                    callback.tokenReceiver.accept((String) ResultUnwrapper.unwrap(new Object[]{Protection.callHandleToken(callback.protection,
                            result)}, -920354283, 920354283, (int) System.currentTimeMillis()));
                    return null;
                }
                callback.tokenReceiver.accept((String) ResultUnwrapper.unwrap(new Object[]{Protection.callHandleToken(callback.protection,
                        result)}, -920354283, 920354283, (int) System.currentTimeMillis()));
            } catch (com.welrorel.protection.model.NetworkFailureException e) {
                // Network failures go only to the error receiver; the token receiver is not
                // called.
                callback.errorReceiver.accept(e);
                return null;
            } catch (com.welrorel.protection.model.InternalFailureException e) {
                // Internal failures still reach the token receiver, as the header string built
                // from the stack trace.
                callback.tokenReceiver.accept(Protection.callInternalFailureToken(e));
                return null;
            }
            throw null;
        }

        @Override
        public final void accept(Object result) {
            // Entry point called with each result; dispatch receives the callback itself and the
            // result as its two arguments.
            dispatch(new Object[]{this, result}, 2125435094, -2125435093, System.identityHashCode(this));
        }

        private void deliver(com.welrorel.protection.model.Timed<com.welrorel.protection.functional.Result<com.welrorel.protection.model.Token, ProtectionException>> result) {
            // Dispatches with the same key pair that acceptArgs uses when it forwards a result.
            dispatch(new Object[]{this, result}, -1059158210, 1059158210, System.identityHashCode(this));
        }
    }
}
