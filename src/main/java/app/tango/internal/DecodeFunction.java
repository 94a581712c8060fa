/*
 * Singleton function adapter that casts its argument to String and returns the byte array
 * TextCodec.dispatch yields for it, passing a fixed selector pair and the current time as seed.
 */
package app.tango.internal;

final class DecodeFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final DecodeFunction INSTANCE = new DecodeFunction();

    // setSmoothScrollbarEnabled
    @Override
    public final Object setY(Object obj) {
        return (byte[]) TextCodec.dispatch(new Object[]{(String) obj}, -821447701, 821447702, (int) System.currentTimeMillis());
    }

    public DecodeFunction() {
    }
}
