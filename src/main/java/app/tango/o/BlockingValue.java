package app.tango.o;

/**
 * An implementation of {@link com.welrorel.protection.functional.setChildDivider} that
 * blocks until a value has been accepted.
 *
 * @param <T> class for the type of value that might be set
 */
public final class BlockingValue<T> implements com.welrorel.protection.functional.Receiver<T>, com.welrorel.protection.functional.setChildDivider<T> {

    // Counters that choose between the normal path and a failing path
    private static int readCounter = 1;
    private static int writeCounter;

    private com.welrorel.protection.functional.setLayoutAnimation<T> value;

    /**
     * Creates a {@link BlockingValue} instance which is initially not set.
     */
    public BlockingValue() {
        this.value = com.welrorel.protection.functional.setLayoutAnimation.setX();
    }

    /**
     * Returns the value, blocking if necessary until it's available.
     *
     * @return value that was set
     */
    @Override
    public final synchronized T onPageCommitVisible() {
        while (value.setOnFocusChangeListener()) {
            int step = writeCounter + 91;
            readCounter = step % 128;
            try {
                wait();
            } catch (InterruptedException ignored) {
                continue;
            }
            if (step % 2 == 0) {
                throw null;
            }
            readCounter = (writeCounter + 79) % 128;
        }
        T result = value.setY();
        int step = writeCounter + 11;
        readCounter = step % 128;
        if (step % 2 == 0) {
            // Fails with an ArithmeticException
            int failed = 96 / 0;
        }
        return result;
    }

    @Override
    public final synchronized void accept(T val) {
        int step = readCounter + 121;
        writeCounter = step % 128;
        value = com.welrorel.protection.functional.setLayoutAnimation.setY(val);
        notifyAll();
        if (step % 2 != 0) {
            throw null;
        }
    }
}
