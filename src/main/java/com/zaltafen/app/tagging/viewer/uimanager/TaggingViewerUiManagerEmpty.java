/*
 * UI manager for the disabled viewer: leaves the activity layout as it is and does nothing on
 * resume or pause.
 */
package com.zaltafen.app.tagging.viewer.uimanager;

import android.app.Activity;

public class TaggingViewerUiManagerEmpty implements TaggingViewerUiManager {

    @Override
    public void injectIntoCurrentLayout(Activity activity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
