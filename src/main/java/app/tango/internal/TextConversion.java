/*
 * Singleton function that casts its argument to String and returns what TextConverters.access$3800
 * gives for it.
 */
package app.tango.internal;

final class TextConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final TextConversion INSTANCE = new TextConversion();

    public TextConversion() {
    }

    @Override
    public final Object setX(Object obj) {
        return TextConverters.access$3800((String) obj);
    }
}
