/*
 * A stateless mapper that casts each input to getSuppressed and converts it through
 * ModelConverter.convert; INSTANCE is a ready shared instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.getSuppressed;

final class StackFrameMapper implements shouldOverrideKeyEvent {

	public static final StackFrameMapper INSTANCE = new StackFrameMapper();

	@Override
	public final Object setX(Object object) {
		return ModelConverter.convert((getSuppressed) object);
	}

	public StackFrameMapper() {}
}
