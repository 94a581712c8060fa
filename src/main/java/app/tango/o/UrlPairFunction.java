/*
 * Adapts the two-argument setNavigationOnClickListener method to UrlRequests.access$5800, casting
 * the first argument to URL and the second to setLayoutAnimation; a non-null argument of another
 * type throws ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.setNavigationOnClickListener;
import com.welrorel.protection.model.setLayoutAnimation;

import java.net.URL;

final class UrlPairFunction implements setNavigationOnClickListener {
    public static final UrlPairFunction INSTANCE = new UrlPairFunction();

    public UrlPairFunction() {
    }

    @Override
    public final Object setNavigationOnClickListener(Object it, Object pair) {
        return UrlRequests.access$5800((URL) it, (setLayoutAnimation) pair);
    }
}
