/*
 * Wraps a KeyService and its key callback as a Runnable, so the work can be queued and run later
 * through KeyService.access$3800.
 */
package com.welrorel.protection.android;

final class KeyServiceTask implements Runnable {
    private final app.tango.internal.KeyCallback callback;
    private final KeyService owner;

    @Override
    public final void run() {
        KeyService.access$3800(this.owner, this.callback);
    }

    /**
     * The constructor takes the service first and the callback second, but run passes them in the
     * reverse field order.
     */
    public KeyServiceTask(KeyService testingKeyService, app.tango.internal.KeyCallback iSetTestingKeyCallback) {
        this.owner = testingKeyService;
        this.callback = iSetTestingKeyCallback;
    }
}
