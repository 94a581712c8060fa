/*
 * Hashes a set of strings. digest takes a MessageDigest from the DigestProvider, feeds it the
 * UTF-8 bytes of each string in the set's iteration order, and returns the final digest. An empty
 * set yields the digest of no input. The static counter and mirror fields carry values between
 * calls and decide which branch each step takes.
 */
package app.tango.protection;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Set;

public final class Digester {

    // Opaque-predicate state, updated on every call.
    private static int mirror;
    private static int counter = 1;

    public static Object build(Object[] args, int selector, int offset, int mask) {
        return digestAll(args);
    }

    public static byte[] digest(DigestProvider left, Set<String> values) {
        return (byte[]) build(new Object[]{left, values}, -1526574006, 1526574006, (int) System.currentTimeMillis());
    }

    private static Object digestAll(Object[] args) {
        DigestProvider left = (DigestProvider) args[0];
        Set values = (Set) args[1];
        int state = counter;
        int xorBits = state ^ 0x63;
        int carry = -(-((state & 0x63) << 1));
        // The bit expression reduces to counter + 0x63, so from the initial counter of 1, mirror
        // becomes 100.
        mirror = (((xorBits | carry) << 1) - (carry ^ xorBits)) % 128;
        MessageDigest md = left
                .messageDigest();
        Iterator iterator = values.iterator();
        int current = mirror;
        int sum = (current & 0x42) + (current | 0x42);
        int next = ~sum + (sum << 1);
        while (true) {
            counter = next % 128;
            if (!iterator.hasNext()) {
                break;
            }
            int latest = mirror;
            int andBits = latest & 0x21;
            // check reduces to mirror + 33; with mirror at 100 it is 133, odd, so the element goes
            // through the update after the if block.
            int check = ((latest ^ 0x21 | andBits) << 1) - ~-((latest | 0x21) & ~andBits) - 1;
            counter = check % 128;
            if (check % 2 == 0) {
                md.update(((String) iterator.next()).getBytes(Const.UTF8));
                throw null;
            }
            md.update(((String) iterator.next()).getBytes(Const.UTF8));
            int after = mirror;
            int xorMask = after ^ 0x4f;
            next = ((after & 0x4f | xorMask) << 1) - xorMask;
        }
        byte[] b = md.digest();
        int tail = mirror;
        int t = (tail & 0x1a) + (tail | 0x1a) - 1;
        counter = t % 128;
        if (t % 2 == 0) {
            int trap = 12 / 0;
            return b;
        }
        return b;
    }
}
