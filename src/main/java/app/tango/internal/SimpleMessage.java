/*
 * MessageBase subclass that adds nothing and offers a no-argument constructor and a one-string
 * constructor.
 */
package app.tango.internal;

public final class SimpleMessage extends MessageBase {
    public SimpleMessage() {
    }

    public SimpleMessage(String s) {
        super(s);
    }
}
