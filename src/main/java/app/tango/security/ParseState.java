/*
 * A plain mutable holder of seven public fields with no methods; callers read and write them
 * directly.
 */
package app.tango.security;

public class ParseState {
    public char lead;
    public int step;
    public int limit;
    public int start;
    public int count;
    public char trail;
    public int index;
}
