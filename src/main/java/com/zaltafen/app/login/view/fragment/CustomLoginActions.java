/*
 * Contract for adding extra views or actions into the login form's layout.
 */
package com.zaltafen.app.login.view.fragment;

import android.view.ViewGroup;

public interface CustomLoginActions {
    void addActionsToLayout(LoginFragment loginFragment, ViewGroup layout);
}
