package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<EditGenericNotificationSettingsUseCase>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link EditGenericNotificationSettingsUseCase#EditGenericNotificationSettingsUseCase}.</li>
 * <li>Injecting fields annotated with {@code @Inject}.</li>
 * <li>Injecting methods annotated with {@code @Inject}.</li>
 * </ul>
 */
public final class EditGenericNotificationSettingsUseCase$$InjectAdapter extends Binding<EditGenericNotificationSettingsUseCase> implements Provider<EditGenericNotificationSettingsUseCase>, MembersInjector<EditGenericNotificationSettingsUseCase> {
    /**
     * Each field stays null until attach runs and is filled from the linker, so get and
     * injectMembers must only be called after linking.
     */
    private Binding<JobManager> jobManager;
    private Binding<MainThread> mainThread;
    private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
    private Binding<DomainErrorHandler> domainErrorHandler;
    private Binding<UseCaseJob> supertype;

    public EditGenericNotificationSettingsUseCase$$InjectAdapter() {
        // The provider key is the class name and the members key uses the "members/" prefix; false
        // marks the binding as not a singleton.
        super("com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsUseCase", "members/com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsUseCase", false, EditGenericNotificationSettingsUseCase.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are fully qualified class names and must match the types the constructor takes,
        // otherwise linking cannot resolve them.
        jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", EditGenericNotificationSettingsUseCase.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", EditGenericNotificationSettingsUseCase.class, getClass().getClassLoader());
        notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", EditGenericNotificationSettingsUseCase.class, getClass().getClassLoader());
        domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", EditGenericNotificationSettingsUseCase.class, getClass().getClassLoader());
        // Requests the members injector of UseCaseJob so that @Inject members declared on the
        // superclass are filled in; the extra flags ask for a members-only binding of the
        // superclass.
        supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", EditGenericNotificationSettingsUseCase.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies to ensure that
     * all transitive dependencies of the graph are known.
     *
     * @param getBindings member bindings of {@code dagger.ObjectGraph#get} or {@code dagger.Lazy#get}
     * @param injectMembersBindings member bindings of {@code dagger.ObjectGraph#inject} or {@code dagger.MembersInjector#injectMembers}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The four constructor dependencies are declared as get-bindings so the graph can check
        // they exist before any instance is built.
        getBindings.add(jobManager);
        getBindings.add(mainThread);
        getBindings.add(notificationsSettingsDataSource);
        getBindings.add(domainErrorHandler);
        // The superclass injector is declared as a members binding, since only its injectMembers
        // is used, never its get.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for {@code Provider<EditGenericNotificationSettingsUseCase>}.
     *
     * @return The fully provisioned instance.
     */
    @Override
    public EditGenericNotificationSettingsUseCase get() {
        // The argument order must follow the constructor signature: job manager, main thread, data
        // source, error handler.
        EditGenericNotificationSettingsUseCase result = new EditGenericNotificationSettingsUseCase(jobManager.get(), mainThread.get(), notificationsSettingsDataSource.get(), domainErrorHandler.get());
        // Constructor injection runs first and member injection second, so superclass fields are
        // set only after the constructor returns.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields and methods in the provided
     * instance, proceeding up the object graph until all members have been injected.
     *
     * @param object  The instance in which to inject members.
     */
    @Override
    public void injectMembers(EditGenericNotificationSettingsUseCase object) {
        // This class declares no @Inject members of its own, so injection only delegates up to
        // UseCaseJob.
        supertype.injectMembers(object);
    }

}
