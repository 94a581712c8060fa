/*
 * Singleton function adapter that turns a URL into a URI with URL.toURI. A URISyntaxException for
 * a URL that is not a valid URI is rethrown unchanged through sneakyThrow, even though setY
 * declares no checked exceptions.
 */
package app.tango.internal;

import java.net.URL;

final class UrlToUri implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final UrlToUri INSTANCE = new UrlToUri();

    // setSmoothScrollbarEnabled
    @Override
    public final Object setY(Object obj) {
        try {
            return ((URL) obj).toURI();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UrlToUri() {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
