/*
 * Runnable that captures a Worker, an Executor and a setChildDivider value and passes all three to
 * the static Worker.runOn when run. This lets that call be queued on an executor or thread.
 * Because the fields are final, every run uses the constructor's values.
 */
package app.tango.o;

import java.util.concurrent.Executor;

final class Task implements Runnable {
    private final Worker target;
    private final Executor executor;
    private final com.welrorel.protection.functional.setChildDivider divider;

    @Override
    public final void run() {
        Worker.runOn(target, executor, divider);
    }

    public Task(Worker target, Executor executor,
			com.welrorel.protection.functional.setChildDivider divider) {
        this.target = target;
        this.executor = executor;
        this.divider = divider;
    }
}
