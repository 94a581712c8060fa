/*
 * Singleton function that casts its argument to String and returns what Transforms.access$5100
 * gives for it.
 */
package app.tango.internal;

final class StringConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final StringConversion INSTANCE = new StringConversion();

    public StringConversion() {
    }

    @Override
    public final Object setX(Object obj) {
        return Transforms.access$5100((String) obj);
    }
}
