package app.tango.o;

/**
 * Mutable int box with a public field. Reads and writes are not synchronized.
 * Mutable int box, for passing a value that a callee can change.
 */
public class Holder {
    public int value;
}
