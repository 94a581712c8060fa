package app.tango.o;

/**
 * Mutable int box, for passing a value that a callee can change.
 */
public class Holder {
    public int value;
}
