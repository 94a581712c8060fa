/*
 * Lets a held byte array be iterated by passing it to ByteIterators on each iterator() call.
 */
package app.tango.o;

import java.util.Iterator;

final class ByteIterable
    implements Iterable
{

    private final byte data[];

    @Override
    public final Iterator iterator()
    {
        return ByteIterators.access$3800(data);
    }

    public ByteIterable(byte data[])
    {
        this.data = data;
    }
}
