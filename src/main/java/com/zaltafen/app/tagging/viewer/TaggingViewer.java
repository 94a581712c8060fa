package com.zaltafen.app.tagging.viewer;

import com.google.common.base.Preconditions;
import com.zaltafen.app.tagging.viewer.state.TaggingViewerState;
import com.zaltafen.app.tagging.viewer.state.TaggingViewerStateEmpty;
import com.zaltafen.app.tagging.viewer.state.TaggingViewerStateImpl;
import com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManager;
import com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManagerEmpty;
import com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManagerImpl;

/**
 * Allows to enable {@link com.zaltafen.app.tagging.viewer.TaggingViewer}.
 *
 * Just call {@link #init(boolean)} before use any other method, or an exception is thrown.
 *
 *
 * The purpose of this class is to offer a simple way to enable/disable the Tagging Viewer although
 * most of method calls (e.g {@link com.zaltafen.app.tagging.viewer.state.TaggingViewerState#refreshList()})
 * should not need to perform a condition each call (e.g. if enabled) because it may be a code
 * smell. If this happens, it would be better have different implementation of the same type,
 * an empty/disabled and an implemented one, and then switch between them. This way, the client
 * will not need to perform any logic to use any type, because by interface they will be the same.
 */

public class TaggingViewer {

    /**
     * Set only by init(); a later init() replaces it, dropping any tags recorded so far.
     */
    private static TaggingViewerState STATE_INSTANCE;

    /**
     * A boxed Boolean so that null can mean init() has not run yet, which the precondition checks
     * rely on.
     */
    private static Boolean isEnabled;

    public static void init(boolean isEnabled) {
        TaggingViewer.isEnabled = isEnabled;

        STATE_INSTANCE = isEnabled
                ? new TaggingViewerStateImpl()
                : new TaggingViewerStateEmpty();
    }

    /**
     * Throws a NullPointerException if init() was never called; after init it never returns null.
     */
    public static TaggingViewerState getState() {
        Preconditions.checkNotNull(isEnabled, "Must call init() method once before getState()");

        return STATE_INSTANCE;
    }

    /**
     * Returns a new manager per call, and each enabled one shares the single state from
     * getState().
     */
    public static TaggingViewerUiManager newUiManager() {
        Preconditions.checkNotNull(isEnabled, "Must call init() method once before newUiManager()");

        return isEnabled
                ? new TaggingViewerUiManagerImpl(getState())
                : new TaggingViewerUiManagerEmpty();
    }

}
