/*
 * Runs a HandlerSetup step for one HandlerThread when called, passing both fields to
 * HandlerSetup.dispatch with a fixed selector pair and the current time, and returning the result
 * as a SetupResult.
 */
package app.tango.protection;

import android.os.HandlerThread;

import java.util.concurrent.Callable;

final class CallableTask implements Callable {

    private final HandlerSetup left;

    private final HandlerThread thread;

    public CallableTask(HandlerSetup left,
                 HandlerThread thread)
    {
        this.left = left;
        this.thread = thread;
    }

    @Override
    public Object call() {
        return (SetupResult) HandlerSetup.dispatch(new Object[]{
                left,
                thread
        }, 2119423953, -2119423953, (int) System.currentTimeMillis());
    }
}
