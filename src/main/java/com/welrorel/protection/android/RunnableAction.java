/*
 * Lets Controller work run anywhere a Runnable is accepted. run passes the owning Controller and
 * the Task to Controller.access$4400.
 */
package com.welrorel.protection.android;

import app.tango.common.Task;

final class RunnableAction implements Runnable {
    private final Controller owner;
    private final Task target;

    public RunnableAction(Controller owner, Task target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        Controller.access$4400(owner, target);
    }
}
