package com.zaltafen.app.tagging.viewer.uimanager;

import android.app.Activity;

/**
 * Interface for Tagging Viewer Ui.
 */

public interface TaggingViewerUiManager {

    /**
     * Injects the Tagging Viewer view into the current layout.
     * @param activity activity from which to get the layout
     */
    void injectIntoCurrentLayout(Activity activity);

    /**
     * Called to set the current tagging view wrapper instance in the state.
     */
    void onResume();

    /**
     * Called to clear stored current tagging view wrapper instance in the state.
     */
    void onPause();
}
