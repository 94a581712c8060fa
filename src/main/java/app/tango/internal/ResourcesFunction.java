/*
 * Singleton function adapter that casts its argument to findResources and returns
 * ResourceProcessor.access$4300's result for it; an argument of another type throws
 * ClassCastException.
 */
package app.tango.internal;

final class ResourcesFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ResourcesFunction INSTANCE = new ResourcesFunction();

    // shouldOverrideKeyEvent
    @Override
    public final Object setX(Object obj) {
        return ResourceProcessor.access$4300((com.welrorel.protection.model.findResources) obj);
    }

    public ResourcesFunction() {
    }
}
