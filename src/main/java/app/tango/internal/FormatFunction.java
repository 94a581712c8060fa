/*
 * Singleton function that casts its argument to the model's setTextAlignment type and returns the
 * String that ModelFormatter.dispatch builds for it, passing the current time as the last
 * argument.
 */
package app.tango.internal;

final class FormatFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final FormatFunction INSTANCE = new FormatFunction();

    public FormatFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        com.welrorel.protection.model.setTextAlignment model = (com.welrorel.protection.model.setTextAlignment) obj;
        int currentTimeMillis = (int) System.currentTimeMillis();
        return (String) ModelFormatter.dispatch(new Object[]{model}, -1027040070, 1027040073, currentTimeMillis);
    }
}
