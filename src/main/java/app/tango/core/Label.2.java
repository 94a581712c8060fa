package app.tango.core;

/**
 * Holds a single string value.
 */
public final class Label {

    /**
     * Set once in the constructor and may be null.
     */
    public final String value;

    public Label(String value) {
        this.value = value;
    }

}
