/*
 * Copies an Iterable into an ArrayList, or joins its mapped elements with a separator. Both public
 * methods go through dispatch, which picks the implementation from the sum of two int keys.
 * branchCounter and branchSeed are stepped modulo 128 as elements are processed, and their parity
 * selects a branch.
 */
package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class CollectionUtils {
    private static int branchCounter;
    private static int branchSeed = 1;

    // The key arguments add up to 1 for a copy and to anything else for a join.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The bit expression reduces to i + i2. toArrayList passes 961824446 and -961824445, which
        // sum to 1, so copyImpl runs; join passes two values that sum to 0, so joinImpl runs.
        if (((i * -700) + (i2 * 702) + (701 * (~(~i | (~i2)))) + ((~i | i2) * (-701)) + ((~i2) * 701)) != 1) {
            return joinImpl(objArr);
        }
        return copyImpl(objArr);
    }

    /**
     * Expects objArr to hold separator, mapper, iterable. An empty iterable yields "", and the
     * separator goes only between mapped elements.
     */
    private static Object joinImpl(Object[] objArr) {
        CharSequence str = (CharSequence) objArr[0];
        shouldOverrideKeyEvent mapper = (shouldOverrideKeyEvent) objArr[1];
        Iterable iterable = (Iterable) objArr[2];
        StringBuilder sb = new StringBuilder();
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            int seed = branchSeed;
            // These bit steps compute branchSeed + 15; with the initial branchSeed of 1 that is
            // 16, which is even.
            int i = seed & 15;
            int i1 = (seed | 15) & ~i;
            int i2 = -(-(i << 1));
            int i3 = (i1 & i2) + (i1 | i2);
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                sb.append((CharSequence) mapper.setX(it.next()));
                throw null;
            }
            sb.append((CharSequence) mapper.setX(it.next()));
            while (it.hasNext()) {
                int i5 = branchSeed;
                int i6 = i5 & 19;
                // The expressions in this loop equal branchSeed + 19 and branchCounter + 101, each
                // modulo 128.
                branchCounter = (i6 - ~(i5 ^ 19 | i6) - 1) % 128;
                sb.append(str);
                sb.append((CharSequence) mapper.setX(it.next()));
                int i7 = branchCounter;
                branchSeed = (((i7 ^ 101 | i7 & 101) << 1) - (~i7 & 101 | i7 & ~101)) % 128;
            }
        }
        String sb2 = sb.toString();
        int i8 = branchSeed;
        int i9 = i8 ^ 93;
        // Equals (branchSeed + 93) % 128.
        branchCounter = (((i8 & 93 | i9) << 1) - i9) % 128;
        return sb2;
    }

    /**
     * Adds elements in iteration order; an empty iterable gives an empty list.
     */
    private static Object copyImpl(Object[] objArr) {
        Iterable iterable = (Iterable) objArr[0];
        AbstractCollection arrayList = new ArrayList<>();
        Iterator it = iterable.iterator();
        int seed = branchSeed;
        int i = seed ^ 39;
        int i1 = -(-((seed & 39) << 1));
        // Equals (branchSeed + 39) % 128, and the in-loop value below equals branchSeed + 57.
        branchCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        while (it.hasNext()) {
            int i2 = branchSeed;
            int i3 = i2 & 57;
            int i4 = i3 - ~-(-(i2 ^ 57 | i3)) - 1;
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                arrayList.add(it.next());
                throw null;
            }
            arrayList.add(it.next());
        }
        int i5 = branchSeed + 65;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    public static <T> ArrayList<T> toArrayList(Iterable<T> iterable) {
        return (ArrayList) dispatch(new Object[]{iterable}, 961824446, -961824445, (int) System.currentTimeMillis());
    }

    public static <T> String join(CharSequence str, shouldOverrideKeyEvent<T, ? extends CharSequence> mapper, Iterable<T> iterable) {
        return (String) dispatch(new Object[]{str, mapper, iterable}, -420452938, 420452938, (int) System.currentTimeMillis());
    }
}
