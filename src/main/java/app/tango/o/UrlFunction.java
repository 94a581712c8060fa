/*
 * Adapts the one-argument setY method of setSmoothScrollbarEnabled to UrlHandlers.access$3800,
 * casting the argument to URL.
 */
package app.tango.o;

import com.welrorel.protection.functional.setSmoothScrollbarEnabled;

import java.net.URL;

final class UrlFunction implements setSmoothScrollbarEnabled {
    public static final UrlFunction INSTANCE = new UrlFunction();

    public UrlFunction() {
    }

    @Override
    public final Object setY(Object it) {
        return UrlHandlers.access$3800((URL) it);
    }
}
