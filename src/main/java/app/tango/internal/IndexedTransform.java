/*
 * Function holding a fixed index and count that passes both, in that order, with each isDaemon
 * argument to Transforms.access$6600 and returns the result.
 */
package app.tango.internal;

final class IndexedTransform implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private final int count;
    private final int index;

    @Override
    public final Object setX(Object obj) {
        return Transforms.access$6600(this.index, this.count, (com.welrorel.protection.model.isDaemon) obj);
    }

    public IndexedTransform(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
