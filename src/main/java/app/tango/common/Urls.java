/*
 * Builds java.net.URL values in two ways: merging extra query parameters into a URI's existing
 * query, and putting a default path into a URL whose path is empty or equal to a short decoded
 * string. Query text is split into pairs and each name and value is URL-decoded, while merged
 * entries are URL-encoded as name=value and joined back. Those steps run through dispatch and
 * functional helper classes that call back into parseQuery, parsePair and encodeEntry via the
 * access methods. The short separator strings are rebuilt at run time by decodeString.
 * decodeString and decodeMethodName read the static tables set up in the static initializer. The
 * static counters stateA, stateB, index and phase are shared by every call and changed by most
 * methods.
 */
package app.tango.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The raw Map, Set, Iterable and Map.Entry casts in this class are unchecked conversions, and this
 * annotation silences their warnings.
 */
@SuppressWarnings("unchecked")
public final class Urls {
    /**
     * Byte deltas read by decodeMethodName, one per output byte after the first. initDecodeTable
     * assigns them during static initialization.
     */
    private static byte[] decodeTable;
    private static int decodeOffset;
    /**
     * stateA and stateB are counters kept modulo 128 and advanced by decodeString. The parity of
     * stateB + 9 chooses which arithmetic handles the last character of an odd-length string.
     */
    private static int stateA;
    private static int stateB;
    /**
     * index and phase are package-level counters kept modulo 128. The URL helpers and access
     * methods advance them, and the access methods test their parity.
     */
    static int index;
    static int phase;
    /**
     * Encoded substitution table for decodeString. Each entry passes through a reflectively
     * resolved char helper on every call before it is used.
     */
    private static char[] table;
    /**
     * Encoded table width. decodeString turns it into the row width with the same reflective char
     * helper it uses for the table entries.
     */
    private static char key;

    static {
        // This runs before the other assignments, so the delta table exists before any later call
        // can reach decodeMethodName.
        initDecodeTable();
        stateA = 0;
        stateB = 1;
        index = 0;
        phase = 1;
        table = new char[]{};
        key = '\u75f0';
    }

    /**
     * The three int arguments are not read. args[0] must be the URL and args[1] the default path
     * String, or the casts in withDefaultPathImpl throw ClassCastException.
     */
    public static Object invokeWithDefaultPath(Object[] args, int dispatchKey, int dispatchCheck, int dispatchSalt) {
        return withDefaultPathImpl(args);
    }

