/*
 * Declares how the signup personal data domain objects are built: a mapper from a named date
 * format and a dictionary source, a validator from the event bus, and the SignupPersonalData
 * interface backed by SignupPersonalDataJob. Those inputs are bound by other modules, hence
 * complete = false.
 */
package com.zaltafen.app.signuppersonaldata.domain;

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalData;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataValidator;
import com.zaltafen.app.signuppersonaldata.domain.usecase.impl.SignupPersonalDataJob;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

@Module(
        library = true,
        complete = false
)
public class SignupPersonalDataDomainModule {

    @Provides
    public SignupPersonalDataMapper provideSignupPersonalDataMapper(@Named("zulu_with_millis") SimpleDateFormat simpleDateFormat,
                                                                    DictionaryDataSource dictionaryJob) {
        return new SignupPersonalDataMapper(simpleDateFormat,
                                            dictionaryJob);
    }

    /**
     * Hands back the injected job as is, which binds the interface to that implementation.
     */
    @Provides
    public SignupPersonalData providesSignupPersonalDataJob(SignupPersonalDataJob signupPersonalDataJob) {
        return signupPersonalDataJob;
    }

    @Provides
    public SignupPersonalDataValidator provideSignupPersonalDataValidator(Bus bus) {
        return new SignupPersonalDataValidator(bus);
    }

}
