/*
 * Supplies a long on demand by calling LongValues.dispatch with no arguments and unboxing the Long
 * it returns; a null result throws NullPointerException.
 */
package app.tango.o;

final class LongValueSource implements com.welrorel.protection.functional.setChildDivider {
    public static final LongValueSource INSTANCE = new LongValueSource();

    public LongValueSource() {
    }

    @Override // com.welrorel.protection.functional.setChildDivider
    public final Object onPageCommitVisible() {
        return ((Long) LongValues.dispatch(new Object[0], 1747932264, -1747932264,
                (int) System.currentTimeMillis())).longValue();
    }
}
