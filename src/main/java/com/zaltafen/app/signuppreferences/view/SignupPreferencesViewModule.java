package com.zaltafen.app.signuppreferences.view;

import com.zaltafen.app.signuppreferences.view.activity.phone.SignupPreferencesActivity;
import com.zaltafen.app.signuppreferences.view.fragment.SignupPreferencesFragment;

import dagger.Module;

/**
 * Module for the signup preferences view layer.
 */
@Module(
    injects = {
        SignupPreferencesActivity.class,
        SignupPreferencesFragment.class,
    }, library = true, complete = false
)
public class SignupPreferencesViewModule {
}
