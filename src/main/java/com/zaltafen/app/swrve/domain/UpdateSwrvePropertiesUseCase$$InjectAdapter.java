/*
 * Lets Dagger's linker build UpdateSwrvePropertiesUseCase through constructor injection and then
 * fill in the members it inherits from UseCaseJob. The linker first calls attach to resolve a
 * binding for each of the eleven constructor dependencies, plus a members-only binding for the
 * UseCaseJob supertype. It then calls getDependencies to learn that graph. Only after that are get
 * and injectMembers usable. get reads every dependency binding, calls the constructor, and hands
 * the new object to the supertype's member injection.
 */
package com.zaltafen.app.swrve.domain;

import com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource;
import com.zaltafen.app.apply.datasource.CurriculumsDataSource;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as the Binding, the MembersInjector and the Provider all at once, so the linker uses one
 * object both to create the use case and to inject it.
 */
public final class UpdateSwrvePropertiesUseCase$$InjectAdapter extends Binding<UpdateSwrvePropertiesUseCase> implements MembersInjector<UpdateSwrvePropertiesUseCase>, Provider<UpdateSwrvePropertiesUseCase> {
    /**
     * Each of these fields stays null until attach runs, so calling get or injectMembers before
     * linking ends in a NullPointerException.
     */
    private Binding<JobManager> jobManager;
    private Binding<MainThread> mainThread;
    private Binding<CvExperienceDataSource> experienceDataSource;
    private Binding<ObtainCVDataSource> obtainCVDataSource;
    private Binding<DomainErrorHandler> domainErrorHandler;
    private Binding<CandidateDataSource> candidateDataSource;
    private Binding<CurriculumsDataSource> curriculumsDataSource;
    private Binding<SearchDataSource> searchDataSource;
    private Binding<ApplicationsListDataSource> applicationsDataSource;
    private Binding<CountryDataSource> countryDataSource;
    private Binding<Swrve> swrve;
    /**
     * Used only for member injection of the inherited UseCaseJob fields, never to construct
     * anything.
     */
    private Binding<UseCaseJob> supertype;

    public UpdateSwrvePropertiesUseCase$$InjectAdapter() {
        // The first key is the provide key and the second, prefixed with "members/", is the
        // members key; false marks the binding as not a singleton, so every get call builds a
        // fresh use case.
        super("com.zaltafen.app.swrve.domain.UpdateSwrvePropertiesUseCase", "members/com.zaltafen.app.swrve.domain.UpdateSwrvePropertiesUseCase", false, UpdateSwrvePropertiesUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name with no qualifier annotation, so it matches the
        // plain unqualified binding of that type in the graph.
        jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        experienceDataSource = (Binding<CvExperienceDataSource>) linker.requestBinding("com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        obtainCVDataSource = (Binding<ObtainCVDataSource>) linker.requestBinding("com.zaltafen.app.cv.datasource.ObtainCVDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        curriculumsDataSource = (Binding<CurriculumsDataSource>) linker.requestBinding("com.zaltafen.app.apply.datasource.CurriculumsDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        applicationsDataSource = (Binding<ApplicationsListDataSource>) linker.requestBinding("com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader());
        // The trailing false and true are the library's mustHaveInjections and library flags, so
        // the UseCaseJob members binding resolves even if that class has no injectable members of
        // its own.
        supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", UpdateSwrvePropertiesUseCase.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go into getBindings and the supertype binding goes into
        // injectMembersBindings, matching how each is consumed in get and injectMembers.
        getBindings.add(jobManager);
        getBindings.add(mainThread);
        getBindings.add(experienceDataSource);
        getBindings.add(obtainCVDataSource);
        getBindings.add(domainErrorHandler);
        getBindings.add(candidateDataSource);
        getBindings.add(curriculumsDataSource);
        getBindings.add(searchDataSource);
        getBindings.add(applicationsDataSource);
        getBindings.add(countryDataSource);
        getBindings.add(swrve);
        injectMembersBindings.add(supertype);
    }

    @Override
    public UpdateSwrvePropertiesUseCase get() {
        // Arguments are passed in the exact order of the constructor's parameters; each get call
        // resolves its dependency at this moment, not during attach.
        UpdateSwrvePropertiesUseCase result = new UpdateSwrvePropertiesUseCase(jobManager.get(), mainThread.get(), experienceDataSource.get(), obtainCVDataSource.get(), domainErrorHandler.get(), candidateDataSource.get(), curriculumsDataSource.get(), searchDataSource.get(), applicationsDataSource.get(), countryDataSource.get(), swrve.get());
        // Member injection runs after construction so the fields UseCaseJob declares are set
        // before the object is returned.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UpdateSwrvePropertiesUseCase object) {
        // Only the supertype's members are injected, because the use case receives all of its own
        // dependencies through the constructor.
        supertype.injectMembers(object);
    }

}
