/*
 * Turns the current call stack into an array of StackFrame records, each holding a class name,
 * file name, method name and line number. Every entry point (produce, getFrames, getInstance) goes
 * through the static invoke dispatcher. invoke derives a selector from its three int keys and then
 * builds the frame array, re-enters itself through produceFrames, or constructs a new collector.
 * The two static counters are shared by every branch and rewritten on each pass, each one mixing
 * the other with a constant, modulo 128.
 */
package com.welrorel.protection.android;

import app.tango.util.Fallbacks;
import com.welrorel.protection.functional.Producer;
import com.welrorel.protection.model.StackFrame;

import java.util.ArrayList;
import java.util.Collection;

public final class StackTraceCollector implements Producer<StackFrame[]> {
    // Counters driving the obfuscated control flow.
    private static int flowCounter = 1;
    private static int flowState;

    // Runs the operation selected by the key arguments.
    public static Object invoke(Object[] os, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        // The selector folds the three keys through bitwise and linear terms: a result of 1 routes
        // to produceFrames, 2 routes to create, and any other value builds the frame array inline
        // below.
        int i5 = i * 50 + i1 * -97 + (~(i3 | i4) | ~(i3 | i)) * 98 + (~(i4 | ~i) | i3 | ~(i | i2)) * -49
                + (~(i | i1) | ~(i2 | i3)) * 49;
        if (i5 != 1) {
            if (i5 != 2) {
                Collection<StackFrame> stackFrames = new ArrayList<StackFrame>();
                // new Exception() captures the stack where it is created, so the trace starts at
                // this invoke frame and continues through its callers; the trace is handed to
                // Fallbacks.invoke together with an empty array of the same type, and the result's
                // length bounds the loop.
                StackTraceElement[] frames = (StackTraceElement[]) Fallbacks.invoke(new Object[]{new Exception().getStackTrace(), new StackTraceElement[0]}, 1147428003, -1147428003, (int) System.currentTimeMillis());
                int length = frames.length;
                int state = flowState;
                int i6 = state & 0x13;
                int i7 = (state | 0x13) & ~i6;
                int i8 = i6 << 1;
                flowCounter = ((i7 & i8) + (i7 | i8)) % 128;
                int index = 0;
                while (index < length) {
                    StackTraceElement frame = frames[index];
                    // Each name goes through Fallbacks.invoke paired with an empty string;
                    // StackTraceElement.getFileName returns null when the frame has no source
                    // information.
                    String className = (String) Fallbacks.invoke(new Object[]{frame.getClassName(), ""}, 1147428003, -1147428003, (int) System.currentTimeMillis());
                    String fileName = (String) Fallbacks.invoke(new Object[]{frame.getFileName(), ""}, 1147428003, -1147428003, (int) System.currentTimeMillis());
                    String methodName = (String) Fallbacks.invoke(new Object[]{frame.getMethodName(), ""}, 1147428003, -1147428003, (int) System.currentTimeMillis());
                    // getLineNumber is negative when the line is unknown, and such values are
                    // stored unchanged.
                    int lineNumber = frame.getLineNumber();
                    stackFrames.add(new StackFrame(className, fileName, methodName, lineNumber));
                    // ((a|b)<<1) - (a^b) equals a+b, so this is index + 1; for example, index 4
                    // gives (5<<1) - 5 = 5.
                    index = ((index | 1) << 1) - (index ^ 1);
                    int counter = flowCounter;
                    // Works out to (flowCounter + 0x65) % 128; a counter of 1 gives 102.
                    flowState = (((counter | 0x65) << 1) - (counter ^ 0x65)) % 128;
                }
                // Passing a zero-length array lets toArray allocate one of exactly the collected
                // size, and an empty stack yields an empty array.
                StackFrame[] result = (StackFrame[]) stackFrames.toArray(new StackFrame[0]);
                int counter = flowCounter;
                int i10 = counter & 0x43;
                flowState = (i10 + (counter ^ 0x43 | i10)) % 128;
                return result;
            }
            return create(os);
        }
        return produceFrames(os);
    }

    private static Object produceFrames(Object[] os) {
        StackTraceCollector collector = (StackTraceCollector) os[0];
        flowCounter = (flowState + 3) % 128;
        // Re-enters invoke with an empty argument array and returns what that call produces, cast
        // to StackFrame[].
        StackFrame[] frames = (StackFrame[]) invoke(new Object[0], 1059742451, -1059742451, (int) System.currentTimeMillis());
        int state = flowState;
        int i = state & 0x61;
        int i1 = (state | 0x61) & ~i;
        int i2 = i << 1;
        // i1 + i2 rebuilds flowState + 0x61, and the doubled-or-minus-xor form adds them again
        // unchanged; a state of 2 gives 99.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return frames;
    }

