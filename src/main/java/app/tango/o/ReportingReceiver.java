/*
 * Receiver that wraps each String it gets in a one-element array for
 * InternalFailureException.handle; a non-String fails the cast before handle runs.
 */
package app.tango.o;

final class ReportingReceiver implements com.welrorel.protection.functional.Receiver {
    public static final ReportingReceiver INSTANCE = new ReportingReceiver();

    @Override
    public final void accept(Object value) {
        InternalFailureException.handle(new Object[]{(String) value}, 1805391828, -1805391828, (int) System.currentTimeMillis());
    }

    public ReportingReceiver() {
    }
}
