/*
 * Holds an Element together with a private copy of a byte array, and exposes both through one
 * static dispatch method. Both getters call dispatch with a selector pair, and the pair decides
 * which field comes back. The static step and counter fields are rewritten on every call, but they
 * never feed into the returned value.
 */
package app.tango.internal;

public final class BytesElement implements Element {
    private static int step = 1;
    private static int counter;
    private Element data;

    private byte[] bytes;

    public BytesElement(Element element, byte[] source) {
        // Copies every byte of source, so later writes to the caller's array do not reach this
        // element; a null source throws NullPointerException at source.length.
        this(element, source, source.length);
    }

    private BytesElement(Element element, byte[] source, int length) {
        this.bytes = new byte[length];
        this.data = element;
        System.arraycopy(source, 0, this.bytes, 0, length);
    }

    // Returns the linked element for one argument pattern and the copied bytes for any other.
    public static Object dispatch(Object[] args, int selector, int modifier, int seed) {
        int invertedSelector = ~selector;
        int invertedModifier = ~modifier;
        // The expression reduces to selector + modifier whatever the seed is: getData's
        // -1034986461 and 1034986462 give 1, and getBytes's -2091419092 and 2091419092 give 0,
        // which falls to default.
        int branch = selector * 284 + modifier * -282
                + (~(invertedSelector | modifier) | ~(invertedSelector | seed)) * -283
                + ~(selector | invertedModifier) * 283
                + ~(invertedSelector | invertedModifier | seed) * 283;
        switch ((int) branch) {
            case 1:
                BytesElement element = (BytesElement) args[0];
                int current = step;
                int doubled = (current | 0x1b) << 1;
                int negated = -(~current & 0x1b | current & ~0x1b);
                int next = ((doubled & negated) + (negated | doubled)) % 128;
                counter = next;
                Element linked = element.data;
                step = (((next ^ 0x5b | next & 0x5b) << 1) - (next & ~0x5b | ~next & 0x5b)) % 128;
                return linked;
            default:
                BytesElement owner = (BytesElement) args[0];
                int previous = step;
                int reduced = ((previous & 0x2d) + (previous | 0x2d)) % 128;
                counter = reduced;
                // Returns the stored array itself, not a copy, so a caller who writes into the
                // result changes what later getBytes calls return.
                byte[] copied = owner.bytes;
                int mixed = (reduced & 0x14) + (reduced | 0x14);
                step = (~mixed + (mixed << 1)) % 128;
                return copied;
        }
    }

    public final Element getData() {
        return (Element) dispatch(new Object[]{this}, -1034986461, 1034986462, System.identityHashCode(this));
    }

    public final byte[] getBytes() {
        return (byte[]) dispatch(new Object[]{this}, -2091419092, 2091419092, System.identityHashCode(this));
    }
}
