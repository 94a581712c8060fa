/*
 * Provides a value type that pairs a setLayoutAnimation<String> key with a Certificate array,
 * where both equals and hashCode route through the static dispatch method. Each override packs
 * itself, plus the compared object for equals, into an Object array and passes a fixed int pair
 * along with its identity hash. Dispatch computes from these which case to run. Equality needs the
 * same class, equal keys and element-wise equal certificate arrays, and the hash combines both
 * fields. Both static counters change on every call.
 */
package app.tango.o;

import com.welrorel.protection.functional.setLayoutAnimation;
import java.security.cert.Certificate;
import java.util.Arrays;

public final class CertKey {
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Case 1 computes the hash, and every other case compares obj[0] with obj[1]. The same
     * reference returns true at once, while a null or differently classed other returns false
     * without reading any field.
     */
    public static Object dispatch(Object[] obj, int x, int y, int msgId) {
        int notMsgId = ~msgId;
        int messageId = x * -559 + y * 561 + ~(notMsgId | x) * -560 + ~(msgId | (~y | x)) * -560
                + (~(~x | y) | ~(y | notMsgId)) * 560;
        switch (messageId) {
            case 1:
                return computeHash(obj);

            default: {
                CertKey value = (CertKey) obj[0];
                Object other = obj[1];
                int next = (stateB + 105) % 128;
                stateA = next;
                if (value == other) {
                    stateB = (next + 73) % 128;
                    return true;
                }
                if (other != null) {
                    stateB = (next + 63) % 128;
                    if (value.getClass() == other.getClass()) {
                        CertKey otherKey = (CertKey) other;
                        if (value.key.equals(otherKey.key)) {
                            // Arrays.equals compares element by element using each Certificate's
                            // equals, so two distinct arrays holding equal certificates in the
                            // same order match, as do two null arrays.
                            boolean result = Arrays.equals(value.certificates, otherKey.certificates);
                            stateB = (stateA + 95) % 128;
                            return result;
                        } else {
                            stateB = (stateA + 1) % 128;
                            return false;
                        }
                    }
                }
                stateA = (stateB + 123) % 128;
                return false;
            }
        }
    }

    public final setLayoutAnimation<String> key;

    public final Certificate[] certificates;

    public CertKey(setLayoutAnimation<String> key, Certificate[] certificates) {
        this.key = key;
        this.certificates = certificates;
    }

    private static Object computeHash(Object[] obj) {
        CertKey key = (CertKey) obj[0];
        stateB = (stateA + 49) % 128;
        int hashCode = key.key.hashCode();
        // Key hash times 31 plus Arrays.hashCode of the certificates, which is 0 for a null array,
        // and overflow wraps silently; for example, a key hash of 2 and a certificate hash of 5
        // give 67.
        int result = hashCode * 31 + Arrays.hashCode(key.certificates);
        int next = stateB + 5;
        stateA = next % 128;
        // throws NullPointerException when the counter is even
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int identityHashCode = System.identityHashCode(this);
        return (int) dispatch(new Object[]{this}, -1594536256, 1594536257, identityHashCode);
    }

    @Override
    public final boolean equals(Object obj) {
        int identityHashCode = System.identityHashCode(this);
        return (boolean) dispatch(new Object[]{this, obj}, 113758932, -113758932, identityHashCode);
    }
}
