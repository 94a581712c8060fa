/*
 * Converts strings to encoded bytes and back through ByteCodec. encode turns the string into bytes
 * with TextEncoding.CHARSET before calling ByteCodec.encode, and decode builds a String from the
 * result of ByteCodec.decode. Both go through dispatch with fixed key pairs, and any key other
 * than the first case ends in decodeBytes.
 */
package app.tango.o;

/*
 * Shared codec utility.
 */
public final class StringCodec {
  public static byte[] encode(final String value) throws EncodingException {
    return (byte[]) dispatch(new Object[]{value}, -821447701, 821447702, (int) System.currentTimeMillis());
  }

  public static String decode(final byte[] value) {
    return (String) dispatch(new Object[]{value}, -85880431, 85880431, (int) System.currentTimeMillis());
  }

  private static int state = 0;  private static int nextState = 1;

  public static Object dispatch(Object[] objArray, int a, int b, int c) {
    switch (a * 46 + b * 46 + (~(~b | ~c) | a) * -90 + (~(b | a) | ~(~b | c)) * -45
        + (~(a | ~c) | (~(~a | c) | ~b)) * 45) {

      case 1: return encodeString(objArray);
    }
    return decodeBytes(objArray);
  }

  private static Object decodeBytes(Object[] objArray) {
    final byte[] bytes = (byte[]) objArray[0];
    String text = new String(ByteCodec.decode(bytes));

    final int counter = state + 81;
    nextState = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return text;
  }

  private static Object encodeString(Object[] obj) {
    try {
      final String value = (String) obj[0];
      final int counter = state + 41;
      nextState = counter % 128;

      RuntimeException failure;
      // A RuntimeException from getBytes or from ByteCodec, such as the NullPointerException a
      // null value raises, gets wrapped in an EncodingException.
      try {
        if (counter % 2 != 0) {
          return ByteCodec.encode(value.getBytes(TextEncoding.CHARSET));
        }
        ByteCodec.encode(value.getBytes(TextEncoding.CHARSET));
        throw null;
      } catch (RuntimeException runtimeException) {
        failure = runtimeException;
      }
      throw new EncodingException(failure);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets the throwable pass unchecked, and the RuntimeException return type lets
    // callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
