/*
 * Callback invoked when answers have been saved; it carries no data.
 */
package com.zaltafen.app.apply.domain.callback;

public interface AnswersSavedCallback {
    void onAnswersSaved();
}
