/*
 * Shared stateless mapper whose setX casts its argument to Map.Entry and returns
 * EntryConversions.access$3800 of it; input of any other type fails the cast.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import java.util.Map;

/*
 * Mapper from map entries.
 */
final class EntryValueMapper implements shouldOverrideKeyEvent {
  public static final EntryValueMapper INSTANCE = new EntryValueMapper();

  @Override
  public final Object setX(final Object entry) {
    return EntryConversions.access$3800((Map.Entry) entry);
  }

  public EntryValueMapper() {}
}
