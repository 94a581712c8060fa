/*
 * Marks the personal-data signup activity and fragment as injection targets, without providing any
 * bindings.
 */
package com.zaltafen.app.signuppersonaldata.view;

import com.zaltafen.app.signuppersonaldata.view.activity.phone.SignupPersonalDataActivity;
import com.zaltafen.app.signuppersonaldata.view.fragment.SignupPersonalDataFragment;

import dagger.Module;

/**
 * complete = false lets their dependencies come from other modules.
 */
@Module(injects = {
        SignupPersonalDataActivity.class,
        SignupPersonalDataFragment.class
}, complete = false, library = true)
public class SignupPersonalDataViewModule {

}
