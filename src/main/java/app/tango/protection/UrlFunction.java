/*
 * Stateless function object that casts its argument to URL and returns the result of
 * UrlSupport.access$4800 for it; INSTANCE is a shared instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.net.URL;

final class UrlFunction implements shouldOverrideKeyEvent {
    public static final UrlFunction INSTANCE = new UrlFunction();

    public UrlFunction() {
    }

    @Override
    public final Object setX(Object it) {
        return UrlSupport.access$4800((URL) it);
    }
}
