/*
 * Shared stateless mapper that casts its argument to Long and returns LongConversions.access$6100
 * of it; non-Long input fails the cast.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/*
 * Mapper from Long values.
 */
final class LongMapper implements shouldOverrideKeyEvent {
  public static final LongMapper INSTANCE = new LongMapper();

  @Override
  public final Object setX(final Object l) {
    return LongConversions.access$6100((Long) l);
  }

  public LongMapper() {}
}