    /**
     * Data flows as follows: parse the URI's existing query into entries, join them with the new
     * parameters, build a Map from the result, then URL-encode and join its entries back into the
     * query of a rebuilt URL.
     */
    public static URL appendQueryParameters(URI uri, Map<String, String> parameters) throws MalformedURLException {
        Object[] transformArgs = new Object[2];
        // getRawQuery keeps percent-escapes, so parsePair decodes each name and value exactly
        // once. It returns null when the URI has no query.
        com.welrorel.protection.functional.setLayoutAnimation rawQuery = (com.welrorel.protection.functional.setLayoutAnimation) (transformArgs[0] = com.welrorel.protection.functional.setLayoutAnimation.setNavigationOnClickListener(uri.getRawQuery()));
        // QueryFunctions.PARSE_QUERY is the transform paired with the wrapped raw query. The
        // result, existingEntries, is used below as an Iterable of entries.
        transformArgs[1] = QueryFunctions.PARSE_QUERY;
        com.welrorel.protection.functional.setLayoutAnimation existingEntries = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(transformArgs,
                -1954393477, 1954393479, System.identityHashCode(rawQuery));
        // addedEntries holds exactly one element, which is the whole entry set of parameters, not
        // the individual entries.
        Set addedEntries = Collections.singleton(parameters.entrySet());
        Object[] joinArgs = new Object[3];
        // Existing entries come first and added entries second in the Iterable array. The array
        // passes through two nested onPageCommitVisible calls before CollectionDispatch.invoke
        // turns it into the Map used below.
        Map merged = (Map) CollectionDispatch.invoke(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{existingEntries,
                addedEntries}}, -106039774, 106039776, (int) System.currentTimeMillis())}, 1303479325, -1303479325,
                (int) System.currentTimeMillis())}, -988373935, 988373937, (int) System.currentTimeMillis());
        float maxVolume = AudioTrack.getMaxVolume();
        // The separator length is the sign of AudioTrack.getMaxVolume(). With a positive maximum
        // volume this is 1, giving a one-character separator.
        int separatorLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        // Color.red(0) is 0, so the shift is 126.
        byte separatorShift = (byte) (126 - Color.red(0));
        Object[] separator = new Object[1];
        decodeString(separatorLength, "", separatorShift, separator);
        joinArgs[0] = ((String) separator[0]).intern();
        joinArgs[1] = EntryFunctions.ENCODE_ENTRY;
        joinArgs[2] = merged.entrySet();
        // TextJoiner.join applies EntryFunctions.ENCODE_ENTRY to each merged entry and places the
        // decoded separator between the results.
        String query = (String) TextJoiner.join(joinArgs, -420452938, 420452938, (int) System.currentTimeMillis());
        // A relative URI has a null scheme, and StringBuilder appends that as the text null.
        StringBuilder builder = new StringBuilder().append(uri.getScheme());
        // MeasureSpec.getMode(0) is 0, so this separator is three characters long.
        int schemeSeparatorLength = View.MeasureSpec.getMode(0) + 3;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the sign expression gives 1 and the shift is
        // 1 + 4 = 5.
        byte schemeSeparatorShift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4);
        Object[] schemeSeparator = new Object[1];
        decodeString(schemeSeparatorLength, "", schemeSeparatorShift, schemeSeparator);
        // getAuthority, getPath and getFragment return decoded components, unlike the raw query
        // read above. The ? is added only when the merged map has entries, and the # only when a
        // fragment exists.
        String result = builder.append(((String) schemeSeparator[0]).intern()).append(uri.getAuthority()).append(uri.getPath())
                .append(merged.isEmpty() ? "" : "?".concat(String.valueOf(query)))
                .append(uri.getFragment() != null ? new StringBuilder("#").append(uri.getFragment()).toString() : "")
                .toString();
        return new URL(result);
    }

    /**
     * Splits the query on a one-character decoded separator and maps each piece through
     * PairFunctions.PARSE_PAIR. The result is passed to onPageCommitVisible and returned as an
     * Iterable. An empty query splits into one empty piece, which parsePair turns into its
     * no-entry result.
     */
    private static Iterable parseQuery(String query) {
        phase = (index + 67) % 128;
        Object[] flattenArgs = new Object[1];
        Object[] transformArgs = new Object[2];
        transformArgs[0] = PairFunctions.PARSE_PAIR;
        // getOffsetAfter on empty text at offset 0 returns 0, so the length is 1. Color.blue(0) is
        // 0, so the shift is 126.
        int separatorLength = TextUtils.getOffsetAfter("", 0) + 1;
        byte separatorShift = (byte) (Color.blue(0) + 126);
        Object[] separator = new Object[1];
        decodeString(separatorLength, "", separatorShift, separator);
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty pieces.
        transformArgs[1] = query.split(((String) separator[0]).intern());
        flattenArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(transformArgs,
                1832985630, -1832985628, (int) System.currentTimeMillis());
        Iterable iterable = (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(flattenArgs,
                1303479325, -1303479325, (int) System.currentTimeMillis());
        phase = (index + 67) % 128;
        return iterable;
    }

    /**
     * Returns a wrapped single entry for a well-formed pair and the setX result otherwise.
     */
    static Iterable parsePair(String pair) {
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, whose sign is 0, so the separator length is 1.
        int separatorLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never below 0, so the sign expression gives 1 and the shift
        // is 88 - 1 = 87.
        byte separatorShift = (byte) (88 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] separator = new Object[1];
        decodeString(separatorLength, "", separatorShift, separator);
        String[] parts = pair.split(((String) separator[0]).intern());
        // Only exactly two parts form an entry. A pair with no separator, or with more than one,
        // gives some other count. A name followed only by the separator also gives one part,
        // because split drops the trailing empty value.
        if (parts.length == 2) {
            phase = (index + 89) % 128;
            com.welrorel.protection.functional.setLayoutAnimation entry;
            try {
                Object[] entryArgs = new Object[2];
                String name = parts[0];
                Charset charset = Encodings.DEFAULT_CHARSET;
                // URLDecoder turns + into a space and resolves %XX escapes. A malformed escape
                // throws IllegalArgumentException, which is not caught here and reaches the
                // caller.
                entryArgs[0] = URLDecoder.decode(name, charset.name());
                entryArgs[1] = URLDecoder.decode(parts[1], charset.name());
                // CollectionDispatch.invoke builds a Map.Entry from the decoded name and value,
                // and setY wraps it.
                entry = com.welrorel.protection.functional.setLayoutAnimation.setY((Map.Entry) CollectionDispatch.invoke(entryArgs,
                        1053514360, -1053514360, (int) System.currentTimeMillis()));
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset name gives the same setX result as a malformed pair.
                return com.welrorel.protection.functional.setLayoutAnimation.setX();
            }
            phase = (index + 3) % 128;
            return entry;
        }
        return com.welrorel.protection.functional.setLayoutAnimation.setX();
    }

    /**
     * URLEncoder writes spaces as + and escapes reserved characters. parsePair's URLDecoder
     * reverses both, so an encoded entry parses back to the same name and value.
     */
    private static CharSequence encodeEntry(Map.Entry<String, String> entry) {
        String encoded;
        try {
            StringBuilder builder = new StringBuilder();
            String name = entry.getKey();
            Charset charset = Encodings.DEFAULT_CHARSET;
            encoded = builder.append(URLEncoder.encode(name, charset.name())).append('=')
                    .append(URLEncoder.encode(entry.getValue(), charset.name())).toString();
        } catch (UnsupportedEncodingException e) {
            // The checked exception is wrapped so this method can serve as a plain function value
            // in the joiner.
            throw new RuntimeException(e);
        }
        index = (phase + 17) % 128;
        return encoded;
    }

    /**
     * Example: a URL with host h, an empty path and query x=1, given defaultPath home, becomes h
     * with file /home?x=1. Protocol, host and port are kept.
     */
    private static Object withDefaultPathImpl(Object[] args) {
        int hasQuery = 0;
        URL url = (URL) args[0];
        String defaultPath = (String) args[1];
        phase = (index + 93) % 128;
        String query = url.getQuery();
        String path = url.getPath();
        int useDefaultPath;
        // A null or empty path selects the default. Otherwise the default is used only when the
        // path equals a one-character decoded string.
        if (path != null && !path.isEmpty()) {
            // View.getDefaultSize(0, 0) returns 0, so the length is 1.
            int rootLength = 1 - View.getDefaultSize(0, 0);
            byte rootShift = (byte) (45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] root = new Object[1];
            decodeString(rootLength, "", rootShift, root);
            if (!path.equals(((String) root[0]).intern())) {
                useDefaultPath = 0;
            } else {
                useDefaultPath = 1;
            }
        } else {
            useDefaultPath = 1;
        }
        // hasQuery is set only for a non-empty query. An empty query therefore adds no bare ? to
        // the new file.
        if (query != null && !query.isEmpty()) {
            phase = (index + 67) % 128;
            hasQuery = 1;
        } else {
            index = (phase + 125) % 128;
        }
        StringBuilder builder = new StringBuilder();
        // useDefaultPath ^ 1 is 0 only when useDefaultPath is 1, so this branch replaces the path
        // exactly in the default case.
        if ((useDefaultPath ^ 1) != 1) {
            index = (phase + 45) % 128;
            // String.valueOf turns a null defaultPath into null, giving /null. A defaultPath that
            // already starts with a slash gives two slashes.
            path = "/".concat(String.valueOf(defaultPath));
        }
        StringBuilder withPath = builder.append(path);
        String querySuffix;
        if (hasQuery != 0) {
            querySuffix = "?".concat(String.valueOf(query));
            index = (phase + 21) % 128;
        } else {
            querySuffix = "";
        }
        // The file holds only the path and query, so the URL's ref and user info are not carried
        // into the new URL.
        String file = withPath.append(querySuffix).toString();
        try {
            // A port of -1 stays -1, meaning the protocol's default port.
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), file);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    // Decodes a string through a digraph substitution table whose helpers are resolved reflectively.
    private static void decodeString(int length, String encoded, byte shift, Object[] out) {
        // Every failure leaves the labeled decoding block with failure set. Normal completion
        // writes out[0] and returns inside the block.
        try {
            Integer pairMethodKey = -406991218;
            Integer charMethodKey = 1955928378;
            // A null encoded string leaves source null, and any later read of it throws
            // NullPointerException.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state carries the pair position, both characters, and their rows and columns. It is
            // shared with the reflective helpers that fill and read it.
            PlayfairState state = new PlayfairState();
            char[] table = Urls.table;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                // A fresh decoded copy of the table is built into a local array on each call. The
                // static field keeps its encoded contents.
                if (table != null) {
                    int counter = stateB = (stateA + 57) % 128;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    stateA = (counter + 1) % 128;
                    for (int i = 0; i < tableLength; i++) {
                        stateA = (stateB + 109) % 128;
                        char encodedChar = table[i];
                        char decodedChar;
                        try {
                            Object[] callArgs = {(int) encodedChar};
                            Map methods = ReflectionCache.METHODS;
                            // Resolved Method objects are cached in ReflectionCache.METHODS under
                            // fixed Integer keys, so class loading and name decoding happen only
                            // on the first lookup for each key.
                            Object method = methods.get(charMethodKey);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(29 - Drawable.resolveOpacity(0, 0),
                                        333 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                byte nameShift = (byte) -1;
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                Object[] methodName = new Object[1];
                                decodeMethodName((byte) 19, nameShift, (byte) (nameShift + 1), methodName);
                                method = decoderClass.getMethod((String) methodName[0], parameterTypes);
                                methods.put(charMethodKey, method);
                            }
                            // The helper is static, so it is invoked with a null receiver. Its
                            // Character result is unboxed into the decoded table entry.
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    table = decodedTable;
                }
                char encodedWidth = Urls.key;
                char width;
                try {
                    Object[] callArgs = {(int) encodedWidth};
                    Map methods = ReflectionCache.METHODS;
                    Object method = methods.get(charMethodKey);
                    if (method == null) {
                        // This site shares charMethodKey with the table loop above. Whichever site
                        // runs first stores the Method that the other then reuses.
                        Class decoderClass = (Class) ReflectionCache.loadClass(28 - TextUtils.indexOf("", '0'),
                                TextUtils.indexOf("", "") + 334, (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte nameShift = (byte) -1;
                        Object[] methodName = new Object[1];
                        decodeMethodName((byte) 19, nameShift, (byte) (nameShift + 1), methodName);
                        method = decoderClass.getMethod((String) methodName[0], intType);
                        methods.put(charMethodKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int evenLength;
                // For an odd length the last character is decoded alone, leaving an even count for
                // the pair loop. The parity of stateB + 9 chooses between the % and - forms.
                if (length % 2 != 0) {
                    int counter = stateB + 9;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        evenLength = length + 97;
                        result[evenLength] = (char) (source[evenLength] % shift);
                    } else {
                        evenLength = length - 1;
                        result[evenLength] = (char) (source[evenLength] - shift);
                    }
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= evenLength) {
                            break;
                        }
                        char first = source[position];
                        state.firstChar = first;
                        char second = source[position + 1];
                        state.secondChar = second;
                        // Equal characters skip the table and are shifted directly. With shift 5,
                        // two code-102 characters both become 97 before the final XOR.
                        if (first == second) {
                            result[position] = (char) (first - shift);
                            position++;
                            result[position] = (char) (second - shift);
                        } else {
                            Map methods;
                            int column;
                            try {
                                // Arguments alternate between the shared state and the decoded
                                // width in the order the 13-parameter signature below declares.
                                // Only the returned column and the fields of state read afterwards
                                // feed the lookup.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) width;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) width;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) width;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                methods = ReflectionCache.METHODS;
                                Object method = methods.get(pairMethodKey);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 47, TextUtils.getOffsetAfter("", 0) + 1619,
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58998));
                                    byte nameShift = (byte) -1;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName((byte) 18, nameShift, (byte) (nameShift + 1), methodName);
                                    String name = (String) methodName[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> widthType = int.class;
                                    parameterTypes[2] = widthType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = widthType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = widthType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = widthType;
                                    parameterTypes[12] = Object.class;
                                    method = decoderClass.getMethod(name, parameterTypes);
                                    methods.put(pairMethodKey, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column case: a second reflective helper supplies the first
                            // table index, and the second index is row times width plus column.
                            // With width 5, secondRow 2 and secondColumn 3, the second index is
                            // 13.
                            if (column == secondColumn) {
                                stateB = (stateA + 59) % 128;
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = methods.get(-1217798931);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                                >> 16) + 20, MotionEvent.axisFromString("") + 2278,
                                                (char) Drawable.resolveOpacity(0, 0));
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(nameSeed, nameShift, (byte) (nameShift + 1), methodName);
                                        String name = (String) methodName[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> widthType = int.class;
                                        parameterTypes[2] = widthType;
                                        parameterTypes[3] = widthType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = widthType;
                                        parameterTypes[7] = widthType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = widthType;
                                        parameterTypes[10] = Object.class;
                                        method = decoderClass.getMethod(name, parameterTypes);
                                        methods.put(-1217798931, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int pairPosition = state.position;
                                result[pairPosition] = table[firstIndex];
                                result[pairPosition + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row case: each column moves one step left with wraparound,
                                // and the new columns are written back into state. With width 5,
                                // column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                                if (firstRow == secondRow) {
                                    int shiftedFirstColumn = state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int pairPosition = state.position;
                                    result[pairPosition] = table[firstRow * width + shiftedFirstColumn];
                                    result[pairPosition + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Rectangle case: the two characters swap columns. With width
                                    // 5, first at row 1 column 2 and second at row 3 column 4, the
                                    // outputs come from indices 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int pairPosition = state.position;
                                    result[pairPosition] = table[firstRow * width
                                            + secondColumn];
                                    result[pairPosition + 1] = table[secondIndex];
                                }
                            }
                        }
                        // The position advances by two after every pair, including equal pairs,
                        // whose inner increment changed only a local copy.
                        state.position += 2;
                    }
                }
                // The XOR runs over all length characters, including a lone last one, after the
                // substitution step.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown to expose the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point for other classes in the package that forwards to parsePair. It also advances
     * index and phase.
     */
    static Iterable access$3800(String pair) {
        int counter = phase + 115;
        index = counter % 128;
        if (counter % 2 != 0) {
            parsePair(pair);
            throw null;
        }
        Iterable iterable = parsePair(pair);
        int nextCounter = index + 105;
        phase = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return iterable;
    }

    /**
     * Forwards to parseQuery and advances index.
     */
    static Iterable access$4300(String query) {
        int counter = phase + 17;
        index = counter % 128;
        if (counter % 2 != 0) {
            parseQuery(query);
            throw null;
        }
        return parseQuery(query);
    }

    /**
     * Forwards to encodeEntry, passing the raw entry to its typed parameter through an unchecked
     * conversion. It also advances phase around the call.
     */
    static CharSequence access$4400(Map.Entry entry) {
        phase = (index + 89) % 128;
        CharSequence sequence = encodeEntry(entry);
        phase = (index + 41) % 128;
        return sequence;
    }

    /**
     * Packs the URL and defaultPath into the argument array that withDefaultPathImpl reads. The
     * three int arguments are not read on that path.
     */
    public static URL withDefaultPath(URL url, String defaultPath) {
        return (URL) invokeWithDefaultPath(new Object[]{url, defaultPath}, 865644133, -865644133, (int) System.currentTimeMillis());
    }

    /**
     * Builds size = length * 4 + 1 bytes. The first byte is the starting value, and each later
     * byte adds the next delta from decodeTable, read from offset + 5 onward. Each caller here
     * passes length 0 (nameShift + 1 with nameShift -1), so size is 1 and only the starting byte
     * 122 - seed * 3 is stored, with no delta read.
     */
    private static void decodeMethodName(byte seed, short offset, int length, Object[] out) {
        int value = 122 - seed * 3;
        int position = offset + 4;
        int size = length * 4 + 1;
        byte[] deltas = decodeTable;
        byte[] bytes = new byte[size];
        int i;
        if (deltas == null) {
            // With no delta table the starting value is size + position instead of the seed-based
            // value.
            value = size + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            position++;
            if (++i == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the 0 to 255 range.
                out[0] = new String(bytes, 0);
                return;
            }
            value += deltas[position];
        }
    }

    /**
     * Sets the delta table that decodeMethodName reads. The static initializer calls this before
     * assigning the other state.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 10;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable is rethrown
     * without being declared. The method never returns normally, and its RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
