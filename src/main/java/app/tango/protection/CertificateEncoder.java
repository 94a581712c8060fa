/*
 * Wraps one certificate so that setX returns its encoded bytes from getEncoded. Any exception from
 * encoding goes out through rethrow with its original type, even though setX declares none.
 */
package app.tango.protection;

import com.welrorel.protection.functional.getSuppressed;

import java.security.cert.Certificate;

final class CertificateEncoder implements getSuppressed {
    /**
     * Fixed at construction; setX reads it on every call.
     */
    private final Certificate certificate;

    @Override  // com.welrorel.protection.functional.getSuppressed
    public final Object setX() {
        try {
            return this.certificate.getEncoded();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CertificateEncoder(Certificate certificate) {
        super();
        this.certificate = certificate;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
