/*
 * Binds a request handler to a URL, and when setX receives a configuration, passes all three to
 * UrlRequestRunner.dispatch and returns the outcome as a RequestResult.
 */
package app.tango.protection;

import com.welrorel.protection.functional.setNavigationOnClickListener;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setLayoutAnimation;

import java.net.URL;

final class UrlAction implements shouldOverrideKeyEvent {

    private final setNavigationOnClickListener handler;
    private final URL url;

    public UrlAction(setNavigationOnClickListener requestHandler, URL url) {
        this.handler = requestHandler;
        this.url = url;
    }

    /**
     * The configuration argument must be a setLayoutAnimation, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object setX(Object configuration) { return (RequestResult) UrlRequestRunner.dispatch(new Object[]{handler, url, (setLayoutAnimation) configuration}, 600778353, -600778348, (int) System.currentTimeMillis()); }
}
