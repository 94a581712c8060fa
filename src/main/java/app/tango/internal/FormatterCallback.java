/*
 * Callback that passes each setLayoutAnimation value it receives, together with the ModelFormatter
 * given at construction, to ModelFormatter.access$4900 and returns the result.
 */
package app.tango.internal;

final class FormatterCallback implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    private final ModelFormatter formatter;

    public FormatterCallback(ModelFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final Object setY(Object obj) {
        return ModelFormatter.access$4900(this.formatter, (com.welrorel.protection.functional.setLayoutAnimation) obj);
    }
}
