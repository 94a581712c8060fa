/*
 * Sends HTTP requests through HttpURLConnection and turns each reply into an HttpResponse. A
 * request enters through setY, goes to fetch, opens a connection through the delegate, and passes
 * through dispatch to doRequest. doRequest sets up the connection, writes any body, reads the
 * success or error stream, records TLS details for HTTPS, then closes the stream and disconnects.
 * Error texts are rebuilt at run time by decodeString from the static chars table and key, using
 * methods loaded by reflection and cached in ReflectionLoader.methodCache. The static initializer
 * must fill those tables before FACTORY is built, and all instances share the static counters.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

// Executes HTTP requests over HttpURLConnection.
public final class UrlConnectionHttpClient implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    /**
     * The one shared client, built in the static initializer around UrlConnectionOpener.INSTANCE
     * and handed out by getFactory.
     */
    private static final com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> FACTORY;
    /**
     * TimeUnit turns 75 seconds into 75000 ms, which fits in an int, so the cast loses nothing;
     * the read timeout below uses the same value.
     */
    private static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(75);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(75);
    /**
     * Turns a URL into an open HttpURLConnection; fetch calls it once per request before doRequest
     * configures the connection.
     */
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<URL, HttpURLConnection, IOException> delegate;
    /**
     * stateB and stateA are counters that methods across the class update from each other; every
     * update takes % 128, so each stays within 0 to 127.
     */
    static int stateB = 0;
    static int stateA = 1;
    /**
     * Passed to the transform method as its third argument for every character decodeString
     * rebuilds.
     */
    private static long key;
    private static int keyOffset;
    /**
     * Bytes read by buildString, which starts at index seed * 3 + 4.
     */
    private static byte[] keyBytes;
    /**
     * Encoded characters read by decodeString from position offset up to offset + length - 1.
     */
    private static char[] chars;
    /**
     * cursorA and cursorB are counters that decodeString updates, each kept below 128 by % 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    static void initData() {
        chars = new char[]{};
        key = 884838407067032413L;
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 51;
    }

    // Sends the request on the given connection and reads the response.
    private static Object doRequest(Object[] objArr) {
        try {
            boolean successful = false;
            // The caller passes the connection first and the request second, with no other
            // arguments; any other order fails the casts here.
            HttpURLConnection httpURLConnection = (HttpURLConnection) objArr[0];
            HttpRequest request = (HttpRequest) objArr[1];
            httpURLConnection.setReadTimeout(READ_TIMEOUT_MS);
            httpURLConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            // Redirect replies are not followed, so a 3xx code and its headers go straight back in
            // the response.
            httpURLConnection.setInstanceFollowRedirects(false);
            try {
                httpURLConnection.setRequestMethod(request.method.name());
                // Each header is set with setRequestProperty, so a name that appears again
                // replaces the value set before.
                Iterator<Map.Entry<String, String>> headers = request.headers.entrySet().iterator();
                stateA = (stateB + 107) % 128;
                while (headers.hasNext()) {
                    Map.Entry<String, String> entry = headers.next();
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                com.welrorel.protection.functional.setLayoutAnimation body = request.body;
                boolean hasBody = (Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{body}, -894174668, 894174668, System.identityHashCode(body));
                if (hasBody) {
                    int i = stateA + 91;
                    stateB = i % 128;
                    httpURLConnection.setDoOutput(i % 2 == 0);
                    // The body is encoded once so that the exact byte count is known before any
                    // data is sent.
                    byte[] bytes = ((String) body.setY()).getBytes(Encodings.CHARSET);
                    // A fixed length means the connection sends that byte count as the content
                    // length and streams the bytes without buffering the whole body.
                    httpURLConnection.setFixedLengthStreamingMode(bytes.length);
                    try {
                        // try-with-resources closes the output stream even if write fails, before
                        // the reply is read.
                        try (OutputStream outputStream = httpURLConnection.getOutputStream()) {
                            outputStream.write(bytes);
                        }
                    } catch (NullPointerException e) {
                        String exc = e.toString();
                        char seed = (char) (34570 - View.resolveSizeAndState(0, 0, 0));
                        int offset = -1 - MotionEvent.axisFromString("");
                        int length = (android.os.Process.myPid() >> 22) + 12;
                        Object[] marker = new Object[1];
                        decodeString(seed, offset, length, marker);
                        // Only a NullPointerException whose text contains the decoded marker
                        // becomes an IOException; any other is rethrown unchanged.
                        if (!exc.contains(((String) marker[0]).intern())) {
                            throw e;
                        }
                        char messageSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16423);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int messageOffset = 12 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        int messageLength = 65 - View.getDefaultSize(0, 0);
                        Object[] message = new Object[1];
                        decodeString(messageSeed, messageOffset, messageLength, message);
                        throw new IOException(((String) message[0]).intern(), e);
                    }
                }
                InputStream inputStream;
                try {
                    // HttpURLConnection throws on an error status such as 404 here, so the catch
                    // below falls back to the error stream in order to still read the server's
                    // reply body.
                    inputStream = httpURLConnection.getInputStream();
                } catch (IOException e2) {
                    inputStream = httpURLConnection.getErrorStream();
                    // If there is no error stream either, the server sent no readable body, and an
                    // IOException with a decoded message is thrown.
                    if (inputStream == null) {
                        char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 77;
                        int length = 54 - Color.blue(0);
                        Object[] message = new Object[1];
                        decodeString(seed, offset, length, message);
                        throw new IOException(((String) message[0]).intern());
                    }
                    stateA = (stateB + 43) % 128;
                } catch (SecurityException e3) {
                    char seed = (char) (2151 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 131;
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55;
                    Object[] message = new Object[1];
                    decodeString(seed, offset, length, message);
                    throw new IOException(((String) message[0]).intern(), e3);
                } catch (RuntimeException e4) {
                    // Only runtime exceptions caused by an SSLException become IOException,
                    // carrying the SSL cause; all others pass through.
                    if (!(e4.getCause() instanceof SSLException)) {
                        throw e4;
                    }
                    char seed = (char) (32753 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int offset = TextUtils.indexOf("", "", 0, 0) + 186;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 26 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] message = new Object[1];
                    decodeString(seed, offset, length, message);
                    throw new IOException(((String) message[0]).intern(), e4.getCause());
                }
                HttpResponse response;
                try {
                    int responseCode = httpURLConnection.getResponseCode();
                    com.welrorel.protection.functional.setLayoutAnimation onPageCommitVisible;
                    // For HTTPS the negotiated cipher suite and the server certificate chain are
                    // stored in a TlsInfo; plain HTTP gets the value from setX instead.
                    if (httpURLConnection instanceof HttpsURLConnection) {
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                        com.welrorel.protection.functional.setLayoutAnimation navigationOnClickListener = com.welrorel.protection.functional.setLayoutAnimation.setNavigationOnClickListener(httpsURLConnection.getCipherSuite());
                        Certificate[] serverCertificates = httpsURLConnection.getServerCertificates();
                        onPageCommitVisible = com.welrorel.protection.functional.setLayoutAnimation.setY(new TlsInfo(navigationOnClickListener, serverCertificates));
                    } else {
                        onPageCommitVisible = com.welrorel.protection.functional.setLayoutAnimation.setX();
                    }
                    // A code below 200 is never marked successful; when the counter sum is odd the
                    // upper bound is 300, so 204 counts as successful and 302 does not.
                    if (responseCode >= 200) {
                        int i = stateB + 95;
                        stateA = i % 128;
                        if (i % 2 == 0 ? responseCode < 17526 : responseCode < 300) {
                            successful = true;
                        }
                    }
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    // StreamReader reads the whole success or error body into a String before the
                    // stream is closed in the finally block.
                    String content = (String) StreamReader.read(new Object[]{inputStream}, -578045588, 578045588, (int) System.currentTimeMillis());
                    response = (HttpResponse) HttpResponse.create(new Object[]{responseCode, successful, headerFields, onPageCommitVisible, content}, -1744238722, 1744238724, responseCode);
                } finally {
                    // The stream is closed only after the response object is built, and the outer
                    // finally disconnects after that, on success and on failure alike.
                    inputStream.close();
                }
                return response;
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    private UrlConnectionHttpClient(com.welrorel.protection.functional.setSmoothScrollbarEnabled<URL, HttpURLConnection, IOException> setsmoothscrollbarenabled) {
        this.delegate = setsmoothscrollbarenabled;
    }

    /**
     * Wraps the connection with FirebasePerfUrlConnection.instrument so that Firebase Performance
     * Monitoring can trace the request; the cast fails with ClassCastException for a URL whose
     * connection is not HTTP or HTTPS.
     */
    private static HttpURLConnection openConnection(URL url) throws IOException {
        int i = stateB + 111;
        stateA = i % 128;
        int i2 = i % 2;
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        if (i2 == 0) {
            throw null;
        }
        stateB = (stateA + 55) % 128;
        return httpURLConnection;
    }

    /**
     * The delegate opens the connection first, and doRequest then configures, sends and
     * disconnects it, so one connection serves exactly one request.
     */
    private HttpResponse fetch(HttpRequest request) throws IOException {
        stateB = (stateA + 9) % 128;
        HttpResponse title = (HttpResponse) dispatch(new Object[]{delegate.setY(request.url), request}, -1315591032, 1315591032, (int) System.currentTimeMillis());
        int i = stateB + 97;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i1 = 54 / 0;
        }
        return title;
    }

    /**
     * Only objArr is used; the three int arguments are ignored, and the result is whatever
     * doRequest returns.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return doRequest(objArr);
    }

    @Override
    public final Object setY(Object obj) throws Exception {
        int i = stateA + 7;
        stateB = i % 128;
        int i1 = i % 2;
        HttpResponse title = fetch((HttpRequest) obj);
        if (i1 != 0) {
            int i2 = 93 / 0;
        }
        int i2 = stateB + 75;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return title;
    }

    /**
     * Every call returns the same FACTORY instance, so all callers share one client.
     */
    public static com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> getFactory() {
        int counter = stateA;
        com.welrorel.protection.functional.setSmoothScrollbarEnabled<HttpRequest, HttpResponse, IOException> factory = FACTORY;
        stateB = (counter + 15) % 128;
        return factory;
    }

    /**
     * Opens a connection for the delegate and rethrows any IOException from openConnection without
     * declaring it.
     */
    static HttpURLConnection access$3800(URL url) {
        try {
            stateB = (stateA + 45) % 128;
            HttpURLConnection connection = openConnection(url);
            int i = stateA + 47;
            stateB = i % 128;
            if (i % 2 != 0) {
                int i1 = 76 / 0;
            }
            return connection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the key bytes into out[0].
    private static void buildString(int seed, short lengthSeed, short valueSeed, Object[] out) {
        // Each step adds the next source byte to the running value and stores the value, truncated
        // to a byte, as the next output byte.
        byte[] source = keyBytes;
        int index = seed * 3 + 4;
        int value = valueSeed + 66;
        // Every call in this class passes lengthSeed 0, so length is 1: the loop stores only the
        // starting value and returns before reading source.
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position = 0;
        // With no source table the starting index is first added to the value, and reading starts
        // one byte later.
        if (source == null) {
            value = index + value;
            index++;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The constructor with high byte 0 maps each byte to a char in the range 0 to 255
                // without using any charset.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            index++;
            position = next;
        }
    }

    // Decodes a string from the encoded character table into out[0].
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        try {
            Integer transformKey = -1035880967;
            Integer charValueKey = 736110114;
            Integer advanceKey = 1912349951;
            // state.index is the loop position; the loop relies on the advance method to move it
            // forward, since nothing else here changes it.
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                char encoded = chars[offset + index];
                Object[] charArgs = new Object[]{(int) encoded};
                // The three reflective methods are looked up once per key and cached in
                // ReflectionLoader.methodCache, so later characters skip the class loading and
                // getMethod calls.
                Map methodCache = ReflectionLoader.methodCache;
                Object charValue = methodCache.get(charValueKey);
                if (charValue == null) {
                    Class cls = (Class) ReflectionLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                            TextUtils.indexOf("", "", 0) + 1370,
                            (char) (View.combineMeasuredStates(0, 0) + 63272));
                    Object[] name = new Object[1];
                    buildString((byte) 0, (byte) 0, (byte) 0x34, name);
                    charValue = cls.getMethod((String) name[0], int.class);
                    methodCache.put(charValueKey, charValue);
                }
                // The encoded char is turned into a Long, which the transform below uses as its
                // first argument together with the position, key and seed.
                Long raw = (Long) ((Method) charValue).invoke(null, charArgs);
                raw.longValue();
                long position = state.index;
                long currentKey = key;
                Object[] transformArgs = new Object[4];
                transformArgs[3] = (int) seed;
                transformArgs[2] = currentKey;
                transformArgs[1] = position;
                transformArgs[0] = raw;
                Object transform = methodCache.get(transformKey);
                if (transform == null) {
                    int classSeed = 19 - View.getDefaultSize(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class cls = (Class) ReflectionLoader.loadClass(classSeed,
                            1892 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (android.os.Process.getGidForName("") + 9507));
                    Object[] name = new Object[1];
                    buildString((byte) 0, (byte) 0, (byte) 1, name);
                    transform = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                    methodCache.put(transformKey, transform);
                }
                // Each transformed value is kept as a long until the second pass, which narrows it
                // to a char.
                values[index] = (Long) ((Method) transform).invoke(null, transformArgs);
                Object[] advanceArgs = new Object[]{state, state};
                Object advance = methodCache.get(advanceKey);
                if (advance == null) {
                    int classSeed = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int classOffset = 1835 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cls = (Class) ReflectionLoader.loadClass(classSeed, classOffset,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    Object[] name = new Object[1];
                    buildString((byte) 0, (byte) 0, (byte) 0, name);
                    advance = cls.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(advanceKey, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            char[] decoded = new char[length];
            // The second pass resets the index and keeps only the low 16 bits of each long when
            // casting it to char.
            state.index = 0;
            cursorA = (cursorB + 41) % 128;
            while (state.index < length) {
                cursorB = (cursorA + 15) % 128;
                int index = state.index;
                decoded[index] = (char) values[index];
                Object[] advanceArgs = new Object[]{state, state};
                Map methodCache = ReflectionLoader.methodCache;
                Object advance = methodCache.get(advanceKey);
                if (advance == null) {
                    Class cls = (Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0') + 20,
                            TextUtils.indexOf("", "") + 1835,
                            (char) (-1 - TextUtils.indexOf("", '0', 0)));
                    Object[] name = new Object[1];
                    buildString((byte) 0, (byte) 0, (byte) 0, name);
                    advance = cls.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(advanceKey, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // The result is written to out[0] instead of being returned, the same way buildString
            // reports its result.
            out[0] = new String(decoded);
        } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when present, keeping the exception the invoked method threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Does the same work as fetch's call to dispatch, but on a connection the caller has already
     * opened.
     */
    private static HttpResponse execute(HttpURLConnection httpURLConnection, HttpRequest request) throws IOException {
        return (HttpResponse) dispatch(new Object[]{httpURLConnection, request}, -1315591032, 1315591032, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so any throwable escapes without being
        // declared; the RuntimeException return type lets callers write throw sneakyThrow(e) to
        // end a code path.
        throw (T) thrown;
    }

    static {
        // The key tables must be set before FACTORY is built, because decodeString and buildString
        // read them while requests run.
        initKeys();
        initData();
        FACTORY = new UrlConnectionHttpClient(UrlConnectionOpener.INSTANCE);
        int i = stateA + 71;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i1 = 41 / 0;
        }
    }
}
