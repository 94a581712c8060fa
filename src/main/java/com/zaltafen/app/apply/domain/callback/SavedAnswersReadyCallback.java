package com.zaltafen.app.apply.domain.callback;

import com.zaltafen.app.apply.domain.model.SavedAnswer;

/**
 * Receives one saved answer, despite the name of its method.
 */
public interface SavedAnswersReadyCallback {
    void questionsLoaded(SavedAnswer answer);
}
