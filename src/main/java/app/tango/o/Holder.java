package app.tango.o;

/**
 * Mutable int box with a public field. Reads and writes are not synchronized.
 */
public class Holder {
    public int value;
}
