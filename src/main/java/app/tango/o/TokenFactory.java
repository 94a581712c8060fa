/*
 * Produces token objects by joining a prefix string, recovered at run time by decodeChars, with
 * the text that Dispatcher.dispatch returns for the payload's UTF-8 bytes. decodeChars runs a
 * fixed pipeline over the encodedChars table: per-char translation, slicing, optional chained
 * mixing steered by one flag byte per char, rotation, optional reversal and a subtraction. Each
 * reflective step resolves its method once through ReflectionCache and keeps it in
 * ReflectionCache.methods under an integer key. The static counters rotationA, rotationB, phaseA
 * and phaseB are shared state stepped as these methods run.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class TokenFactory {
    /**
     * Returns a new token whose string is the decoded prefix, interned, followed by the dispatched
     * form of payload.value encoded as UTF-8; payload and its value must be non-null, since both
     * are dereferenced.
     */
    public static com.welrorel.protection.model.setLayoutAnimation<TokenPayload> create(TokenPayload payload) {
        StringBuilder builder = new StringBuilder();
        Object decoded[] = new Object[1];
        // decodeChars reports through a one-element array, so decoded[0] holds the string after
        // the call.
        decodeChars("", new int[0], true, decoded);
        com.welrorel.protection.model.setLayoutAnimation<TokenPayload> token;
        // dispatch receives the byte array wrapped in an Object array plus three int arguments,
        // one of them the low 32 bits of the current time; its result is cast to String and
        // appended after the prefix.
        builder.append(((String)decoded[0]).intern()).append((String)Dispatcher.dispatch(new Object[] {
            payload.value.getBytes(StandardCharsets.UTF_8)
        }, -85880431, 85880431, (int)System.currentTimeMillis()));
        token = new com.welrorel.protection.model.setLayoutAnimation<TokenPayload>(builder.toString());
        // Steps the shared counter; the modulo keeps it in 0..127 as long as phaseA is
        // non-negative.
        phaseB = (phaseA + 23) % 128;
        return token;
    }

    /**
     * Builds a string of lengthSeed * 4 + 1 chars: the first code is 121 - 2 * startSeed and each
     * later one adds the next byte of keyBytes, read from index 4 - 2 * offsetSeed, truncated to a
     * byte. The callers pass lengthSeed 0, so one byte is stored and the loop stops: startSeed 1
     * gives code 119, startSeed 0 gives 121.
     */
    private static void buildMethodName(short offsetSeed, byte lengthSeed, short startSeed, Object out[]) {
        int i = 4 - offsetSeed * 2;
        int j = 121 - startSeed * 2;
        byte key[] = keyBytes;
        byte result[] = new byte[lengthSeed * 4 + 1];
        int k = 0;
        // With no key table the start value is recomputed from the read index instead of
        // startSeed, and the read position moves one ahead.
        if (key == null) {
            k = 0;
            j = i + lengthSeed * 4;
            i++;
        }
        do {
            result[k] = (byte)j;
            // The break comes after storing the last slot, so exactly lengthSeed * 4 + 1 bytes are
            // written and keyBytes is read lengthSeed * 4 times.
            if(k != lengthSeed * 4)
                j += key[i++];
            else
                break;
            k++;
        } while (true);
        // The hibyte constructor makes each char's code the byte's unsigned value, 0 to 255, so a
        // byte of -7 becomes code 249.
        out[0] = new String(result, 0);
    }

    /**
     * Recovers a string from encodedChars and writes it to out[0]; params holds offset, length,
     * delta and rotation in that order, s supplies one flag byte per output char, and reverse
     * turns on the reversal step. Each step works on length chars, so there must be at least that
     * many flag bytes and offset + length must fit inside the table.
     */
    private static void decodeChars(String s, int params[], boolean reverse, Object out[]) {
        try {
            Object input = s;
            Integer advanceKey = -1171250279;
            Integer plainKey = -1817613675;
            Integer translateKey = -1088372064;
            Integer markedKey = 1393786186;
            // A null s leaves input null, so flags is null and the mixing step is skipped;
            // otherwise ISO-8859-1 maps each char to exactly one byte.
            if(s != null)
            {
                rotationB = (rotationA + 55) % 128;
                input = s.getBytes("ISO-8859-1");
            }
            byte flags[] = (byte[])input;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char source[] = encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                // Each reflective failure leaves this block and is rethrown below, unwrapped
                if(source != null)
                {
                    // Every table char is first passed through the translate method, whose results
                    // replace the table for the rest of this call; encodedChars itself is not
                    // changed.
                    char translated[] = new char[source.length];
                    for(int i = 0; i < source.length; i++)
                    {
                        try
                        {
                            Object args[] = { (int)source[i] };
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(translateKey);
                            // Lookup happens once per key: the resolved Method is stored in the
                            // shared map, and later iterations and later decodes reuse it.
                            if(method == null)
                            {
                                method = ((Class)ReflectionCache.loadClass(43 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 120,
                                        (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60692)))
                                        .getMethod("", intType);
                                methods.put(translateKey, method);
                            }
                            translated[i] = (Character)((Method)method).invoke(null, args);
                        }
                        catch(Throwable throwable)
                        {
                            failure = throwable;
                            break decode;
                        }
                    }
                    source = translated;
                }
                char chars[] = new char[length];
                // Keeps only the window [offset, offset + length); arraycopy throws
                // IndexOutOfBoundsException when the window runs past the table.
                System.arraycopy(source, offset, chars, 0, length);

                if(flags != null)
                {
                    char mixed[] = new char[length];
                    cursor.index = 0;
                    // Each mixed char is computed from the current char and the previous mixed
                    // char, starting from zero, so a change early in the window alters every later
                    // result.
                    char previous = '\0';
                    // Nothing in this loop raises cursor.index itself; the loop depends on the
                    // advance call at the bottom, which receives the cursor twice.
                    while(cursor.index < length)
                    {
                        int index = cursor.index;
                        // A flag of 1 selects the method cached under markedKey, any other flag
                        // the one under plainKey; both take two ints and return a Character.
                        if(flags[index] == 1)
                        {
                            char current = chars[index];
                            int step = rotationA + 97;
                            rotationB = step % 128;
                            // The counter's parity decides which of two lookups of the marked
                            // method runs; both build its name with the same seeds and cache it
                            // under the same key.
                            if(step % 2 == 0)
                            {
                                try
                                {
                                    Object args[] = { (int)current, (int)previous };
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(markedKey);
                                    if(method == null)
                                    {
                                        int classSeed = (ViewConfiguration.getTapTimeout() >> 16) + 27;
                                        int classOffset = 577 - AndroidCharacter.getMirror('0');
                                        float friction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class)ReflectionCache.loadClass(classSeed, classOffset,
                                                (char)((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 2155));
                                        Object name[] = new Object[1];
                                        buildMethodName((byte)0, (byte)0, (byte)1, name);
                                        method = type.getMethod((String)name[0], intType, intType);
                                        methods.put(markedKey, method);
                                    }
                                    mixed[index] = (Character)((Method)method).invoke(null, args);
                                }
                                catch(Throwable throwable)
                                {
                                    failure = throwable;
                                    break decode;
                                }
                                throw null;
                            }
                            try
                            {
                                Object args[] = { (int)current, (int)previous };
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(markedKey);
                                if(method == null)
                                {
                                    Class type = (Class)ReflectionCache.loadClass(27 - Color.green(0),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 529,
                                            (char)(2156 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                    Object name[] = new Object[1];
                                    buildMethodName((byte)0, (byte)0, (byte)1, name);
                                    method = type.getMethod((String)name[0], intType, intType);
                                    methods.put(markedKey, method);
                                }
                                mixed[index] = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable throwable)
                            {
                                failure = throwable;
                                break decode;
                            }
                        }
                        else
                        {
                            char current = chars[index];
                            try
                            {
                                Object args[] = { (int)current, (int)previous };
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(plainKey);
                                if(method == null)
                                {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class)ReflectionCache.loadClass(18 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            Color.red(0) + 1721,
                                            (char)(5728 - TextUtils.getOffsetAfter("", 0)));
                                    Object name[] = new Object[1];
                                    buildMethodName((byte)0, (byte)0, (byte)0, name);
                                    method = type.getMethod((String)name[0], intType, intType);
                                    methods.put(plainKey, method);
                                }
                                mixed[index] = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable throwable)
                            {
                                failure = throwable;
                                break decode;
                            }
                        }
                        // The result just stored becomes the previous char for the next index.
                        previous = mixed[cursor.index];
                        try
                        {
                            Object args[] = { cursor, cursor };
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(advanceKey);
                            if(method == null)
                            {
                                int classSeed = 29 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class)ReflectionCache.loadClass(classSeed,
                                        92 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                        (char)(TextUtils.lastIndexOf("", '0') + 49975)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(advanceKey, method);
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch(Throwable throwable)
                        {
                            failure = throwable;
                            break decode;
                        }
                    }
                    chars = mixed;
                }

                // Runs only for a positive rotation; which of the two copies runs depends on the
                // parity of the shared counter.
                if(rotation > 0)
                {
                    int step = rotationB + 21;
                    rotationA = step % 128;
                    if(step % 2 != 0)
                    {
                        char copy[] = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length * rotation);
                    }
                    else
                    {
                        // Rotates the window left: length 5 and rotation 2 give tail 3, so
                        // copy[0..1] move to chars[3..4] and copy[2..4] to chars[0..2], turning
                        // abcde into cdeab.
                        char copy[] = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                }

                // Reversal reads from a separate array, so abc becomes cba without overwriting
                // chars still to be read.
                if(reverse)
                {
                    char reversed[] = new char[length];
                    cursor.index = 0;
                    while(cursor.index < length)
                    {
                        rotationA = (rotationB + 31) % 128;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }

                // Each char is lowered by delta; the compound assignment narrows back to char, so
                // results below zero wrap modulo 65536, and with delta 3 'd' becomes 'a'.
                if(delta > 0)
                {
                    cursor.index = 0;
                    while(cursor.index < length)
                    {
                        chars[cursor.index] -= params[2];
                        cursor.index++;
                    }
                }

                out[0] = new String(chars);
                return;
            }
            // Reached only through a break from a failed reflective call; an
            // InvocationTargetException's cause is thrown instead of the wrapper, and a throwable
            // without a cause is thrown as is.
            Throwable cause = failure.getCause();
            if(cause != null)
                throw cause;
            throw failure;
        } catch(Throwable throwable) {
            // Passes every throwable on unchanged, checked ones included, without declaring them.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs from the static block at the end of the class, which comes after every field
     * initializer, so these values are the ones seen at first use.
     */
    static void initStatics() {
        keyBytes = new byte[0];
        seed = 60;
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, leaves here
     * undeclared; the RuntimeException return type only lets callers write throw rethrow(t) so the
     * compiler treats the call as ending the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared step counters; each update takes a non-negative sum modulo 128, keeping them in
     * 0..127, and the parity of some of them picks between alternative branches in decodeChars.
     */
    private static int rotationA = 0;
    private static int phaseA = 0;
    private static int rotationB = 1;
    private static int phaseB = 1;
    private static int seed;
    /**
     * Key bytes read by buildMethodName; initStatics sets them to an empty array.
     */
    private static byte keyBytes[];
    /**
     * Source table that decodeChars translates and slices; the params window must lie inside it.
     */
    private static char encodedChars[] = {
        '\u7072', '\u7010'
    };

    static {
        initStatics();
    }
}
