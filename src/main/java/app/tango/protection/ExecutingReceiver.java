/*
 * Wraps a Receiver so that values reach it through an Executor. Every entry point packs its
 * arguments into an Object array and calls dispatch, which derives a mode from three ints and
 * picks a branch: build a wrapper, hand the value to the executor, or call the wrapped receiver
 * directly. Each branch rewrites one of the two static counters, and the next call reads them.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

import java.util.concurrent.Executor;

public final class ExecutingReceiver<T> implements Receiver<T> {

    private static int primaryState = 1;
    private static int secondaryState;

    private final Receiver<T> receiver;
    private final Executor executor;

    // Routes to one of three operations depending on the mode computed from the three ints.
    public static Object dispatch(Object[] param, int paramInt1, int paramInt2, int paramInt3) {
        int i1 = ~paramInt2;
        int i2 = ~paramInt3;
        int mode = paramInt1 * 989 + paramInt2 * -987 + (~(i1 | i2 | paramInt1) | ~(paramInt1 | paramInt2 | paramInt3)) * 988
                + (paramInt1 | i1) * -988
                + (~(paramInt1 | i2 | paramInt2) | (~(paramInt3 | i1) | ~(~paramInt1 | i1))) * 988;
        if (mode != 1) {
            if (mode != 2) {
                // In this branch param[0] must be a Receiver and param[1] an Executor, or the
                // casts throw ClassCastException.
                Receiver receiver = (Receiver) param[0];
                Executor executor = (Executor) param[1];
                ExecutingReceiver wrapped = new ExecutingReceiver<>(receiver, executor);
                int state = secondaryState;
                int k1 = state & 0x3b;
                int k2 = (state | 0x3b) & ~k1;
                int k3 = -(-(k1 << 1));
                primaryState = ((k2 & k3) + (k2 | k3)) % 128;
                return wrapped;
            }
            // Mode 2 expects an ExecutingReceiver in param[0] and passes param[1] to its inner
            // receiver on the calling thread.
            ExecutingReceiver target = (ExecutingReceiver) param[0];
            Object value = param[1];
            primaryState = (secondaryState + 15) % 128;
            target.receiver.accept(value);
            int state = secondaryState;
            primaryState = ((state & 0x57) + (state | 0x57)) % 128;
            return null;
        }
        return run(param);
    }

    /**
     * Private, so the only instances are the ones dispatch builds in its default branch.
     */
    private ExecutingReceiver(Receiver<T> pReceiver, Executor pExecutor) {
        this.receiver = pReceiver;
        this.executor = pExecutor;
    }

    // Hands the value to the executor, which delivers it to the wrapped receiver.
    private static Object run(Object[] param) {
        ExecutingReceiver target = (ExecutingReceiver) param[0];
        Object value = param[1];
        // The target and value are wrapped in a task object and submitted, so when delivery
        // happens depends on the executor.
        target.executor.execute(new DeliveryTask(target, value));
        int state = primaryState;
        int k = state & 0x65;
        int k1 = state | 0x65;
        int k2 = (k & k1) + (k1 | k);
        secondaryState = k2 % 128;
        if (k2 % 2 != 0) {
            int trap = 36 / 0;
        }
        return null;
    }

    static void forward(ExecutingReceiver target, Object value) {
        // forward and deliver pass the same first two constants and differ only in whether the
        // target comes from the argument or from this.
        dispatch(new Object[]{target, value}, 2021535626, -2021535624, System.identityHashCode(target));
    }

    private void deliver(Object value) {
        dispatch(new Object[]{this, value}, 2021535626, -2021535624, System.identityHashCode(this));
    }

    @Override
    public final void accept(T event) {
        dispatch(new Object[]{this, event}, -480341181, 480341182, System.identityHashCode(this));
    }

    public static <T> Receiver<T> wrap(Receiver<T> receiver, Executor executor) {
        // The third int here is the current time cut to int, whereas the other callers pass an
        // identity hash.
        return (Receiver) dispatch(new Object[]{receiver, executor}, -2000189383,
                2000189383, (int) System.currentTimeMillis());
    }
}
