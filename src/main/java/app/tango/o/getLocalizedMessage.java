/*
 * Mutable index and seed pair that decryptString shares with its reflectively invoked methods.
 */
package app.tango.o;

public class getLocalizedMessage {

    public int index;
    public int seed;
}
