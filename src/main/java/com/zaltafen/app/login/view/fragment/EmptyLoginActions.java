package com.zaltafen.app.login.view.fragment;

import android.view.ViewGroup;

/**
 * Empty implementation that doesn't add any extra action to the login screen.
 */
public class  EmptyLoginActions implements CustomLoginActions {
    /**
     * Leaves the login form exactly as laid out, for builds that need no extra controls.
     */
    @Override
    public void addActionsToLayout(LoginFragment loginFragment, ViewGroup layout) {
        // Do nothing, this is the empty implementation
    }
}
