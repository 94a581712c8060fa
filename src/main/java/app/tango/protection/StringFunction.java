/*
 * Adapts ProtectionManager.access$5200 to a one-argument functional interface by casting its
 * argument to String, through a shared INSTANCE.
 */
package app.tango.protection;

final class StringFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
    }

    @Override
    public final Object setX(Object o) {
        return ProtectionManager.access$5200((String) o);
    }
}
