/*
 * Records frames of float values with their timestamps, and derives the start time in seconds and
 * an average frame rate. Each public method packs its arguments into an Object array and calls
 * dispatch, whose switch picks a case from first + second. Adding a frame to an empty list sets
 * the start, and every added frame sets the end. The frame rate divides the number of gaps between
 * frames by that span. The static counter and phase fields are shared by all instances and
 * rewritten on every dispatch call.
 */
package app.tango.o;

import java.util.ArrayList;
import java.util.List;

public final class Track {
    private static int counter;
    private static int phase = 1;
    private final int id;
    /**
     * Frames kept in insertion order. Each array is stored by reference, so later changes the
     * caller makes to it show up here. clear replaces this list with a new empty one.
     */
    private List<float[]> frames;
    /**
     * Time of the first frame added to an empty list, in seconds as produced by toSeconds.
     */
    private float startValue;
    /**
     * Time of the most recently added frame, in seconds.
     */
    private float endValue;

    public Track(int id) {
        this.id = id;
        this.frames = new ArrayList<>();
    }

    /**
     * Selector -546020521 + 546020524 = 3, the case that returns id.
     */
    public int getId() {
        return ((Integer) dispatch(new Object[]{this}, -546020521, 546020524, System.identityHashCode(this))).intValue();
    }

    /**
     * Selector 4. startValue and endValue are left as they were, so getStart keeps the old start
     * until the next addFrame, and getFrameRate returns 0 until then.
     */
    public void clear() {
        dispatch(new Object[]{this}, -2012117625, 2012117629, System.identityHashCode(this));
    }

    /**
     * Selector -1526633859 + 1526633859 = 0. No case matches it, so default runs. timestampNs must
     * be in nanoseconds because it goes through toSeconds.
     */
    public void addFrame(long timestampNs, float[] values) {
        dispatch(new Object[]{this, Long.valueOf(timestampNs), values}, -1526633859, 1526633859, System.identityHashCode(this));
    }

    /**
     * Selector 1. Returns the live list rather than a copy, so changes made through it affect
     * getFrameRate.
     */
    public List<float[]> getFrames() {
        return (List) dispatch(new Object[]{this}, 175111092, -175111091, System.identityHashCode(this));
    }

    /**
     * Selector 6. Returns 0 before any frame is added, because the field starts at 0.
     */
    public float getStart() {
        return ((Float) dispatch(new Object[]{this}, 1294279233, -1294279227, System.identityHashCode(this))).floatValue();
    }

    /**
     * Selector 5. Computes (frames - 1) / (end - start); for example, frames at 0 s, 0.5 s and 1 s
     * give 2 / 1.0 = 2.0.
     */
    public float getFrameRate() {
        return ((Float) dispatch(new Object[]{this}, 762051882, -762051877, System.identityHashCode(this))).floatValue();
    }

    /**
     * Selector 766584787 - 766584785 = 2. The default case uses the same selector inline.
     */
    private static float toSeconds(long nanos) {
        return ((Float) dispatch(new Object[]{Long.valueOf(nanos)}, 766584787, -766584785, (int) System.currentTimeMillis())).floatValue();
    }

