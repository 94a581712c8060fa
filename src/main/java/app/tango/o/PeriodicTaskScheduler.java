/*
 * Runs a periodic task on a single-thread scheduler and routes every internal operation through
 * dispatch, which picks one of four static handlers from an arithmetic selector over three int
 * arguments. The handlers share the static counters lastIndex and branchIndex: each handler
 * rewrites at least one of them and, depending on their parity, may throw ArithmeticException or
 * NullPointerException instead of returning. wrapper is shared static state as well: the
 * constructor replaces it with one built around the listener before scheduling, and getFuture
 * later reads a pending Future from it.
 */
package app.tango.o;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler {

    private final ScheduledExecutorService executor;
    private static com.welrorel.protection.functional.setLayoutAnimation<PeriodicTarget> wrapper = com.welrorel.protection.functional.setLayoutAnimation.setX();
    // Opaque counters mixed on every call; their parity guards the trap branches
    private static int lastIndex = 0;
    private static int branchIndex = 1;

    static {
        // With lastIndex at 0, a = 0x17 and b = 0, so branchIndex = (0x2E - 0x17) % 128 = 23.
        int mixed = lastIndex;
        int a = mixed & ~0x17 | ~mixed & 0x17;
        int b = -(-((mixed & 0x17) << 1));

        branchIndex = (((a | b) << 1) - (b ^ a)) % 128;
    }

    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // Callers pass fixed first and second pairs with the current time as noise; a selector
        // outside 1 to 3 falls to runDefine, which expects a PeriodicTarget in args[0].
        switch ((first * -300 + second * 302 + (~(first | second | noise)) * -301 + (~(~second | noise) | ~(~noise | first)) * -301 + (~(~first | noise) | ~second) * 301)) {
            case 1: {
                return PeriodicTaskScheduler.notifyAndReturnNull(args);
            }
            case 2: {
                return PeriodicTaskScheduler.fetchFallback(args);
            }
            case 3: {
                return PeriodicTaskScheduler.getFuture(args);
            }
            default: {
                return PeriodicTaskScheduler.runDefine(args);
            }
        }
    }

    public PeriodicTaskScheduler(PeriodicTarget listener) {
        super();
        this.executor = Executors.newScheduledThreadPool(1);
        // When this check fails, nothing is scheduled and the executor's thread stays unused.
        if (PeriodicTaskScheduler.wrapper.setOnFocusChangeListener()) {
            PeriodicTaskScheduler.wrapper = com.welrorel.protection.functional.setLayoutAnimation.setY(listener);
            Runnable task = ((Runnable) PeriodicTaskScheduler.dispatch(new Object[0], 1145965116, -1145965114, ((int) System.currentTimeMillis())));
            long delay = 0;
            long period = 60000;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The first run starts at once (delay 0), then repeats every 60000 ms, once a minute.
            this.executor.scheduleAtFixedRate(task, delay, period, timeUnit);
        }
    }

    private static Object fetchFallback(Object[] unused) {
        int mixed = PeriodicTaskScheduler.lastIndex;
        int a = (mixed | 0x59);
        // d reduces to mixed + 0x59, since 2(m|k) - (m^k) = m + k; from lastIndex 0, d = 89, which
        // is odd, so the first trap is skipped.
        int d = (a << 1) - ~-(~(mixed & 0x59) & a) - 1;
        PeriodicTaskScheduler.branchIndex = d % 128;
        int parity = d % 2;
        NetworkFailureException task = NetworkFailureException.INSTANCE;
        if (parity == 0) {
            int trap = 60 / 0;
        }
        mixed = PeriodicTaskScheduler.branchIndex;
        // e equals mixed + 0x33; from branchIndex 89 it is 140, which is even, so lastIndex
        // becomes 12 and the NetworkFailureException singleton is returned.
        int e = (mixed ^ 0x33) + ((mixed & 0x33) << 1);
        PeriodicTaskScheduler.lastIndex = e % 128;
        if ((e % 2) != 0) {
            int trap = 58 / 0;
        }
        return task;
    }

    private static Object notifyAndReturnNull(Object[] unused) {
        // Both parity tests add an odd number to branchIndex (57, then 0x75 = 117), so they agree:
        // an even branchIndex throws NullPointerException after setX, and an odd one, such as 23
        // from the static block, returns null.
        int b = PeriodicTaskScheduler.branchIndex + 57;
        PeriodicTaskScheduler.lastIndex = b % 128;
        if ((b % 2) != 0) {
            PeriodicTaskScheduler.wrapper.setX(TargetConsumer.INSTANCE);
            throw null;
        }
        PeriodicTaskScheduler.wrapper.setX(TargetConsumer.INSTANCE);
        int mixed = PeriodicTaskScheduler.branchIndex;
        b = ((mixed | 0x75) << 1) - (mixed ^ 0x75);
        PeriodicTaskScheduler.lastIndex = b % 128;
        if ((b % 2) != 0) {
            throw null;
        }
        return null;
    }

    private static Object runDefine(Object[] args) {
        PeriodicTarget target = (PeriodicTarget) args[0];
        int mixed = PeriodicTaskScheduler.branchIndex;
        int a = mixed & 0x39;
        int b = (mixed ^ 0x39 | a) << 1;
        int c = -((mixed | 0x39) & ~a);
        // b + c reduces to mixed + 0x39, and lastIndex takes that value mod 128.
        PeriodicTaskScheduler.lastIndex = ((b & c) + (c | b)) % 128;
        // refresh runs before the second parity test, so it has already happened even when the
        // ArithmeticException trap fires; that happens when branchIndex is even, which makes mixed
        // + 0x55 odd.
        target.refresh();
        mixed = PeriodicTaskScheduler.branchIndex;
        a = mixed & 0x55;
        b = (mixed ^ 0x55 | a) << 1;
        c = -((mixed | 0x55) & ~a);
        int d = (b & c) + (c | b);
        PeriodicTaskScheduler.lastIndex = d % 128;
        if ((d % 2) != 0) {
            int trap = 23 / 0;
        }
        return null;
    }

    private static Object getFuture(Object[] unused) {
        int mixed = PeriodicTaskScheduler.branchIndex;
        int b = (mixed & 27);
        // c equals mixed + 27. Both branches block on Future.get(), but the odd branch then
        // throws, and the catch turns that into null.
        int c = ((mixed | 27) & ~b) + (b << 1);
        PeriodicTaskScheduler.lastIndex = c % 128;
        try {
            if ((c % 2) == 0) {
                TaskResult result = (TaskResult) ((Future) PeriodicTaskScheduler.wrapper.setY().pendingResult().setY()).get();
                return result;
            }
            TaskResult result2 = (TaskResult) ((Future) PeriodicTaskScheduler.wrapper.setY().pendingResult().setY()).get();
            throw null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same call as dispatchDefine, passing the listener in args[0].
     */
    static void access$3800(PeriodicTarget listener) {
        PeriodicTaskScheduler.dispatch(new Object[]{listener}, -323400110, 323400110, ((int) System.currentTimeMillis()));
    }

    /**
     * Same call as dispatchVoid.
     */
    static void access$4300() {
        PeriodicTaskScheduler.dispatch(new Object[0], 1424814325, -1424814324, ((int) System.currentTimeMillis()));
    }

    private static void dispatchDefine(PeriodicTarget listener) {
        PeriodicTaskScheduler.dispatch(new Object[]{listener}, -323400110, 323400110, ((int) System.currentTimeMillis()));
    }

    private static void dispatchVoid() {
        PeriodicTaskScheduler.dispatch(new Object[0], 1424814325, -1424814324, ((int) System.currentTimeMillis()));
    }

    public static TaskResult currentResult() {
        // The cast lets through null, which several handlers return.
        return (TaskResult) PeriodicTaskScheduler.dispatch(new Object[0], -1033051350, 1033051353, ((int) System.currentTimeMillis()));
    }

    private static Runnable createRunnable() {
        // Uses the same selector pair as the task lookup in the constructor.
        return (Runnable) PeriodicTaskScheduler.dispatch(new Object[0], 1145965116, -1145965114, ((int) System.currentTimeMillis()));
    }

}
