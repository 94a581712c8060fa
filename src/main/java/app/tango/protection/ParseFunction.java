/*
 * Stateless shared shouldOverrideKeyEvent function whose setX casts its argument to String and
 * returns ValueParser.access$5500 applied to it.
 */
package app.tango.protection;

final class ParseFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ParseFunction INSTANCE = new ParseFunction();

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return ValueParser.access$5500((String) obj);
    }

    public ParseFunction() {
    }
}
