/*
 * Creates a MessageDigest for an algorithm name through the interface method setY, with INSTANCE
 * as a shared instance.
 */
package app.tango.internal;

import java.security.MessageDigest;

final class MessageDigestFactory implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final MessageDigestFactory INSTANCE = new MessageDigestFactory();

    // Returns a MessageDigest for the algorithm name passed in.
    @Override
    public final Object setY(Object obj) {
        try {
            // The argument must be a String; an unknown algorithm makes getInstance throw
            // NoSuchAlgorithmException, which is rethrown unchanged.
            return MessageDigest.getInstance((String) obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MessageDigestFactory() {}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
