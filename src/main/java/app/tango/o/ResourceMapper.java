/*
 * Shared stateless mapper that casts its argument to getSystemResourceAsStream and returns
 * ModelConversions.access$3800 of it; input of any other type fails the cast.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.getSystemResourceAsStream;

/*
 * Mapper from model resources.
 */
final class ResourceMapper implements shouldOverrideKeyEvent {
  public static final ResourceMapper INSTANCE = new ResourceMapper();

  @Override
  public final Object setX(final Object r) {
    return ModelConversions.access$3800((getSystemResourceAsStream) r);
  }

  public ResourceMapper() {}
}
