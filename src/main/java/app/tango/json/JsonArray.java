/*
 * Holds an ordered list of JSON values and converts between that list and bracketed JSON text.
 * Instances are built empty, by reading "[ value , value ]" from a JsonTokener, from a Collection,
 * or from a Java array, with elements passed through Receiver.wrap. add checks values with
 * Receiver.validate, and writeTo serialises the list through Receiver.writeValue and
 * Receiver.indent. toString reaches writeTo through invokeHelper, safeToString and toText, and
 * yields null if writing throws. Error messages come from decode, which calls reflectively
 * resolved methods cached in ReflectionCache.methods, and several methods also update static
 * counters shared by every instance.
 */
package app.tango.json;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonArray implements Iterable<Object> {
  private static byte[] nameTable;
  private static int nameSeed;
  private static int cipherCounter;
  private static int cipherStep;
  private static int navIndex;
  private static int navState;
  private static char[] cipherTable;
  private static long cipherKey;
  /**
   * Elements in insertion order; the field is final, so each constructor assigns it exactly once,
   * either directly or through this().
   */
  private final ArrayList<Object> items;

  static {
    // Must run before any decodeName call, because decodeName reads nameTable and the callers read
    // nameSeed.
    initNameTable();
    cipherCounter = 0;
    cipherStep = 1;
    navIndex = 0;
    navState = 1;
    cipherTable = new char[]{};
    cipherKey = -5498401119729611084L;
  }

  /**
   * seed, check and hash are not read; only args reaches safeToString, which expects a JsonArray
   * in args[0].
   */
  public static Object invokeHelper(Object[] args, int seed, int check, int hash) {
    return safeToString(args);
  }

  // Decodes an obfuscated string through reflectively resolved helper methods.
  private static void decode(char key, int offset, int length, Object[] out) {
    // The first loop turns each char of the cipherTable slice into a long through three cached
    // reflective methods (lookup, mix, advance). The second loop narrows those longs to chars.
    // Each method is looked up in ReflectionCache.methods by its integer key and resolved through
    // ReflectionCache.loadClass and decodeName only when no entry exists yet, so later calls skip
    // class loading.
    try {
      Integer mixKey = -1035880967;
      Integer lookupKey = 736110114;
      Integer advanceKey = 1912349951;
      CipherState state = new CipherState();
      long[] mixed = new long[length];
      state.index = 0;
      // Nothing in this loop body increments state.index; the loop relies on the advance method,
      // which is called with the CipherState, to move it forward.
      while (state.index < length) {
        int index = state.index;
        int step = cipherStep + 99;
        cipherCounter = step % 128;
        Class<Long> longType = long.class;
        Class<Integer> intType = int.class;
        // The branch follows the parity of cipherStep + 99: with cipherStep at 1, step is 100,
        // which is even, so the else branch reads cipherTable[offset + index].
        if (step % 2 != 0) {
          char source = cipherTable[offset / index];
          try {
            Map methods = ReflectionCache.methods;
            Object lookup = methods.get(lookupKey);
            if (lookup == null) {
              int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
              int classOffset = 1370 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              Class owner = (Class) ReflectionCache.loadClass(classId, classOffset,
                  (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 63273));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              lookup = owner.getMethod((String) name[0], intType);
              methods.put(lookupKey, lookup);
            }
            long value = (Long) ((Method) lookup).invoke(null, new Object[]{(int) source});
            Object mix = methods.get(mixKey);
            if (mix == null) {
              int classId = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              long uptime = SystemClock.uptimeMillis();
              Class owner = (Class) ReflectionCache.loadClass(classId,
                  (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1891,
                  (char) (9506 - TextUtils.getTrimmedLength("")));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 51, zero, zero, name);
              mix = owner.getMethod((String) name[0], longType, longType, longType, intType);
              methods.put(mixKey, mix);
            }
            mixed[index] = (Long) ((Method) mix).invoke(null,
                new Object[]{value, (long) state.index, cipherKey, (int) key});
            Object advance = methods.get(advanceKey);
            if (advance == null) {
              long uptime = SystemClock.uptimeMillis();
              Class owner = (Class) ReflectionCache.loadClass(20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                  1835 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.blue(0));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) (nameSeed >>> 1), zero, zero, name);
              advance = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(advanceKey, advance);
            }
            ((Method) advance).invoke(null, new Object[]{state, state});
          } catch (Throwable thrown) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause surfaces the helper's own exception instead of the wrapper.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        } else {
          char source = cipherTable[offset + index];
          try {
            Map methods = ReflectionCache.methods;
            Object lookup = methods.get(lookupKey);
            if (lookup == null) {
              Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 18,
                  1370 - TextUtils.getTrimmedLength(""),
                  (char) (TextUtils.getOffsetBefore("", 0) + 63272));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              lookup = owner.getMethod((String) name[0], intType);
              methods.put(lookupKey, lookup);
            }
            long value = (Long) ((Method) lookup).invoke(null, new Object[]{(int) source});
            Object mix = methods.get(mixKey);
            if (mix == null) {
              int classId = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              long elapsed = SystemClock.elapsedRealtimeNanos();
              Class owner = (Class) ReflectionCache.loadClass(classId,
                  (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1891,
                  (char) (MotionEvent.axisFromString("") + 9507));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 51, zero, zero, name);
              mix = owner.getMethod((String) name[0], longType, longType, longType, intType);
              methods.put(mixKey, mix);
            }
            mixed[index] = (Long) ((Method) mix).invoke(null,
                new Object[]{value, (long) state.index, cipherKey, (int) key});
            Object advance = methods.get(advanceKey);
            if (advance == null) {
              Class owner = (Class) ReflectionCache.loadClass(19 - KeyEvent.getDeadChar(0, 0),
                  (ViewConfiguration.getTapTimeout() >> 16) + 1835,
                  (char) Drawable.resolveOpacity(0, 0));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) (nameSeed >>> 1), zero, zero, name);
              advance = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(advanceKey, advance);
            }
            ((Method) advance).invoke(null, new Object[]{state, state});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
      }
      // The second pass keeps only the low 16 bits of each mixed long, one char per position, and
      // again lets the advance method step state.index.
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length) {
        int index = state.index;
        cipherCounter = (cipherStep + 91) % 128;
        chars[index] = (char) mixed[index];
        try {
          Map methods = ReflectionCache.methods;
          Object advance = methods.get(advanceKey);
          if (advance == null) {
            int classId = 19 - Color.red(0);
            int classOffset = 1834 - (byte) KeyEvent.getModifierMetaStateMask();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class owner = (Class) ReflectionCache.loadClass(classId, classOffset,
                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName((byte) (nameSeed >>> 1), zero, zero, name);
            advance = owner.getMethod((String) name[0], Object.class, Object.class);
            methods.put(advanceKey, advance);
          }
          ((Method) advance).invoke(null, new Object[]{state, state});
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      // Callers read the result from out[0] and intern it.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      // Checked throwables from reflection leave decode without a throws clause, through
      // sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  public JsonArray() {
    this.items = new ArrayList<>();
  }

  /**
   * Parses one array starting at '['. Leading whitespace is skipped by nextClean, and '\0' signals
   * end of input, which becomes a syntax error. "[]" yields an empty array. A comma where a value
   * is expected stores Receiver.NULL, so "[,1]" gives [NULL, 1]. After each value only ',' or ']'
   * may follow, and a ']' right after a comma ends the array, so "[1,]" gives one element.
   */
  public JsonArray(JsonTokener tokener) throws JsonException {
    this();
    if (tokener.nextClean() != '[') {
      char key = (char) TextUtils.indexOf("", "");
      int offset = TextUtils.getTrimmedLength("");
      int length = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] out = new Object[1];
      decode(key, offset, length, out);
      throw tokener.syntaxError(((String) out[0]).intern());
    }
    char first = tokener.nextClean();
    if (first == '\0') {
      char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32289);
      int offset = 36 - ExpandableListView.getPackedPositionType(0L);
      int length = 21 - TextUtils.getTrimmedLength("");
      Object[] out = new Object[1];
      decode(key, offset, length, out);
      throw tokener.syntaxError(((String) out[0]).intern());
    }
    if (first == ']') {
      return;
    }
    // Pushes the first non-bracket char back so the loop reads it again as the start of a value.
    tokener.back();
    while (true) {
      if (tokener.nextClean() == ',') {
        // The comma is pushed back so the separator check below consumes it as the separator for
        // the implied null.
        tokener.back();
        this.items.add(Receiver.NULL);
      } else {
        tokener.back();
        this.items.add(tokener.nextValue());
      }
      char separator = tokener.nextClean();
      if (separator == '\0') {
        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 32289);
        int offset = 36 - KeyEvent.getDeadChar(0, 0);
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 20;
        Object[] out = new Object[1];
        decode(key, offset, length, out);
        throw tokener.syntaxError(((String) out[0]).intern());
      }
      // Any char other than ',' or ']' after a value is a syntax error.
      if (separator != ',') {
        if (separator == ']') {
          return;
        }
        char key = (char) (TextUtils.getTrimmedLength("") + 32289);
        int offset = AndroidCharacter.getMirror('0') - 12;
        int length = 21 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decode(key, offset, length, out);
        throw tokener.syntaxError(((String) out[0]).intern());
      }
      char next = tokener.nextClean();
      if (next == '\0') {
        char key = (char) ((android.os.Process.myTid() >> 22) + 32289);
        int offset = 35 - android.os.Process.getGidForName("");
        int length = KeyEvent.normalizeMetaState(0) + 21;
        Object[] out = new Object[1];
        decode(key, offset, length, out);
        throw tokener.syntaxError(((String) out[0]).intern());
      }
      if (next == ']') {
        return;
      }
      // The char after the comma starts the next value, so it is pushed back for nextValue.
      tokener.back();
    }
  }

  public JsonArray(Collection<?> paramCollection) {
    // A null collection yields an empty array rather than an exception.
    if (paramCollection == null) {
      this.items = new ArrayList<>();
      return;
    }
    this.items = new ArrayList<>(paramCollection.size());
    for (Object element : paramCollection) {
      this.items.add(Receiver.wrap(element));
    }
  }

  /**
   * Accepts primitive or object arrays, because java.lang.reflect.Array.get boxes primitive
   * elements; any other type ends in a JsonException. A null argument fails at getClass with a
   * NullPointerException.
   */
  public JsonArray(Object paramObject) throws JsonException {
    this();
    if (paramObject.getClass().isArray()) {
      int length = Array.getLength(paramObject);
      this.items.ensureCapacity(length);
      for (int i = 0; i < length; i++) {
        // Goes through add, so each wrapped element is also passed to Receiver.validate.
        add(Receiver.wrap(Array.get(paramObject, i)));
      }
      return;
    }
    char key = (char) View.resolveSizeAndState(0, 0, 0);
    int offset = 57 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    int length = View.resolveSizeAndState(0, 0, 0) + 66;
    Object[] out = new Object[1];
    decode(key, offset, length, out);
    String message = ((String) out[0]).intern();
    throw new JsonException(message);
  }

  @Override
  public final Iterator<Object> iterator() {
    navIndex = (navState + 99) % 128;
    // The iterator comes straight from the backing list, so removing through it changes this
    // array.
    Iterator<Object> it = this.items.iterator();
    int state = navState + 1;
    navIndex = state % 128;
    if (state % 2 != 0) {
      int crash = 88 / 0;
    }
    return it;
  }

  /**
   * Returns the number of stored elements; writeTo uses it to choose between the empty, single and
   * multi-element layouts.
   */
  private int size() {
    int state = navIndex + 115;
    navState = state % 128;
    int count;
    if (state % 2 == 0) {
      count = this.items.size();
      int crash = 83 / 0;
    } else {
      count = this.items.size();
    }
    int next = navState + 7;
    navIndex = next % 128;
    if (next % 2 != 0) {
      int crash = 28 / 0;
    }
    return count;
  }

  /**
   * Validation runs before insertion, so if Receiver.validate throws, the list is unchanged.
   * Returning this allows calls to be chained.
   */
  public final JsonArray add(Object object) {
    int count = navState + 103;
    navIndex = count % 128;
    if (count % 2 != 0) {
      Receiver.validate(object);
      this.items.add(object);
      int crash = 42 / 0;
    } else {
      Receiver.validate(object);
      this.items.add(object);
    }
    int next = navState + 125;
    navIndex = next % 128;
    if (next % 2 != 0) {
      int crash = 55 / 0;
    }
    return this;
  }

  /**
   * Any Exception from serialisation is swallowed and turned into a null result, so toString never
   * throws a checked error.
   */
  private static Object safeToString(Object[] args) {
    JsonArray array = (JsonArray) args[0];
    navState = (navIndex + 121) % 128;
    String text;
    try {
      text = array.toText();
    } catch (Exception e) {
      return null;
    }
    int state = navIndex + 37;
    navState = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    return text;
  }

  /**
   * Compact form: indent step 0 and starting indent 0, so writeTo adds no newlines between
   * elements.
   */
  private String toText() throws JsonException {
    StringWriter writer = new StringWriter();
    String text;
    // Locks the StringBuffer that backs the StringWriter while writeTo fills it.
    synchronized (writer.getBuffer()) {
      text = writeTo(writer, 0, 0).toString();
    }
    return text;
  }

  /**
   * intValue is the indent step and intValue2 the current indent. An empty list writes just the
   * brackets. A single element follows '[' directly, with no newline or indent. For several
   * elements, each element after the first is preceded by ',' (44). When intValue > 0, a newline
   * (10) precedes each element, which is indented to intValue2 + intValue; for example, with
   * intValue 2 and intValue2 0, elements sit at level 2 and the closing ']' (93) returns to level
   * 0.
   */
  public final Writer writeTo(Writer writer, int intValue, int intValue2) throws JsonException {
    int state = navIndex + 35;
    navState = state % 128;
    try {
      int count;
      boolean single;
      if (state % 2 == 0) {
        count = size();
        writer.write(27);
        single = count == 0;
      } else {
        count = size();
        writer.write(91);
        single = count == 1;
      }
      if (single) {
        try {
          // The nested value is written with the caller's current indent, so nested containers
          // format relative to it.
          Receiver.writeValue(writer, this.items.get(0), intValue, intValue2);
        } catch (Exception e) {
          float complex = TypedValue.complexToFloat(0);
          char key = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
          int offset = View.combineMeasuredStates(0, 0) + 123;
          int length = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
          Object[] out = new Object[1];
          decode(key, offset, length, out);
          String message = ((String) out[0]).intern();
          // Keeps the original failure as the cause of the JsonException.
          throw new JsonException(message, e);
        }
      } else if (count != 0) {
        int count1 = intValue2 + intValue;
        boolean wrote = false;
        for (int i = 0; i < count; i++) {
          int current = navState;
          navIndex = (current + 63) % 128;
          if (wrote) {
            int commaState = current + 95;
            navIndex = commaState % 128;
            if (commaState % 2 != 0) {
              writer.write(113);
            } else {
              writer.write(44);
            }
          }
          if (intValue > 0) {
            writer.write(10);
          }
          Receiver.indent(writer, count1);
          try {
            Receiver.writeValue(writer, this.items.get(i), intValue, count1);
          } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            char key = (char) (48 - AndroidCharacter.getMirror('0'));
            int offset = 166 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int length = 42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] out = new Object[1];
            decode(key, offset, length, out);
            // Appends the failing element's index i to the message so the bad position can be
            // located.
            String message = stringBuilder.append(((String) out[0]).intern()).append(i).toString();
            throw new JsonException(message, e);
          }
          // Set only after the first element is written, so separators go between elements and
          // never before the first one.
          wrote = true;
        }
        if (intValue > 0) {
          int newlineState = navIndex + 3;
          navState = newlineState % 128;
          if (newlineState % 2 == 0) {
            writer.write(71);
          } else {
            writer.write(10);
          }
        }
        // Aligns the closing bracket with the caller's current indent instead of the elements'
        // deeper indent.
        Receiver.indent(writer, intValue2);
      }
      writer.write(93);
      return writer;
    } catch (IOException iOException) {
      // IOException from the Writer is wrapped, so callers only handle JsonException.
      throw new JsonException(iOException);
    }
  }

  @Override
  public final String toString() {
    // The two constant arguments and the identity hash are passed along but not read by
    // invokeHelper; the result can be null when serialisation fails.
    return (String) invokeHelper(new Object[]{this}, 437175426, -437175426,
        System.identityHashCode(this));
  }

  // Builds a reflective member name from the name table.
  private static void decodeName(short base, byte start, byte lengthFactor, Object[] out) {
    // The first byte is 118 - base, and each later byte adds the next nameTable entry, starting at
    // index start * 3 + 4. The length is 1 - lengthFactor * 4, so with lengthFactor 0 exactly one
    // byte is produced, and the loop returns before ever reading the table.
    int value = 118 - base;
    int position = start * 3 + 4;
    int length = 1 - lengthFactor * 4;
    byte[] table = nameTable;
    byte[] bytes = new byte[length];
    int written = 0;
    // If no table is present, the start value becomes length + position instead of 118 - base.
    if (table == null) {
      value = length + position;
      position++;
    }
    while (true) {
      int next = written + 1;
      bytes[written] = (byte) value;
      if (next == length) {
        // This String constructor takes a high byte; with 0, each char equals the byte's unsigned
        // value.
        out[0] = new String(bytes, 0);
        return;
      }
      value += table[position];
      position++;
      written = next;
    }
  }

  static void initNameTable() {
    nameTable = new byte[]{};
    nameSeed = 104;
  }

  /**
   * The generic cast is erased, so the original Throwable is thrown unchanged without being
   * declared. The RuntimeException return type only lets callers write throw sneakyThrow(t) to
   * satisfy flow analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
