/*
 * Declares how the signup domain's mapper, sign-up use case and validator are built for Dagger
 * injection. The module is incomplete, so the Bus it takes must be bound by another module.
 */
package com.zaltafen.app.signup.domain;

import com.zaltafen.app.signup.domain.mapper.SignUpMapper;
import com.zaltafen.app.signup.domain.usecase.SignUp;
import com.zaltafen.app.signup.domain.usecase.SignUpValidator;
import com.zaltafen.app.signup.domain.usecase.impl.SignUpJob;
import com.zaltafen.consents.data.ConsentApiMapper;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class SignupDomainModule {

    @Provides
    public SignUpMapper provideSignUpMapper(){
        // Builds a fresh SignUpMapper with its own ConsentApiMapper on every call.
        return new SignUpMapper(new ConsentApiMapper());
    }

    @Provides
    public SignUp providesSignUpJob(SignUpJob signUpJob){
        // Exposes the injected SignUpJob under the SignUp interface, so anything that asks for
        // SignUp receives that implementation.
        return signUpJob;
    }

    @Provides
    public SignUpValidator providesSignUpValidator(Bus bus){
        return new SignUpValidator(bus);
    }
}
