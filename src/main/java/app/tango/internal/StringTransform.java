/*
 * Singleton function that casts its argument to String and returns what Transforms.access$5800
 * gives for it.
 */
package app.tango.internal;

final class StringTransform implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final StringTransform INSTANCE = new StringTransform();

    public StringTransform() {
    }

    @Override
    public final Object setX(Object obj) {
        return Transforms.access$5800((String) obj);
    }
}
