/*
 * Mutable holder for two public ints with no behaviour.
 */
package app.tango.internal;

public class IntPair {
    public int first;
    public int second;
}
