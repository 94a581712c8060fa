/*
 * Listener called after the user confirms a discard; it takes no arguments.
 */
package com.zaltafen.app.apply.view.callback;

public interface OnDiscardConfirmedListener {
    void onDiscardConfirmed();
}
