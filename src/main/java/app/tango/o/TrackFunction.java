/*
 * A Function that casts its argument to TrackSource and passes it in a one-element array to
 * TrackSource.dispatch, then casts the result to Track. args[0] is filled inside the hash
 * argument, which is evaluated before dispatch runs.
 */
package app.tango.o;

import java.util.function.Function;

final class TrackFunction implements Function {
    public static final TrackFunction INSTANCE = new TrackFunction();

    public TrackFunction() {
    }

    @Override
    public final Object apply(Object it) {
        Object[] args = new Object[1];
        return (Track) TrackSource.dispatch(args, 1730626515, -1730626513,
                System.identityHashCode(args[0] = (TrackSource) it));
    }
}
