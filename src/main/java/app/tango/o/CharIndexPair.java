/*
 * Mutable holder pairing two characters with two int indexes, exposed as public fields with no
 * behaviour.
 */
package app.tango.o;

public class CharIndexPair {
    public char secondChar;
    public int secondIndex;
    public int firstIndex;
    public char firstChar;
}
