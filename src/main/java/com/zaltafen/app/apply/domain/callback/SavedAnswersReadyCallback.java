/*
 * Despite the plural name, answerLoaded takes a SavedAnswer, not a list.
 */
package com.zaltafen.app.apply.domain.callback;

import com.zaltafen.app.apply.domain.model.SavedAnswer;

/**
 * Receives one saved answer.
 */
public interface SavedAnswersReadyCallback {
    void answerLoaded(SavedAnswer answer);
}
