/*
 * Tells a Dagger 1 object graph which objects LoginActivity and LoginFragment receive:
 * EmptyImpersonator for Impersonator, the injected GoogleSmartLockAssistant for
 * SmartLockAssistant, and EmptyLoginActions for CustomLoginActions. No method is scoped, so each
 * request runs the method again.
 */
package com.zaltafen.app.login.view.model;

import com.zaltafen.app.base.auth.EmptyImpersonator;
import com.zaltafen.app.base.auth.Impersonator;
import com.zaltafen.app.login.GoogleSmartLockAssistant;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.login.view.activity.phone.LoginActivity;
import com.zaltafen.app.login.view.fragment.CustomLoginActions;
import com.zaltafen.app.login.view.fragment.EmptyLoginActions;
import com.zaltafen.app.login.view.fragment.LoginFragment;

import dagger.Module;
import dagger.Provides;

/**
 * complete false lets GoogleSmartLockAssistant be supplied outside this module.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                LoginActivity.class,
                LoginFragment.class
        }

)
public class LoginViewModule {

    @Provides
    public Impersonator provideImpersonator() {
        return new EmptyImpersonator();
    }

    @Provides
    public SmartLockAssistant provideSmartLockAssistant(GoogleSmartLockAssistant googleSmartLockAssistant) {
        // Returns the argument unchanged, binding the interface to the Google implementation.
        return googleSmartLockAssistant;
    }

    @Provides
    public CustomLoginActions provideCustomLoginActions() {
        return new EmptyLoginActions();
    }
}
