/*
 * Holds one String in a final field; null is accepted.
 */
package app.tango.o;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
