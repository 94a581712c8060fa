/*
 * Listener with paired start and end hooks, which UseCaseJob calls around each job's lifecycle.
 */
package com.zaltafen.app.base.domain.callback;

public interface UseCaseJobStatusListener {

    void onStart();

    void onEnd();

}
