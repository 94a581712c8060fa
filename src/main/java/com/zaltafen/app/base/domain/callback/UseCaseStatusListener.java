/*
 * Callback told when a given UseCase starts and when it ends.
 */
package com.zaltafen.app.base.domain.callback;

import com.zaltafen.app.base.domain.interactor.imp.UseCase;

public interface UseCaseStatusListener {
    void onStart(UseCase useCase);
    void onEnd(UseCase useCase);
}
