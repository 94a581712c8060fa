/*
 * Dagger 1 module that provides the signup-experiences mapper, use case and validator. It is
 * marked incomplete and library, so its parameters come from other modules: the qualified date
 * format, the dictionary source, the job and the bus.
 */
package com.zaltafen.app.signupexperiences.domain;

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiences;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator;
import com.zaltafen.app.signupexperiences.domain.usecase.impl.SignupExperiencesJob;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

@Module(
        complete = false,
        library = true
)
public class SignupExperiencesDomainModule {

    @Provides
    public SignupExperiencesMapper provideSignupExperiencesMapper(@Named("zulu_with_millis") SimpleDateFormat simpleDateFormat, DictionaryDataSource dictionaryDataSource){
        return new SignupExperiencesMapper(simpleDateFormat,dictionaryDataSource);
    }

    @Provides
    public SignupExperiences providesSignupExperiencesJob(SignupExperiencesJob signupExperiencesJob){
        return signupExperiencesJob;
    }

    @Provides
    public SignupExperiencesValidator provideSignupExperiencesValidator(Bus bus) {
        return new SignupExperiencesValidator(bus);
    }
}