    private static Object create(Object[] os) {
        // The instance is built first, then two values both derived from the current time
        // truncated to int are compared, and the collector is returned only when the first exceeds
        // the second.
        StackTraceCollector collector = new StackTraceCollector();
        int i = (int) System.currentTimeMillis();
        int i1 = ~i;
        // (i | ~i) has every bit set, so i2 is just ~i; the same pattern reduces i15, i25, i38 and
        // i49 to complements.
        int i2 = (i | ~i) & i1;
        int i3 = i2 ^ 0x996ed432;
        int i4 = i2 & 0x996ed432;
        int i5 = ~(i4 & i3 | i3 ^ i4);
        int i6 = ~i5 & 0x1868d400 | 0xe7972bff & i5;
        int i7 = i5 & 0x1868d400;
        int i8 = 1877588644 + (i7 & i6 | i6 ^ i7) * -970;
        int i9 = 0x56fe39af & i8 | ~i8 & 0xa901c650;
        int i10 = (i8 & 0xa901c650) << 1;
        int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
        int i12 = i1 & 0x996ed432;
        int i13 = (i1 | 0x996ed432) & ~i12;
        int i14 = i12 & i13 | i13 ^ i12;
        int i15 = (i14 | ~i14) & ~i14;
        int i16 = 0x81060032 ^ i15;
        int i17 = i15 & 0x81060032;
        int i18 = -(-((i17 & i16 | i16 ^ i17) * 970));
        int i19 = (i11 ^ i18) + ((i18 & i11) << 1);
        int i20 = (int) System.currentTimeMillis();
        int i21 = 0x8e7dedf3 & i20;
        int i22 = ~i21 & (0x8e7dedf3 | i20);
        int i23 = ~i20;
        int i24 = i21 & i22 | i22 ^ i21;
        int i25 = (i24 | ~i24) & ~i24;
        int i26 = 0x1002120c & i25;
        int i27 = (i25 | 0x1002120c) & ~i26;
        int i28 = (i27 & i26 | i27 ^ i26) * -280;
        int i29 = 0xb55809a6 & i28;
        int i30 = ((0xb55809a6 ^ i28 | i29) << 1) - ((i28 | 0xb55809a6) & ~i29);
        int i31 = 0x8e7dedf3 & i20;
        int i32 = ~(i31 | ~i31 & (0x8e7dedf3 | i20));
        int i33 = ~(0x1a22725d ^ i20 | 0x1a22725d & i20);
        int i34 = (i32 & i33 | (~i33 & i32 | ~i32 & i33)) * 140;
        int i35 = i30 & i34;
        int i36 = i35 - ~(i34 ^ i30 | i35) - 1;
        int i37 = 0x9e7fffff | i20;
        int i38 = (i37 | ~i37) & ~i37;
        int i39 = (i20 | i23) & ~i20;
        int i40 = 0x8e7dedf3 ^ i39;
        int i41 = i39 & 0x8e7dedf3;
        int i42 = i41 & i40 | i40 ^ i41;
        int i43 = ~(i42 & 0xe5dd8da2 | i42 ^ 0xe5dd8da2);
        int i44 = ~i43 & i38 | ~i38 & i43;
        int i45 = i43 & i38;
        int i46 = i45 & i44 | i44 ^ i45;
        int i47 = 0x1a22725d & i23;
        int i48 = i47 | ~i47 & (0x1a22725d | i23) | 0x7182120c;
        int i49 = (i48 | ~i48) & ~i48;
        int i50 = i46 & i49;
        int i51 = (i46 | i49) & ~i50;
        int i52 = -~-(-((i51 & i50 | i51 ^ i50) * 140));
        if (i19 <= ((i36 | i52) << 1) - (i52 ^ i36) - 1) {
            throw null;
        }
        return collector;
    }

    /**
     * Private, so a collector is only ever obtained through the creation branch of invoke.
     */
    private StackTraceCollector() {
    }

    @Override
    public final Object produce() {
        // Passes this as the only argument and its identity hash as the third key, so that key
        // differs between instances.
        return invoke(new Object[]{this}, 1896559832, -1896559831, System.identityHashCode(this));
    }

    private static StackFrame[] getFrames() {
        // Makes the same empty-argument call that produceFrames makes, with the current time as
        // the third key.
        return (StackFrame[]) invoke(new Object[0], 1059742451, -1059742451, (int) System.currentTimeMillis());
    }

    static StackTraceCollector getInstance() {
        // Package-private factory that supplies the collector.
        return (StackTraceCollector) invoke(new Object[0], 229157484, -229157482, (int) System.currentTimeMillis());
    }
}
