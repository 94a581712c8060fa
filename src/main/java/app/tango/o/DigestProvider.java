/*
 * Turns an algorithm name into a new java.security.MessageDigest through the setY function
 * interface, with one shared INSTANCE. Any failure, including the checked NoSuchAlgorithmException
 * for an unknown name, leaves setY unchecked through sneakyThrow.
 */
package app.tango.o;

import java.security.MessageDigest;

final class DigestProvider implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final DigestProvider INSTANCE = new DigestProvider();

    @Override
    public final Object setY(Object value) {
        try {
            // The value must be a String. A failed cast's ClassCastException is caught and
            // rethrown the same way as a lookup failure.
            return MessageDigest.getInstance((String) value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DigestProvider() {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so this line throws the original throwable unchanged. The
        // returned RuntimeException type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
