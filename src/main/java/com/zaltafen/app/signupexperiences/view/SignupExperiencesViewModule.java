/*
 * A Dagger 1 module with no providers that only lists the Activity and Fragment as injection
 * targets; complete=false lets their dependencies come from other modules.
 */
package com.zaltafen.app.signupexperiences.view;

import com.zaltafen.app.signupexperiences.view.activity.phone.SignupExperiencesActivity;
import com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment;

import dagger.Module;

@Module(
    complete = false,
    library = true,
    injects = {
            SignupExperiencesActivity.class,
            SignupExperiencesFragment.class
    }
)
public class SignupExperiencesViewModule {
}
