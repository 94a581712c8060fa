/*
 * A Runnable that hands its stored payload, together with its owning TaskDispatcher, to
 * TaskDispatcher.access$3800 when run; both are fixed at construction.
 */
package app.tango.security;

final class DispatchTask implements Runnable {
    private final TaskDispatcher owner;
    private final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        TaskDispatcher.access$3800(this.owner, this.payload);
    }

    public DispatchTask(TaskDispatcher owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
