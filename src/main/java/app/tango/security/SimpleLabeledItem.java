/*
 * A final LabeledItem whose only constructor passes its label straight to the superclass.
 */
package app.tango.security;

public final class SimpleLabeledItem extends LabeledItem {
    public SimpleLabeledItem(String label) {
        super(label);
    }
}
