/*
 * Receiver that casts each accepted object to ResultEvent and passes it, together with the stored
 * ResultSink, to EventDispatcher.dispatch; the last argument is the current time truncated to an
 * int.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

final class ForwardingReceiver implements Receiver {
    private final ResultSink target;

    public ForwardingReceiver(ResultSink target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        EventDispatcher.dispatch(new Object[]{this.target, (ResultEvent) obj}, 673036136, -673036136, (int) System.currentTimeMillis());
    }
}
