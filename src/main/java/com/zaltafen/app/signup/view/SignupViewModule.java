/*
 * Declares the two signup fragments as injection entry points and supplies a new PasswordValidator
 * per request. complete = false lets the fragments' other field dependencies come from other
 * modules.
 */
package com.zaltafen.app.signup.view;

import com.zaltafen.app.signup.domain.validator.PasswordValidator;
import com.zaltafen.app.signup.view.fragment.NewsletterPolicyDialogFragment;
import com.zaltafen.app.signup.view.fragment.SignupFragment;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                SignupFragment.class,
                NewsletterPolicyDialogFragment.class,
        }, library = true, complete = false)
public class SignupViewModule {

    @Provides
    public PasswordValidator providePasswordValidator() {
        return new PasswordValidator();
    }
}
