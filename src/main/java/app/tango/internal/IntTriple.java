/*
 * Mutable holder of three public int fields, with no behaviour of its own.
 */
package app.tango.internal;

public class IntTriple {
    public int first;
    public int second;
    public int third;
}
