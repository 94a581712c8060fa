/*
 * Single-method contract for supplying a String on demand, taking no arguments and declaring no
 * checked exceptions.
 */
package app.tango.o;

public interface StringProvider {
    String get();
}
