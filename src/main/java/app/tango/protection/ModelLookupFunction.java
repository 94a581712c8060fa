/*
 * Shared stateless function that casts its input to getSystemResourceAsStream and returns what
 * ModelLookups.access$4900 produces for it.
 */
package app.tango.protection;

final class ModelLookupFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ModelLookupFunction INSTANCE = new ModelLookupFunction();

    public ModelLookupFunction() {}

    @Override
    public final Object setX(Object input) {
        return ModelLookups.access$4900((com.welrorel.protection.model.getSystemResourceAsStream) input);
    }
}
