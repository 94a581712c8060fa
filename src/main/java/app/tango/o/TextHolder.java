/*
 * Subclass of MessageBase whose constructors pass an optional string to the superclass.
 */
package app.tango.o;

public class TextHolder extends MessageBase {
    public TextHolder() {}

    public TextHolder(String v) {
        super(v);
    }
}
