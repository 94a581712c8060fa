/*
 * Supplies a pending future result through pending, and clears it through reset.
 */
package app.tango.protection;

import java.util.concurrent.Future;

public interface FutureSource {
    com.welrorel.protection.functional.setLayoutAnimation<Future<FutureResult>> pending();

    void reset();
}
