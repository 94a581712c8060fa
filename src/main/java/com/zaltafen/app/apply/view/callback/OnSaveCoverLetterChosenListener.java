/*
 * Callback through which the save dialog reports the chosen option and a name.
 */
package com.zaltafen.app.apply.view.callback;

public interface OnSaveCoverLetterChosenListener {

	void onSaveCoverLetterChosen(int saveOptionSelected, String coverLetterName);
}
