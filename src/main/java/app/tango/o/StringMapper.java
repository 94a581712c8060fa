/*
 * Shared stateless mapper that casts its argument to String and returns
 * StringConversions.access$4300 of it; non-String input fails the cast.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/*
 * Mapper from String values.
 */
final class StringMapper implements shouldOverrideKeyEvent {
  public static final StringMapper INSTANCE = new StringMapper();

  @Override
  public final Object setX(final Object p) {
    return StringConversions.access$4300((String) p);
  }

  public StringMapper() {}
}
