/*
 * Singleton function object whose setX casts its argument to GroupEntry and returns what
 * GroupDescriber.describe gives for it.
 */
package app.tango.internal;

final class DescribeFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final DescribeFunction INSTANCE = new DescribeFunction();

    public DescribeFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        return GroupDescriber.describe((GroupEntry) obj);
    }
}
