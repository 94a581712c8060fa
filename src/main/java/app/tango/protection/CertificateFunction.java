/*
 * Adapts a functional interface so its single method takes a Certificate, passes it to
 * CertificateUtil.dispatch in a one-element array, and returns the result cast to Iterable.
 */
package app.tango.protection;

import java.security.cert.Certificate;

 final class CertificateFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final CertificateFunction INSTANCE = new CertificateFunction();



    public CertificateFunction() {
        super();
    }

    @Override
    public final Object setX(Object object) {
        return (Iterable) CertificateUtil.dispatch(new Object[] { (Certificate) object }, -1981307427, 1981307427, (int) System.currentTimeMillis());
    }
}
