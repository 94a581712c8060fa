/*
 * Mutable holder of a character and an int index, with public fields and no behaviour.
 */
package app.tango.protection;

public class KeyCursor {
    public char keyChar;
    public int keyIndex;
}
