/*
 * Obtains a protection token in two HTTP round trips: a challenge request that carries the
 * previous token, encoded, in a query parameter, then a token request whose body bundles challenge
 * data, a signed solution, configuration and snapshot-derived report and summary. newInstance
 * reaches the private constructor through dispatch, createFromArgs and create. setX hands a
 * FetchAttempt bound to the instance to fetchWithRetry, and fetchToken does one attempt's work and
 * is reachable through access$4900. Header maps, the invalid-token error and the challenge
 * parameter name are produced at run time by decodeString and decryptString, which look up helper
 * methods by reflection, so the static initializer must set up their key tables first. The static
 * counters flowState, flowStep, stateA and stateB are shared by all instances and are rewritten
 * modulo 128 by most methods.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.ProtectionException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TokenFetcher implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    /**
     * Byte table read by decodeMethodName when it builds names of more than one byte, and indexed
     * at position 2 by decodeString to derive name seeds; initTables sets it.
     */
    private static byte[] cipherBytes = null;
    /**
     * Combined with 0xa by decryptString to form a name index; initTables sets it to 167, and 167
     * & 0xa is 2, so the index nameSeed - 2 comes out as 0.
     */
    private static int cipherOffset;
    /**
     * Key passed with start to the reflective index lookup in decodeString, and also XORed with a
     * fixed constant to offset table positions.
     */
    private static int indexKey;
    /**
     * Byte key table for decodeString; a non-null value makes the per-character loop read bytes
     * instead of keyShorts.
     */
    private static byte[] keyBytes;
    /**
     * Key passed with lengthKey to the reflective length lookup in decodeString, and added, after
     * an XOR, to a table-derived length.
     */
    private static int valueKey;
    /**
     * Short key table that decodeString reads only when keyBytes is null.
     */
    private static short[] keyShorts;
    /**
     * Passed unchanged to the reflective append method that produces the first decoded character.
     */
    private static int builderKey;
    /**
     * XORed with a fixed constant and then with each value from the step method in decryptString's
     * first pass.
     */
    private static long charKey;
    /**
     * Counters rewritten modulo 128 by decodeString and decryptString; they carry no data into a
     * decoded result.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Package-visible counters shared by all instances and rewritten modulo 128 by most methods,
     * so calls from different threads interleave their updates.
     */
    static int flowState;
    static int flowStep;
    /**
     * One second in milliseconds, attached as the retry delay when a challenge response cannot be
     * parsed.
     */
    private static final long RETRY_DELAY_MILLIS;
    /**
     * Header map for challenge requests, built in the static initializer from two decoded entries;
     * withHostEntry adds a host entry per request.
     */
    private static final Map<String, String> BASE_HEADERS;
    /**
     * BASE_HEADERS' entries plus one more decoded pair, used for token requests so both kinds of
     * request share the base entries.
     */
    private static final Map<String, String> POST_HEADERS;
    /**
     * Created once and reused as the cause each time a freshly parsed token fails the validity
     * check in fetchToken.
     */
    private static final IOException INVALID_TOKEN_ERROR;
    /**
     * Turns the challenge's data and the computed solution into the byte payload that
     * solutionBuilder signs.
     */
    private final com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadSerializer;
    private final com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier;
    /**
     * Encoder built by create from SubmissionSerializer; it encodes the submission bundle sent in
     * the token request.
     */
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.getSuppressed, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>> submissionEncoder;
    /**
     * Sends any HttpRequest and returns the HttpResponse; both the challenge and token round trips
     * go through it, and its IOException becomes a network failure.
     */
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> httpClient;
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<Receiver, com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException> tokenParser;
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<Receiver, com.welrorel.protection.model.setNavigationOnClickListener, ChallengeParseException> challengeParser;
    /**
     * Time source read for the attempt's start time, the validity check and the timestamp on each
     * failure.
     */
    private final com.welrorel.protection.functional.setChildDivider<Long> clock;
    /**
     * Builds the token request from the encoded submission; create binds it to the service URL
     * through TokenRequestFactory.
     */
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, HttpRequest> tokenRequestFactory;
    /**
     * Receives the token's values, mapped through TokenValueFunction, after each successful token
     * parse.
     */
    private final com.welrorel.protection.functional.Receiver<String> tokenConsumer;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, HttpRequest> challengeRequestFactory;
    /**
     * Stored as Encodings.wrap of the challengeSerializer handed to the constructor, not the
     * serializer itself.
     */
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.printStackTrace>> challengeEncoder;
    /**
     * Resolved once from the service URL in create; fetchToken adds the encoded previous token to
     * it as a query parameter.
     */
    private final URI challengeUri;
    private final com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> configuration;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> challengeSolver;
    private final com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> solutionBuilder;
    private final Tracer tracer;
    private final com.welrorel.protection.functional.setLayoutAnimation<SnapshotSource> snapshotSource;

    static {
        // initTables and initKeys must run before the first decodeString or decryptString call
        // below, because those read cipherBytes, cipherOffset, keyBytes, valueKey, indexKey,
        // builderKey and charKey.
        cipherOffset = 0;
        initTables();
        stateA = 0;
        stateB = 1;
        flowState = 0;
        flowStep = 1;
        initKeys();
        View.MeasureSpec.getSize(0);
        RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L);
        // Each decoder argument is a fixed number plus or minus a framework call made with fixed
        // arguments; the five values together select and shape the decoded key string.
        byte keyMask = (byte) (69 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int keySeed = 598052468 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        short keyOffset = (short) Color.red(0);
        int keyLength = TextUtils.indexOf("", '0', 0, 0) - 57;
        int keyStart = 896549672 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] firstPair = new Object[2];
        Object[] decodedKey = new Object[1];
        decodeString(keyMask, keySeed, keyOffset, keyLength, keyStart, decodedKey);
        // The decoded strings are interned so each header name and value is a single shared
        // instance.
        firstPair[0] = ((String) decodedKey[0]).intern();
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte valueMask = (byte) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 40);
        int valueSeed = View.resolveSize(0, 0) + 598052451;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short valueOffset = (short) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        int valueLength = android.os.Process.getGidForName("") - 57;
        int valueStart = 896549683 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decodedValue = new Object[1];
        decodeString(valueMask, valueSeed, valueOffset, valueLength, valueStart, decodedValue);
        firstPair[1] = ((String) decodedValue[0]).intern();
        // The key and value pair is turned into a Map.Entry through MapEntries; the same call
        // shape builds every header entry in this file.
        Map.Entry firstEntry = (Map.Entry) MapEntries.dispatch(firstPair, 1053514360, -1053514360,
                (int) System.currentTimeMillis());
        int secondKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57689;
        Object[] secondPair = new Object[2];
        Object[] decodedSecondKey = new Object[1];
        // The second entry's name comes from decryptString while its value is the literal in
        // secondPair[1].
        decryptString("",
                secondKey, decodedSecondKey);
        secondPair[0] = ((String) decodedSecondKey[0]).intern();
        secondPair[1] = "";
        // BASE_HEADERS is assembled from exactly the two entries built above.
        BASE_HEADERS = (Map) MapEntries.dispatch(new Object[]{new Map.Entry[]{firstEntry,
                (Map.Entry) MapEntries.dispatch(secondPair, 1053514360, -1053514360,
                (int) System.currentTimeMillis())}}, 523363860, -523363859, (int) System.currentTimeMillis());
        // Reading the base entries here, after BASE_HEADERS is assigned, is what lets POST_HEADERS
        // start with the same entries.
        Set baseEntries = BASE_HEADERS.entrySet();
        int thirdKey = TextUtils.lastIndexOf("", '0', 0, 0) + 2580;
        Object[] thirdPair = new Object[2];
        Object[] decodedThirdKey = new Object[1];
        decryptString("", thirdKey, decodedThirdKey);
        thirdPair[0] = ((String) decodedThirdKey[0]).intern();
        int thirdValue = 46957 - TextUtils.getCapsMode("", 0, 0);
        Object[] decodedThirdValue = new Object[1];
        decryptString("", thirdValue, decodedThirdValue);
        thirdPair[1] = ((String) decodedThirdValue[0]).intern();
        // The base entries and a singleton holding the third entry are joined into one Iterable by
        // one helper and then collected into POST_HEADERS by MapEntries.
        POST_HEADERS = (Map) MapEntries.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{baseEntries,
                Collections.singleton((Map.Entry) MapEntries.dispatch(thirdPair, 1053514360,
                -1053514360, (int) System.currentTimeMillis()))}}, -106039774, 106039776,
                (int) System.currentTimeMillis())}, -988373935, 988373937, (int) System.currentTimeMillis());
        byte errorMask = (byte) (android.os.Process.getGidForName("") - 85);
        int errorSeed = 598052465 - TextUtils.getTrimmedLength("");
        short errorOffset = (short) TextUtils.indexOf("", "", 0);
        int errorLength = -58 - View.MeasureSpec.getSize(0);
        int errorStart = 896549707 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decodedError = new Object[1];
        decodeString(errorMask, errorSeed, errorOffset, errorLength, errorStart, decodedError);
        String errorMessage = ((String) decodedError[0]).intern();
        // The decoded message becomes the text of the shared invalid-token IOException.
        INVALID_TOKEN_ERROR = new IOException(errorMessage);
        flowState = (flowStep + 19) % 128;
    }

    // Routes to one of the private helpers by a selector computed from the three ints.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // The selector expression reduces to first + second, so seed never changes the branch; for
        // example newInstance passes -816984217 and 816984218, which sum to 1 and select
        // createFromArgs, while newReport passes a pair summing to 0 and lands in the default
        // branch.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = first * 592 + second * -590 + ~(notFirst | second) * -1182
                + (~(first | second) | ~(notFirst | notSecond | ~seed)) * -591 + (seed | notFirst | notSecond) * 591;
        switch (selector) {
            case 1:
                return createFromArgs(args);
            case 2:
                return toSuccessFromArgs(args);
            case 3:
                return tokenValueFromArgs(args);
            case 4:
                return toFailureFromArgs(args);
            case 5:
                return buildRequestFromArgs(args);
            default:
                // The default branch, selected when first + second is 0 as in newReport and
                // access$4400, builds a Report from a snapshot fetched through SnapshotSource and
                // ignores args.
                Report report = new ReportBuilder()
                        .build((Snapshot) SnapshotSource.dispatch(new Object[0],
                        -1033051350, 1033051353, (int) System.currentTimeMillis()));
                flowState = (flowStep + 67) % 128;
                return report;
        }
    }

    // Decodes a string char by char through methods of hidden classes, keyed by the given value.
    private static void decryptString(String encoded, int key, Object[] out) {
        try {
            // Integer keys under which the two reflective methods are cached in
            // HiddenMethods.cache, so the class load and name decoding happen only when a key is
            // still absent.
            Integer stepMethodKey = -1239280812;
            Integer advanceMethodKey = 75599653;
            // A null input is passed through to chars instead of being converted, so chars.length
            // on the next lines fails for null and the failure is rethrown at the outer catch.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The cursor carries the key and the current index into each reflective call; this
            // method never increments cursor.index itself, so both loops rely on the advance
            // method to move it.
            CharCursor cursor = new CharCursor();
            cursor.key = key;
            int length = chars.length;
            // First-pass results are kept as longs, one per input char, and narrowed to chars only
            // in the second pass.
            long[] values = new long[length];
            cursor.index = 0;
            stateA = (stateB + 1) % 128;
            Throwable error;
            while (true) {
                int index = cursor.index;
                // Once the first pass has covered every input char, the second pass copies each
                // long into the output array in the same order.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    stateA = (stateB + 37) % 128;
                    while (true) {
                        int position = cursor.index;
                        // The output string is built only after every position is filled; out[0]
                        // is left unset if a reflective call fails.
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = stateB + 103;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Map cache = HiddenMethods.cache;
                                Object method = cache.get(advanceMethodKey);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) HiddenMethods.loadClass(nameLength,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1891,
                                            (char) (9506 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte nameSeed = (byte) (cipherOffset & 0xa);
                                    byte nameIndex = (byte) (nameSeed - 2);
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(advanceMethodKey, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int trap = 19 / 0;
                            continue;
                        }
                        // Each long is cast first to int and then to char, so only its low 16 bits
                        // reach the decoded string.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map cache = HiddenMethods.cache;
                            Object method = cache.get(advanceMethodKey);
                            // On the first use of the advance key the owner class is loaded and
                            // its two-Object method is found by a one-character decoded name, then
                            // cached for later calls.
                            if (method == null) {
                                Class owner = (Class) HiddenMethods.loadClass(19
                                        - (ViewConfiguration.getEdgeSlop() >> 16), 1892 - Color.blue(0),
                                        (char) (AndroidCharacter.getMirror('0') + 9458));
                                byte nameSeed = (byte) (cipherOffset & 0xa);
                                byte nameIndex = (byte) (nameSeed - 2);
                                Object[] methodName = new Object[1];
                                decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(advanceMethodKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                stateA = (stateB + 89) % 128;
                // First pass: for each input char, call the step method with the char code and the
                // cursor twice, then XOR its Long result with the charKey-derived mask.
                char current = chars[index];
                Map cache;
                long longValue;
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = cursor;
                    stepArgs[1] = cursor;
                    stepArgs[0] = (int) current;
                    cache = HiddenMethods.cache;
                    Object method = cache.get(stepMethodKey);
                    // The step method takes an int and two Objects; it is looked up and cached the
                    // first time the step key misses.
                    if (method == null) {
                        Class owner = (Class) HiddenMethods.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                + 35, View.combineMeasuredStates(0, 0) + 1483,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 32352));
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        cache.put(stepMethodKey, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is charKey XORed with a fixed constant, so the same charKey always
                // yields the same mask for every char.
                values[index] = longValue ^ (charKey ^ 0x392357ebaa743defL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    // The advance method shares the cache map fetched for the step lookup, so both
                    // methods are looked up once and reused.
                    Object method = cache.get(advanceMethodKey);
                    if (method == null) {
                        int nameLength = 18 - android.os.Process.getGidForName("");
                        int nameStart = 1892 - KeyEvent.keyCodeFromString("");
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) HiddenMethods.loadClass(nameLength, nameStart,
                                (char) (9507 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                        byte nameSeed = (byte) (cipherOffset & 0xa);
                        byte nameIndex = (byte) (nameSeed - 2);
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(advanceMethodKey, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective failures come wrapped in InvocationTargetException, so the cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape a method with no throws clause without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Implements the function interface: takes the optional previous token and returns the mapped
     * success or failure result from fetchWithRetry.
     */
    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object input) {
        flowState = (flowStep + 13) % 128;
        com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>> result = fetchWithRetry((com.welrorel.protection.functional.setLayoutAnimation) input);
        int step = flowState + 73;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object createFromArgs(Object[] args) {
        // The twelve args are read in exactly the order newInstance packs them; changing either
        // side alone casts the wrong object at run time.
        com.welrorel.protection.functional.setChildDivider contextSupplier = (com.welrorel.protection.functional.setChildDivider) args[0];
        com.welrorel.protection.functional.setSmoothScrollbarEnabled httpClient = (com.welrorel.protection.functional.setSmoothScrollbarEnabled) args[1];
        URL url = (URL) args[2];
        com.welrorel.protection.functional.setNavigationOnClickListener payloadSerializer = (com.welrorel.protection.functional.setNavigationOnClickListener) args[3];
        com.welrorel.protection.functional.shouldOverrideKeyEvent challengeSerializer = (com.welrorel.protection.functional.shouldOverrideKeyEvent) args[4];
        com.welrorel.protection.functional.setChildDivider clock = (com.welrorel.protection.functional.setChildDivider) args[5];
        com.welrorel.protection.functional.Receiver tokenConsumer = (com.welrorel.protection.functional.Receiver) args[6];
        com.welrorel.protection.functional.setLayoutAnimation configuration = (com.welrorel.protection.functional.setLayoutAnimation) args[7];
        com.welrorel.protection.functional.shouldOverrideKeyEvent challengeSolver = (com.welrorel.protection.functional.shouldOverrideKeyEvent) args[8];
        com.welrorel.protection.functional.setNavigationOnClickListener solutionBuilder = (com.welrorel.protection.functional.setNavigationOnClickListener) args[9];
        Tracer tracer = (Tracer) args[10];
        com.welrorel.protection.functional.setLayoutAnimation snapshotSource = (com.welrorel.protection.functional.setLayoutAnimation) args[11];
        flowStep = (flowState + 117) % 128;
        // create takes its parameters in a different order from args and receives the fixed
        // ChallengeRequestFunction and TokenRequestFunction instances, which the public entry
        // point does not expose.
        com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> fetcher = create(contextSupplier,
                httpClient, url, payloadSerializer, ChallengeRequestFunction.INSTANCE, TokenRequestFunction.INSTANCE,
                challengeSerializer, clock, tokenConsumer, configuration, challengeSolver, solutionBuilder, tracer,
                snapshotSource);
        int step = flowStep + 57;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return fetcher;
    }

    /**
     * Builds the challenge request from the URL and BASE_HEADERS plus a host entry;
     * HttpRequest.dispatch receives only these two values, so no body is set here.
     */
    private static HttpRequest newChallengeRequest(URL url) {
        flowState = (flowStep + 23) % 128;
        HttpRequest request = (HttpRequest) HttpRequest.dispatch(new Object[]{url,
                withHostEntry(BASE_HEADERS, url)}, -1444273555, 1444273556, (int) System.currentTimeMillis());
        int step = flowStep + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Builds a token request with POST_HEADERS plus a host entry and the encoded submission's
     * setNavigationOnClickListener value as the third argument.
     */
    static HttpRequest newTokenRequest(URL url, com.welrorel.protection.model.setLayoutAnimation encoded) {
        flowStep = (flowState + 55) % 128;
        HttpRequest request = (HttpRequest) HttpRequest.dispatch(new Object[]{url,
                withHostEntry(POST_HEADERS, url), encoded.setNavigationOnClickListener}, -1692309180, 1692309183,
                (int) System.currentTimeMillis());
        flowStep = (flowState + 73) % 128;
        return request;
    }

    // Decodes a string from the key tables; the length and start are looked up through hidden methods.
    private static void decodeString(byte mask, int seed, short offset, int lengthKey, int start, Object[] out) {
        // Three reflective methods are used: one for length and index lookups, one for decoding
        // table bytes and one for producing the first character; each is cached under its Integer
        // key.
        try {
            Integer appendMethodKey = -1495811769;
            Integer byteMethodKey = 199365048;
            Integer lengthMethodKey = -1570301664;
            StringCursor cursor = new StringCursor();
            StringBuilder builder = new StringBuilder();
            // valueKey is copied before the call so the lookup receives the value current at
            // entry.
            int valueKeyCopy = valueKey;
            Throwable error;
            failed: {
                Object[] lengthArgs;
                Map cache;
                Object method;
                try {
                    lengthArgs = new Object[2];
                    // The length lookup receives lengthKey first and valueKey second, matching its
                    // int, int signature.
                    lengthArgs[1] = valueKeyCopy;
                    lengthArgs[0] = lengthKey;
                    cache = HiddenMethods.cache;
                    method = cache.get(lengthMethodKey);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    if (method == null) {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int nameLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 56;
                        int nameStart = TextUtils.getOffsetBefore("", 0) + 1295;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) HiddenMethods.loadClass(nameLength, nameStart,
                                (char) (20993 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        // When the length method is not yet cached, its class and one-character
                        // name are derived, and the method is found with two int parameters.
                        byte nameSeed = (byte) (cipherBytes[2] + 1);
                        byte nameIndex = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                        method = owner.getMethod((String) methodName[0], intType, intType);
                        cache.put(lengthMethodKey, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int fromTable;
                // A length of -1 means the real length must be read from the key tables instead of
                // taken from the lookup.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = stateB + 107;
                    int nextStep = step % 128;
                    stateA = nextStep;
                    byte[] table;
                    tableReady: {
                        if (step % 2 != 0) {
                            table = keyBytes;
                            int trap = 57 / 0;
                            if (table == null) {
                                break tableReady;
                            }
                        } else {
                            table = keyBytes;
                            if (table == null) {
                                break tableReady;
                            }
                        }
                        nextStep += 19;
                        stateB = nextStep % 128;
                        byte[] copy;
                        int index;
                        int tableLength;
                        // A copy of keyBytes is decoded byte by byte through the reflective byte
                        // method; depending on the counter's parity the copy starts at index 0 or
                        // 1, leaving index 0 as zero in the latter case.
                        if (nextStep % 2 == 0) {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            copy = new byte[tableLength];
                            index = 0;
                        }
                        for (; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) value};
                                Map byteCache = HiddenMethods.cache;
                                Object byteMethod = byteCache.get(byteMethodKey);
                                if (byteMethod == null) {
                                    Class owner = (Class) HiddenMethods.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 19, 2258 - View.combineMeasuredStates(0, 0),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3209));
                                    byte nameIndex = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName((byte) 14, nameIndex, (byte) nameIndex, methodName);
                                    // The byte method takes a single int and returns a Byte, which
                                    // is stored at the same index in the copy.
                                    byteMethod = owner.getMethod((String) methodName[0], intType);
                                    byteCache.put(byteMethodKey, byteMethod);
                                }
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            copy[index] = decodedByte;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        byte[] rawTable = keyBytes;
                        int indexKeyCopy = indexKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexKeyCopy;
                            indexArgs[0] = start;
                            Map indexCache = HiddenMethods.cache;
                            // Index lookup reuses the cached length method under lengthMethodKey,
                            // but with start and indexKey as its two arguments.
                            Object indexMethod = indexCache.get(lengthMethodKey);
                            if (indexMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) HiddenMethods.loadClass(57
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        1295 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                                        + 20993));
                                byte nameSeed = (byte) (cipherBytes[2] + 1);
                                byte nameIndex = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                                indexMethod = owner.getMethod((String) methodName[0], intType, intType);
                                indexCache.put(lengthMethodKey, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The table-derived length is the byte at tableIndex plus the XORed
                        // valueKey, cast to byte, so it lies in -128..127; for example 100 + 100
                        // wraps to -56, and nothing is decoded.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (valueKey ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        // With no byte table the length comes from keyShorts at start plus the
                        // XORed indexKey, cast to short.
                        length = (short) ((short) (int) (keyShorts[start
                                + (int) (indexKey ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (valueKey ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                // A non-positive length skips all decoding and the builder's empty contents are
                // returned.
                if (length > 0) {
                    int step = stateA + 101;
                    stateB = step % 128;
                    int position;
                    int adjust;
                    if (step % 2 == 0) {
                        position = (start / length >> 3) % (int) (indexKey | 0x82b4f4dbd7a40b96L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        // On this branch decoding starts at start + length - 2 plus the XORed
                        // indexKey, one further when the length came from the tables, and moves
                        // backwards through the key table.
                        position = start + length - 2 + (int) (indexKey ^ 0x82b4f4dbd7a40b96L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    cursor.position = position + adjust;
                    int builderKeyCopy = builderKey;
                    Object appended;
                    try {
                        // The append method receives the cursor, seed, builderKey and the builder;
                        // it returns the StringBuilder to which the first character, left in
                        // cursor.current, is appended.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = builderKeyCopy;
                        appendArgs[1] = seed;
                        appendArgs[0] = cursor;
                        Map appendCache = HiddenMethods.cache;
                        Object appendMethod = appendCache.get(appendMethodKey);
                        if (appendMethod == null) {
                            Class owner = (Class) HiddenMethods.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 62, Drawable.resolveOpacity(0, 0) + 844,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7367));
                            byte nameSeed = (byte) (cipherBytes[2] - 1);
                            byte nameIndex = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, methodName);
                            appendMethod = owner.getMethod((String) methodName[0], Object.class, intType, intType, Object.class);
                            appendCache.put(appendMethodKey, appendMethod);
                        }
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    cursor.previous = cursor.current;
                    // A non-null keyBytes, even empty, selects byte mode for the loop below; only
                    // a null keyBytes falls back to keyShorts.
                    byte[] table = keyBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            copy[index] = (byte) (int) (table[index] ^ 0x82b4f4dbd7a40b96L);
                        }
                        table = copy;
                    }
                    int useBytes = table != null ? 1 : 0;
                    cursor.index = 1;
                    // Each later character is the previous one plus a delta: the table entry XORed
                    // with the fixed constant, plus offset, then XORed with mask; for example
                    // previous 97, entry value 3, offset 0 and mask 0 give 100. The loop adds
                    // length - 1 characters after the first.
                    while (cursor.index < length) {
                        stateA = (stateB + 19) % 128;
                        if (useBytes != 1) {
                            short value = (short) (int) (keyShorts[cursor.position--] ^ 0x82b4f4dbd7a40b96L);
                            cursor.current = (char) (cursor.previous + ((short) (value + offset) ^ mask));
                        } else {
                            byte value = (byte) (int) (keyBytes[cursor.position--] ^ 0x82b4f4dbd7a40b96L);
                            cursor.current = (char) (cursor.previous + ((byte) (value + offset) ^ mask));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.index++;
                    }
                }
                String result = builder.toString();
                stateB = (stateA + 23) % 128;
                out[0] = result;
                return;
            }
            // As in decryptString, a wrapped reflective failure is unwrapped to its cause before
            // being rethrown unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> create(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> httpClient,
            URL url,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadSerializer,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, HttpRequest> challengeRequestFactory,
            com.welrorel.protection.functional.setNavigationOnClickListener<URL, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, HttpRequest> tokenRequestFunction,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, Receiver> challengeSerializer,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenConsumer,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> configuration,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> challengeSolver,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> solutionBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.setLayoutAnimation<SnapshotSource> snapshotSource) {
        // SubmissionSerializer, TokenParser and ChallengeParser are fixed here; everything else
        // comes from the caller, and the challenge URI is resolved from the service URL once, at
        // construction.
        TokenFetcher fetcher = new TokenFetcher(payloadSerializer, contextSupplier, clock,
                Encodings.wrap(SubmissionSerializer.INSTANCE), httpClient,
                TokenParser.INSTANCE, ChallengeParser.INSTANCE,
                new TokenRequestFactory(tokenRequestFunction, url), tokenConsumer, challengeRequestFactory, challengeSerializer,
                (URI) com.welrorel.protection.functional.setLayoutDirection.setOnFocusChangeListener(new Object[]{ChallengeUriResolver.INSTANCE,
                url}, -912645512, 912645512, (int) System.currentTimeMillis()), configuration, challengeSolver, solutionBuilder, tracer,
                snapshotSource);
        flowStep = (flowState + 105) % 128;
        return fetcher;
    }

    private static HttpRequest buildRequest(com.welrorel.protection.functional.setNavigationOnClickListener requestFunction,
            URL url, com.welrorel.protection.model.setLayoutAnimation encoded) {
        flowState = (flowStep + 23) % 128;
        // Applies the caller's two-argument request function to the URL and encoded submission and
        // returns its HttpRequest unchanged.
        HttpRequest request = (HttpRequest) requestFunction.setNavigationOnClickListener(url, encoded);
        int step = flowStep + 119;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return request;
    }

    private TokenFetcher(com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadSerializer,
            com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.getSuppressed, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>> submissionEncoder,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> httpClient,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<Receiver, com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException> tokenParser,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<Receiver, com.welrorel.protection.model.setNavigationOnClickListener, ChallengeParseException> challengeParser,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, HttpRequest> tokenRequestFactory,
            com.welrorel.protection.functional.Receiver<String> tokenConsumer,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, HttpRequest> challengeRequestFactory,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, Receiver> challengeSerializer,
            URI challengeUri,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> configuration,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> challengeSolver,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> solutionBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.setLayoutAnimation<SnapshotSource> snapshotSource) {
        this.payloadSerializer = payloadSerializer;
        this.contextSupplier = contextSupplier;
        this.submissionEncoder = submissionEncoder;
        this.httpClient = httpClient;
        this.tokenParser = tokenParser;
        this.challengeParser = challengeParser;
        this.clock = clock;
        this.tokenRequestFactory = tokenRequestFactory;
        this.tokenConsumer = tokenConsumer;
        this.challengeRequestFactory = challengeRequestFactory;
        // The constructor wraps the serializer here, so a caller passing an already-wrapped
        // encoder would have it wrapped twice.
        this.challengeEncoder = Encodings.wrap(challengeSerializer);
        this.challengeUri = challengeUri;
        this.configuration = configuration;
        this.challengeSolver = challengeSolver;
        this.solutionBuilder = solutionBuilder;
        this.tracer = tracer;
        this.snapshotSource = snapshotSource;
    }

    private com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>> fetchWithRetry(com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured> previous) {
        // FetchAttempt bound to this instance and the ProtectionException class go to one helper,
        // the previous token is applied to its result, and successes and failures are then mapped
        // by SuccessMapper and FailureMapper.
        com.welrorel.protection.model.setChildDivider result = (com.welrorel.protection.model.setChildDivider) ((com.welrorel.protection.functional.setZ) ((com.welrorel.protection.functional.shouldOverrideKeyEvent) com.welrorel.protection.functional.setAdapter.onPageCommitVisible(new Object[]{new FetchAttempt(this),
                ProtectionException.class}, -1170068166, 1170068173, (int) System.currentTimeMillis())).setX(previous))
                .setX(SuccessMapper.INSTANCE)
                .setOnFocusChangeListener(FailureMapper.INSTANCE);
        int step = flowState + 1;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
        return result;
    }

    private static com.welrorel.protection.model.setChildDivider toSuccess(com.welrorel.protection.model.setChildDivider tokenResult) {
        // The new result wraps a success built from a value extracted from tokenResult and copies
        // tokenResult's setX and setY fields unchanged.
        com.welrorel.protection.model.setChildDivider success = new com.welrorel.protection.model.setChildDivider<>(com.welrorel.protection.functional.setZ.setX((com.welrorel.protection.model.setFilterTouchesWhenObscured) com.welrorel.protection.model.setChildDivider.setX(new Object[]{tokenResult},
                -1885620837, 1885620841, System.identityHashCode(tokenResult))), tokenResult.setX, tokenResult.setY);
        int step = flowState + 15;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return success;
    }

    private static com.welrorel.protection.model.setChildDivider toFailure(ProtectionException exception) {
        flowStep = (flowState + 29) % 128;
        // The exception is turned into a failure result by setSmoothScrollbarEnabled.setY; no time
        // or delay is added here.
        com.welrorel.protection.model.setChildDivider failure = (com.welrorel.protection.model.setChildDivider) com.welrorel.protection.model.setSmoothScrollbarEnabled.setY(new Object[]{exception},
                -1238148544, 1238148544, (int) System.currentTimeMillis());
        int step = flowState + 5;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 95 / 0;
        }
        return failure;
    }

    private com.welrorel.protection.model.setChildDivider<com.welrorel.protection.model.setFilterTouchesWhenObscured> fetchToken(com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured> previous)
            throws ProtectionException {
        // The start time is read before any network work, so the stored result measures the
        // token's lifetime from the moment the attempt began.
        long startTime = clock.onPageCommitVisible().longValue();
        com.welrorel.protection.model.setChildDivider result;
        try {
            Object[] spanArgs = new Object[2];
            // A span is opened around the challenge phase only; it is closed on both the normal
            // and the failing path before the token phase starts.
            Tracer currentTracer = (Tracer) (spanArgs[0] = tracer);
            spanArgs[1] = com.welrorel.protection.model.setCacheColorHint.shouldOverrideKeyEvent;
            Tracer.Span span = (Tracer.Span) Tracer.dispatch(spanArgs, 1665983082,
                    -1665983080, System.identityHashCode(currentTracer));
            com.welrorel.protection.model.setNavigationOnClickListener challenge;
            com.welrorel.protection.model.setZ solution;
            byte[] payload;
            try {
                // The context is taken before any request, so the solver sees the context from the
                // start of this attempt.
                com.welrorel.protection.model.setX context = contextSupplier.onPageCommitVisible();
                // The previous token, possibly absent, is wrapped in printStackTrace and encoded;
                // its encoded text becomes the value of the challenge query parameter.
                com.welrorel.protection.model.shouldOverrideKeyEvent encodedChallenge = (com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.printStackTrace>) challengeEncoder.setX(new com.welrorel.protection.model.printStackTrace(previous));
                com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, HttpRequest> requestFactory = challengeRequestFactory;
                URI uri = this.challengeUri;
                // These five values feed decodeString to produce the name of the challenge query
                // parameter.
                byte mask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 81);
                int seed = 598052495 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                short offset = (short) TextUtils.indexOf("", "", 0);
                int lengthKey = -58 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int start = 896549654
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(mask, seed, offset, lengthKey, start, decoded);
                // The request URL is challengeUri with one query parameter, built by UrlBuilder
                // from a singleton map.
                HttpRequest request = requestFactory.setX(UrlBuilder.withQuery(uri,
                        Collections.singletonMap(((String) decoded[0]).intern(), encodedChallenge.setNavigationOnClickListener)));
                HttpResponse response = httpClient.setY(request);
                // bodyOrThrow throws for an unsuccessful response before the parser runs, so the
                // parser only sees bodies from successful responses.
                challenge = challengeParser.setY(new Receiver(bodyOrThrow(response)));
                // The solver receives the context, the challenge response's metadata and the
                // parsed challenge together.
                com.welrorel.protection.model.setOnFocusChangeListener solveInput = new com.welrorel.protection.model.setOnFocusChangeListener(context,
                        response.metadata, challenge);
                solution = challengeSolver.setX(solveInput);
                // The payload is serialized from the challenge's data together with the solution
                // and is later signed with it.
                payload = payloadSerializer.setNavigationOnClickListener(challenge.onPageCommitVisible, solution);
            } catch (Throwable e) {
                // If closing the span also fails, that failure is attached as suppressed so the
                // original error is the one rethrown.
                try {
                    Tracer.Span.dispatch(new Object[]{span}, -1333001394, 1333001394,
                            System.identityHashCode(span));
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            Tracer.Span.dispatch(new Object[]{span}, -1333001394, 1333001394, System.identityHashCode(span));
            // Signing happens after the span is closed, so its time is not counted in the
            // challenge span.
            com.welrorel.protection.model.onPageCommitVisible signedSolution = solutionBuilder.setNavigationOnClickListener(solution,
                    payload);
            // Report and summary are each derived from snapshotSource through the same helper,
            // with ReportFunction and SummaryFunction as the second argument.
            Object[] reportArgs = new Object[2];
            com.welrorel.protection.functional.setLayoutAnimation reportSource = (com.welrorel.protection.functional.setLayoutAnimation) (reportArgs[0] = snapshotSource);
            reportArgs[1] = ReportFunction.INSTANCE;
            com.welrorel.protection.functional.setLayoutAnimation report = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(reportArgs,
                    -1954393477, 1954393479, System.identityHashCode(reportSource));
            Object[] summaryArgs = new Object[2];
            com.welrorel.protection.functional.setLayoutAnimation summarySource = (com.welrorel.protection.functional.setLayoutAnimation) (summaryArgs[0] = snapshotSource);
            summaryArgs[1] = SummaryFunction.INSTANCE;
            com.welrorel.protection.functional.setLayoutAnimation summary = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(summaryArgs,
                    -1954393477, 1954393479, System.identityHashCode(summarySource));
            // The submission bundles the challenge's setY value, the signed solution, the
            // configuration, the report and the summary before encoding.
            com.welrorel.protection.model.setLayoutAnimation encodedSubmission = submissionEncoder.setX(new com.welrorel.protection.model.getSuppressed(challenge.setY,
                    signedSolution, configuration, report, summary));
            // The token round trip uses the same client; a failed status is turned into
            // InternalFailureException by bodyOrThrow.
            HttpResponse tokenResponse = httpClient.setY(tokenRequestFactory.setX(encodedSubmission));
            com.welrorel.protection.model.setFilterTouchesWhenObscured token = tokenParser.setY(new Receiver(bodyOrThrow(tokenResponse)));
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setTextAlignment> tokenValues = token.setNavigationOnClickListener;
            ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{tokenValues,
                    TokenValueFunction.INSTANCE}, -1954393477, 1954393479,
                    System.identityHashCode(tokenValues))).setX(tokenConsumer);
            // The lifetime is given in seconds and stored in milliseconds; a lifetime of 300
            // becomes 300000.
            result = new com.welrorel.protection.model.setChildDivider<>(token, startTime,
                    TimeUnit.SECONDS.toMillis(token.onPageCommitVisible));
            // The new result is checked against the current clock time; a false answer is reported
            // as a network failure carrying INVALID_TOKEN_ERROR.
            if (!(Boolean) com.welrorel.protection.model.setChildDivider.setX(new Object[]{result,
                    Long.valueOf(clock.onPageCommitVisible().longValue())}, 886575383, -886575381,
                    System.identityHashCode(result))) {
                throw new com.welrorel.protection.model.NetworkFailureException(INVALID_TOKEN_ERROR,
                        clock.onPageCommitVisible().longValue());
            }
        } catch (IOException e) {
            // IOExceptions from the client, including those thrown inside the span block, become
            // network failures stamped with the current time.
            throw new com.welrorel.protection.model.NetworkFailureException(e, clock.onPageCommitVisible().longValue());
        } catch (ChallengeParseException e) {
            // A challenge that cannot be parsed becomes an internal failure with
            // RETRY_DELAY_MILLIS, one second, as its delay.
            throw new com.welrorel.protection.model.InternalFailureException(e,
                    clock.onPageCommitVisible().longValue(),
                    com.welrorel.protection.functional.setLayoutAnimation.setY(Long.valueOf(RETRY_DELAY_MILLIS)));
        }
        int step = flowStep + 25;
        int nextStep = step % 128;
        flowState = nextStep;
        if (step % 2 != 0) {
            throw null;
        }
        nextStep += 55;
        flowStep = nextStep % 128;
        return result;
    }

    static Summary newSummary() {
        new SummaryBuilder();
        // The summary is built from a snapshot fetched afresh through SnapshotSource, not from any
        // argument.
        Summary summary = SummaryBuilder.build((Snapshot) SnapshotSource.dispatch(new Object[0],
                -1033051350, 1033051353, (int) System.currentTimeMillis()));
        flowStep = (flowState + 61) % 128;
        return summary;
    }

    private static String tokenValue(com.welrorel.protection.model.setTextAlignment value) {
        int step = flowStep = (flowState + 119) % 128;
        // Returns the string in the value's setNavigationOnClickListener field; a null value fails
        // here.
        String text = value.setNavigationOnClickListener;
        flowState = (step + 15) % 128;
        return text;
    }

    // Returns the body of a successful response; otherwise throws with the delay read from the response headers.
    private String bodyOrThrow(HttpResponse response)
            throws com.welrorel.protection.model.InternalFailureException {
        int state = flowState;
        int step = state + 39;
        flowStep = step % 128;
        if (step % 2 == 0) {
            boolean successful = response.successful;
            throw null;
        }
        // A successful response returns its body as-is and no headers are inspected.
        if (response.successful) {
            String body = response.body;
            state += 27;
            flowStep = state % 128;
            return body;
        }
        Object[] toMillisArgs = new Object[2];
        Object[] valueArgs = new Object[2];
        Object[] filterArgs = new Object[2];
        Object[] orElseArgs = new Object[2];
        // For a failed response the delay is read from the header named by decryptString; a
        // missing header becomes an empty list instead of null.
        Map<String, List<String>> headers = response.headers;
        int headerKey = 32237 - Color.green(0);
        Object[] headerName = new Object[1];
        decryptString("", headerKey, headerName);
        com.welrorel.protection.functional.setLayoutAnimation headerValues = (com.welrorel.protection.functional.setLayoutAnimation) (orElseArgs[0] = com.welrorel.protection.functional.setLayoutAnimation.setNavigationOnClickListener((List<String>) headers.get(((String) headerName[0])
                .intern())));
        orElseArgs[1] = Collections.EMPTY_LIST;
        filterArgs[0] = (Iterable) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(orElseArgs,
                1708621987, -1708621986, System.identityHashCode(headerValues));
        // Header values are kept only if PrefixFilter accepts them, then the first match is mapped
        // by HeaderValueFunction and parsed by LongParser into seconds.
        filterArgs[1] = PrefixFilter.INSTANCE;
        com.welrorel.protection.functional.setLayoutAnimation matchingHeader = (com.welrorel.protection.functional.setLayoutAnimation) (valueArgs[0] = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.onPageCommitVisible.setOnFocusChangeListener(filterArgs,
                1534515937, -1534515936, (int) System.currentTimeMillis()));
        valueArgs[1] = HeaderValueFunction.INSTANCE;
        com.welrorel.protection.functional.setLayoutAnimation delaySeconds = (com.welrorel.protection.functional.setLayoutAnimation) (toMillisArgs[0] = ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(valueArgs,
                -1954393477, 1954393479, System.identityHashCode(matchingHeader))).setX(LongParser.INSTANCE));
        // The parsed seconds are turned into milliseconds, so a delay of 30 becomes 30000; when no
        // header value survives, delayMillis stays empty.
        toMillisArgs[1] = new ToMillis(TimeUnit.SECONDS);
        com.welrorel.protection.functional.setLayoutAnimation delayMillis = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(toMillisArgs,
                -1954393477, 1954393479, System.identityHashCode(delaySeconds));
        StringBuilder builder = new StringBuilder();
        // The error message is a decoded prefix followed by the HTTP status.
        int messageKey = TextUtils.indexOf("", '0', 0) + 30972;
        Object[] messagePrefix = new Object[1];
        decryptString("",
                messageKey, messagePrefix);
        String message = builder.append(((String) messagePrefix[0]).intern()).append(response.status).toString();
        IOException error = new IOException(message);
        // The failure is stamped with the clock time at the moment the response was rejected.
        long now = clock.onPageCommitVisible().longValue();
        throw new com.welrorel.protection.model.InternalFailureException(error, now, delayMillis);
    }

    static Boolean hasExpectedPrefix(String value) {
        flowState = (flowStep + 21) % 128;
        // These five values feed decodeString to produce the prefix that value must start with; a
        // null value throws.
        byte mask = (byte) (51 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int seed = 598052492 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short offset = (short) TextUtils.indexOf("", "");
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int lengthKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 59;
        float complexFloat = TypedValue.complexToFloat(0);
        int start = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 896549665;
        Object[] decoded = new Object[1];
        decodeString(mask, seed, offset, lengthKey, start, decoded);
        Boolean matches = value.startsWith(((String) decoded[0]).intern());
        int step = flowState + 115;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return matches;
    }

    private static String valueAfterEquals(String pair) {
        flowState = (flowStep + 95) % 128;
        // Returns everything after the first '=', so "max=30" yields "30"; with no '=' indexOf
        // gives -1 and the whole string is returned.
        String value = pair.substring(pair.indexOf(61) + 1);
        int step = flowState + 33;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 72 / 0;
        }
        return value;
    }

    private static com.welrorel.protection.functional.setLayoutAnimation parseLong(String text) {
        int step = flowStep + 11;
        flowState = step % 128;
        int parity = step % 2;
        com.welrorel.protection.functional.setLayoutAnimation parsed;
        try {
            // A text that is not a valid long, including null, which makes Long.parseLong throw
            // NumberFormatException, yields the empty optional instead of an exception.
            parsed = com.welrorel.protection.functional.setLayoutAnimation.setY(Long.valueOf(Long.parseLong(text)));
        } catch (NumberFormatException e) {
            return com.welrorel.protection.functional.setLayoutAnimation.setX();
        }
        if (parity != 0) {
            int trap = 91 / 0;
        }
        int nextStep = flowStep + 5;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return parsed;
    }

    private static Map<String, String> withHostEntry(Map<String, String> headers, URL url) {
        flowState = (flowStep + 55) % 128;
        // The entries of the given map are joined with one entry naming the URL's host, and the
        // result is collected into a new map; the input map is not changed.
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        byte mask = (byte) (-6 - View.getDefaultSize(0, 0));
        int seed = 598052471 - View.combineMeasuredStates(0, 0);
        short offset = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) - 58;
        float maxVolume = AudioTrack.getMaxVolume();
        int start = 896549654 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] pair = new Object[2];
        Object[] decoded = new Object[1];
        // These values feed decodeString to produce the host entry's name.
        decodeString(mask, seed, offset, lengthKey, start, decoded);
        pair[0] = ((String) decoded[0]).intern();
        pair[1] = url.getHost();
        Map merged = (Map) MapEntries.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{entries,
                Collections.singleton((Map.Entry) MapEntries.dispatch(pair, 1053514360,
                -1053514360, (int) System.currentTimeMillis()))}}, -106039774, 106039776,
                (int) System.currentTimeMillis())}, -988373935, 988373937, (int) System.currentTimeMillis());
        flowState = (flowStep + 33) % 128;
        return merged;
    }

    private static Object buildRequestFromArgs(Object[] args) {
        // Unpacks the three args in the order access$5100 packs them before building the request.
        com.welrorel.protection.functional.setNavigationOnClickListener requestFunction = (com.welrorel.protection.functional.setNavigationOnClickListener) args[0];
        URL url = (URL) args[1];
        com.welrorel.protection.model.setLayoutAnimation encoded = (com.welrorel.protection.model.setLayoutAnimation) args[2];
        int step = flowStep + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            buildRequest(requestFunction, url, encoded);
            throw null;
        }
        return buildRequest(requestFunction, url, encoded);
    }

    private static Object toFailureFromArgs(Object[] args) {
        // Unpacks the exception that access$5500 packs before converting it to a failure result.
        ProtectionException exception = (ProtectionException) args[0];
        int step = flowStep + 31;
        flowState = step % 128;
        if (step % 2 != 0) {
            toFailure(exception);
            throw null;
        }
        com.welrorel.protection.model.setChildDivider failure = toFailure(exception);
        flowStep = (flowState + 101) % 128;
        return failure;
    }

    private static Object tokenValueFromArgs(Object[] args) {
        // Unpacks the value that access$4300 packs before reading its string.
        com.welrorel.protection.model.setTextAlignment value = (com.welrorel.protection.model.setTextAlignment) args[0];
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            tokenValue(value);
            throw null;
        }
        return tokenValue(value);
    }

    private static Object toSuccessFromArgs(Object[] args) {
        // Unpacks the token result that access$4600 packs before mapping it to a success.
        com.welrorel.protection.model.setChildDivider tokenResult = (com.welrorel.protection.model.setChildDivider) args[0];
        flowStep = (flowState + 91) % 128;
        com.welrorel.protection.model.setChildDivider success = toSuccess(tokenResult);
        int step = flowStep + 75;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return success;
    }

    /**
     * Fixed keys for decodeString and decryptString; the static initializer calls this before the
     * first decode, and calling it again restores the same values.
     */
    static void initKeys() {
        valueKey = -677114961;
        indexKey = 489404284;
        builderKey = 201226871;
        keyBytes = new byte[0];
        charKey = -4218825815062204564L;
    }

    /**
     * Package-level access to valueAfterEquals.
     */
    static String access$3800(String pair) {
        int step = flowState + 121;
        flowStep = step % 128;
        int parity = step % 2;
        String value = valueAfterEquals(pair);
        if (parity == 0) {
            int trap = 89 / 0;
        }
        return value;
    }

    static String access$4300(com.welrorel.protection.model.setTextAlignment value) {
        // The pair -1027040070 and 1027040073 sums to 3, so dispatch calls tokenValueFromArgs.
        return (String) dispatch(new Object[]{value}, -1027040070, 1027040073,
                (int) System.currentTimeMillis());
    }

    /**
     * Both pairs sum to 0, so dispatch takes the default branch and builds a Report from a fresh
     * snapshot.
     */
    static Report access$4400(SnapshotSource source) {
        int step = flowState + 19;
        flowStep = step % 128;
        if (step % 2 == 0) {
            Report report = (Report) dispatch(new Object[0], -994315121, 994315121,
                    (int) System.currentTimeMillis());
            throw null;
        }
        return (Report) dispatch(new Object[0], -994315121, 994315121,
                (int) System.currentTimeMillis());
    }

    static com.welrorel.protection.model.setChildDivider access$4600(com.welrorel.protection.model.setChildDivider tokenResult) {
        // The pair -1699633547 and 1699633549 sums to 2, so dispatch calls toSuccessFromArgs.
        return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{tokenResult}, -1699633547,
                1699633549, (int) System.currentTimeMillis());
    }

    /**
     * Package-level access to newChallengeRequest.
     */
    static HttpRequest access$4800(URL url) {
        int step = flowStep + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            newChallengeRequest(url);
            throw null;
        }
        HttpRequest request = newChallengeRequest(url);
        int nextStep = flowState + 101;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Package-level access to fetchToken; checked exceptions such as ProtectionException pass
     * through rethrow unchanged.
     */
    static com.welrorel.protection.model.setChildDivider access$4900(TokenFetcher fetcher,
            com.welrorel.protection.functional.setLayoutAnimation previous) {
        try {
            int step = flowStep + 51;
            flowState = step % 128;
            if (step % 2 != 0) {
                fetcher.fetchToken(previous);
                throw null;
            }
            com.welrorel.protection.model.setChildDivider<com.welrorel.protection.model.setFilterTouchesWhenObscured> result = fetcher.fetchToken(previous);
            int nextStep = flowStep + 87;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static HttpRequest access$5100(com.welrorel.protection.functional.setNavigationOnClickListener requestFunction, URL url,
            com.welrorel.protection.model.setLayoutAnimation encoded) {
        // The pair 600778353 and -600778348 sums to 5, so dispatch calls buildRequestFromArgs.
        return (HttpRequest) dispatch(new Object[]{requestFunction, url, encoded}, 600778353, -600778348,
                (int) System.currentTimeMillis());
    }

    /**
     * Package-level access to parseLong.
     */
    static com.welrorel.protection.functional.setLayoutAnimation access$5200(String text) {
        int step = flowStep + 21;
        flowState = step % 128;
        if (step % 2 != 0) {
            parseLong(text);
            throw null;
        }
        com.welrorel.protection.functional.setLayoutAnimation parsed = parseLong(text);
        flowStep = (flowState + 31) % 128;
        return parsed;
    }

    /**
     * Package-level access to hasExpectedPrefix.
     */
    static Boolean access$5300(String value) {
        flowStep = (flowState + 17) % 128;
        Boolean matches = hasExpectedPrefix(value);
        int step = flowStep + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Package-level access to newSummary.
     */
    static Summary access$5400(SnapshotSource source) {
        int step = flowStep + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            newSummary();
            throw null;
        }
        return newSummary();
    }

    static com.welrorel.protection.model.setChildDivider access$5500(ProtectionException exception) {
        // The pair -740502340 and 740502344 sums to 4, so dispatch calls toFailureFromArgs.
        return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{exception}, -740502340, 740502344,
                (int) System.currentTimeMillis());
    }

    /**
     * Package-level access to newTokenRequest.
     */
    static HttpRequest access$5800(URL url, com.welrorel.protection.model.setLayoutAnimation encoded) {
        flowState = (flowStep + 45) % 128;
        HttpRequest request = newTokenRequest(url, encoded);
        int step = flowStep + 91;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return request;
    }

    /**
     * The pair sums to 0, so the result comes from dispatch's default branch.
     */
    private static Report newReport() {
        return (Report) dispatch(new Object[0], -994315121, 994315121,
                (int) System.currentTimeMillis());
    }

    /**
     * Public factory: the twelve arguments are packed into an array whose order createFromArgs
     * reads back, and the pair -816984217 and 816984218 sums to 1 so dispatch calls
     * createFromArgs.
     */
    public static com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> newInstance(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> httpClient,
            URL url,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadSerializer,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, Receiver> challengeSerializer,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenConsumer,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> configuration,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> challengeSolver,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> solutionBuilder,
            Tracer tracer,
            com.welrorel.protection.functional.setLayoutAnimation<SnapshotSource> snapshotSource) {
        return (com.welrorel.protection.functional.shouldOverrideKeyEvent) dispatch(new Object[]{contextSupplier,
                httpClient, url, payloadSerializer, challengeSerializer, clock, tokenConsumer, configuration, challengeSolver,
                solutionBuilder, tracer, snapshotSource},
                -816984217, 816984218, (int) System.currentTimeMillis());
    }

    // Builds a method name from the cipher table.
    private static void decodeMethodName(short seed, int lengthIndex, int startIndex, Object[] out) {
        // The first byte is 114 - seed; each later byte subtracts the next table entry, starting
        // at index 4 - startIndex * 3. With lengthIndex 0, as at every call here, name has one
        // byte and the loop returns before reading the table.
        int value = 114 - seed;
        int lengthStep = lengthIndex * 4;
        byte[] table = cipherBytes;
        int position = 3 - startIndex * 3;
        byte[] name = new byte[1 - lengthStep];
        int last = 0 - lengthStep;
        int index;
        // When the table is null the first value is raised by -last; with lengthIndex 0 last is 0
        // and nothing changes.
        if (table == null) {
            value += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The two-argument String constructor turns each byte into a char with a zero high
                // byte.
                out[0] = new String(name, 0);
                return;
            }
            position++;
            value += -table[position];
            index = next;
        }
    }

    static void initTables() {
        // Runs from the static initializer before any name decoding; the 167 sets cipherOffset,
        // which decryptString reads.
        cipherBytes = new byte[]{};
        cipherOffset = 167;
    }

    /**
     * The unchecked cast is erased at run time, so the original throwable, checked or not, is
     * thrown as-is; the RuntimeException return type lets callers write throw rethrow(e) to end a
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
