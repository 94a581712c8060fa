/*
 * Dagger binding that builds SignupExperiencesJob through its injectable constructor and then
 * fills the fields declared in UseCaseJob. attach must run first: it resolves one binding per
 * constructor parameter by type key, plus a members-only binding for the superclass. get asks each
 * of those bindings for an instance, passes them by position to the constructor, and finishes with
 * injectMembers. getDependencies reports the same bindings so the object graph can check for
 * cycles and missing entries.
 */
package com.zaltafen.app.signupexperiences.domain.usecase.impl;

import com.zaltafen.app.apply.datasource.CurriculumsDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator;
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as a provider of new jobs and as a members injector for jobs created elsewhere.
 */
public final class SignupExperiencesJob$$InjectAdapter extends Binding<SignupExperiencesJob>
        implements Provider<SignupExperiencesJob>, MembersInjector<SignupExperiencesJob> {
    /**
     * Each binding field stays null until attach runs, and get and injectMembers assume attach has
     * already run.
     */
    private Binding<JobManager> jobManager;
    private Binding<MainThread> mainThread;
    private Binding<SignupExperiencesDataSource> experiencesDataSource;
    private Binding<CurriculumsDataSource> curriculumsDataSource;
    private Binding<ObtainCVDataSource> obtainCVDataSource;
    private Binding<CandidateDataSource> candidateDataSource;
    private Binding<DomainErrorHandler> domainErrorHandler;
    private Binding<DictionaryDataSource> dictionaryDataSource;
    private Binding<SignupPreferencesAgent> signupPreferenceAgent;
    private Binding<SignupExperiencesValidator> signupExperiencesValidator;
    private Binding<AnalyticsEventsUtil> analytics;
    /**
     * Members-only binding for UseCaseJob, which injects superclass fields into an already built
     * object rather than creating one.
     */
    private Binding<UseCaseJob> supertype;

    /**
     * Registers the provider key and the members key for this type. The false flag marks the
     * binding as not a singleton, so each get call returns a new job.
     */
    public SignupExperiencesJob$$InjectAdapter() {
        super("com.zaltafen.app.signupexperiences.domain.usecase.impl.SignupExperiencesJob", "members/com.zaltafen.app.signupexperiences.domain.usecase.impl.SignupExperiencesJob", false, SignupExperiencesJob.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are fully qualified type names, and SignupExperiencesJob is passed as the type that
        // requires each binding.
        jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SignupExperiencesJob.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", SignupExperiencesJob.class, getClass().getClassLoader());
        experiencesDataSource = (Binding<SignupExperiencesDataSource>) linker.requestBinding("com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource", SignupExperiencesJob.class, getClass().getClassLoader());
        curriculumsDataSource = (Binding<CurriculumsDataSource>) linker.requestBinding("com.zaltafen.app.apply.datasource.CurriculumsDataSource", SignupExperiencesJob.class, getClass().getClassLoader());
        obtainCVDataSource = (Binding<ObtainCVDataSource>) linker.requestBinding("com.zaltafen.app.cv.datasource.ObtainCVDataSource", SignupExperiencesJob.class, getClass().getClassLoader());
        candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", SignupExperiencesJob.class, getClass().getClassLoader());
        domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", SignupExperiencesJob.class, getClass().getClassLoader());
        dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", SignupExperiencesJob.class, getClass().getClassLoader());
        signupPreferenceAgent = (Binding<SignupPreferencesAgent>) linker.requestBinding("com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent", SignupExperiencesJob.class, getClass().getClassLoader());
        signupExperiencesValidator = (Binding<SignupExperiencesValidator>) linker.requestBinding("com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator", SignupExperiencesJob.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", SignupExperiencesJob.class, getClass().getClassLoader());
        // The members/ prefix requests field injection only. The trailing flags relax the rule
        // that UseCaseJob must declare injectable members and mark the request as a library
        // binding.
        supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", SignupExperiencesJob.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go into getBindings. The superclass binding goes into
        // injectMembersBindings because it only injects fields.
        getBindings.add(jobManager);
        getBindings.add(mainThread);
        getBindings.add(experiencesDataSource);
        getBindings.add(curriculumsDataSource);
        getBindings.add(obtainCVDataSource);
        getBindings.add(candidateDataSource);
        getBindings.add(domainErrorHandler);
        getBindings.add(dictionaryDataSource);
        getBindings.add(signupPreferenceAgent);
        getBindings.add(signupExperiencesValidator);
        getBindings.add(analytics);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SignupExperiencesJob get() {
        // Arguments must follow the constructor's parameter order exactly, because the bindings
        // are matched by position, not by type.
        SignupExperiencesJob result = new SignupExperiencesJob(jobManager.get(), mainThread.get(), experiencesDataSource.get(), curriculumsDataSource.get(), obtainCVDataSource.get(), candidateDataSource.get(), domainErrorHandler.get(), dictionaryDataSource.get(), signupPreferenceAgent.get(), signupExperiencesValidator.get(), analytics.get());
        // Superclass field injection runs after construction, so the constructor cannot rely on
        // those fields.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SignupExperiencesJob object) {
        // Only superclass members are injected here, because SignupExperiencesJob receives its own
        // dependencies through the constructor.
        supertype.injectMembers(object);
    }

}