    /**
     * What args holds depends on the case: a boxed Long for case 2, and the Track at index 0 for
     * every other case. Default also reads a Long timestamp at index 1 and a float array at index
     * 2.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notSecond = ~second;
        int mask = notSecond | first;
        // Mixed boolean-arithmetic form of first + second
        switch (first * 624 + second * -622 + ~(mask | seed) * 623 + (~(second | ~first) | ~seed) * -623
                + (~(first | seed) | (~mask | ~(notSecond | seed))) * 623) {
            case 1: {
                Track track = (Track) args[0];
                int state = phase;
                int doubled = (state | 3) << 1;
                int negated = -(~state & 3 | state & ~3);
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                counter = next % 128;
                int parity = next % 2;
                List list = track.frames;
                if (parity != 0) {
                    int unused = 90 / 0;
                }
                return list;
            }
            case 2: {
                long nanos = ((Number) args[0]).longValue();
                int state = counter;
                int next = (((state | 0x58) << 1) - (state ^ 0x58) - 1) % 128;
                phase = next;
                // The long is converted to float before the division, so large nanosecond counts
                // keep only float precision; for example, 1_500_000_000 becomes 1.5.
                float seconds = nanos / 1E09F;
                int mixed = (next & 0x3b) + (next | 0x3b);
                counter = mixed % 128;
                if (mixed % 2 != 0) {
                    throw null;
                }
                return seconds;
            }
            case 3: {
                Track track = (Track) args[0];
                int state = phase;
                int shared = state & 0x5f;
                int sum = ((state | 0x5f) & ~shared) + (shared << 1);
                int next = sum % 128;
                counter = next;
                int parity = sum % 2;
                int trackId = track.id;
                if (parity != 0) {
                    throw null;
                }
                int mixed = (next & 0xd) - ~(next | 0xd) - 1;
                phase = mixed % 128;
                if (mixed % 2 == 0) {
                    int unused = 11 / 0;
                    return trackId;
                }
                return trackId;
            }
            // Replaces the list instead of emptying it, so a list obtained earlier from getFrames
            // keeps its frames.
            case 4: {
                ((Track) args[0]).frames = new ArrayList<>();
                int state = phase;
                int shared = state & 0x13;
                int exclusive = (state | 0x13) & ~shared;
                int carry = shared << 1;
                counter = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128;
                return null;
            }
            case 5: {
                Track track = (Track) args[0];
                int state = counter;
                int shared = state & 0x2f;
                int either = state | 0x2f;
                phase = (((shared | either) << 1) - (either ^ shared)) % 128;
                // Span in seconds between the first frame and the latest one.
                float duration = track.endValue - track.startValue;
                // With no frames, the method falls through and returns 0.
                if (track.frames.size() != 0) {
                    int current = counter;
                    int overlap = current & 0x15;
                    int merged = -(-(current ^ 0x15 | overlap));
                    phase = (((overlap | merged) << 1) - (merged ^ overlap)) % 128;
                    // A zero span also returns 0 instead of dividing. It happens with a single
                    // frame or with frames that share one timestamp.
                    if (duration != 0.0) {
                        // The numerator below evaluates to size - 1
                        int size = track.frames.size();
                        int identityHashCode = System.identityHashCode(track);
                        int scaledSize = -755 + size * -753;
                        int notSize = ~size;
                        int notHash = ~identityHashCode & (~identityHashCode | identityHashCode);
                        int differ = ~notHash & notSize | ~notSize & notHash;
                        int neither = notSize & notHash;
                        int both = size & identityHashCode;
                        int exclusive = ~both & (size | identityHashCode);
                        int termA = (neither & differ | differ ^ neither | ~(both & exclusive | exclusive ^ both)) * -754;
                        int partial = scaledSize | termA;
                        int sumA = (partial << 1) - ~-(~(termA & scaledSize) & partial) - 1;
                        int allBits = ~identityHashCode | identityHashCode;
                        int hashComplement = ~identityHashCode & allBits;
                        int hashBits = ~hashComplement;
                        int fullMask = hashComplement & hashBits | hashBits ^ hashComplement;
                        int sizeBits = fullMask & size;
                        int sizeRest = (size | fullMask) & ~sizeBits;
                        int termB = -(-((~(sizeRest & sizeBits | sizeRest ^ sizeBits)
                                | ~(size ^ identityHashCode | size & identityHashCode)) * -754));
                        int sumB = (sumA & termB) + (termB | sumA);
                        int termC = (~identityHashCode & allBits) * 754;
                        int common = sumB & termC;
                        int combined = termC ^ sumB | common;
                        int latest = phase;
                        int doubled = (latest | 0x41) << 1;
                        int negated = -(~latest & 0x41 | latest & ~0x41);
                        counter = ((doubled & negated) + (negated | doubled)) % 128;
                        // The int size - 1 is converted to float for the division; for example, 5
                        // frames over 2 s give 4 / 2.0 = 2.0.
                        return (((common | combined) << 1) - (combined ^ common)) / duration;
                    }
                }
                int last = phase;
                int tail = last & 0x53;
                counter = (tail + (last ^ 0x53 | tail)) % 128;
                return 0.0F;
            }
            case 6: {
                Track track = (Track) args[0];
                int state = phase;
                int either = state | 0x6d;
                int next = (either << 1) - (~(state & 0x6d) & either);
                counter = next % 128;
                int parity = next % 2;
                float start = track.startValue;
                if (parity != 0) {
                    throw null;
                }
                return start;
            }
            default: {
                Track track = (Track) args[0];
                long timestamp = ((Number) args[1]).longValue();
                float[] values = (float[]) args[2];
                int state = phase;
                int either = state | 0x2b;
                counter = ((either << 1) - ~-(~(state & 0x2b) & either) - 1) % 128;
                // Only the first frame after construction or after clear sets the start time.
                if (track.frames.isEmpty()) {
                    int current = phase;
                    int doubled = (current | 0x23) << 1;
                    int negated = -(current ^ 0x23);
                    int next = (doubled ^ negated) + ((negated & doubled) << 1);
                    counter = next % 128;
                    if (next % 2 != 0) {
                        track.startValue = ((Float) dispatch(new Object[]{Long.valueOf(timestamp)}, 766584787,
                                -766584785, (int) System.currentTimeMillis())).floatValue();
                        throw null;
                    }
                    // Case 2 of this same dispatch converts the nanoseconds to seconds.
                    track.startValue = ((Float) dispatch(new Object[]{Long.valueOf(timestamp)}, 766584787,
                            -766584785, (int) System.currentTimeMillis())).floatValue();
                }
                track.frames.add(values);
                // Set after the add, so with a single frame the start and end are equal and the
                // frame rate stays 0.
                track.endValue = ((Float) dispatch(new Object[]{Long.valueOf(timestamp)}, 766584787, -766584785,
                        (int) System.currentTimeMillis())).floatValue();
                int mixed = counter + 123;
                phase = mixed % 128;
                if (mixed % 2 == 0) {
                    int unused = 53 / 0;
                }
                return null;
            }
        }
    }
}
