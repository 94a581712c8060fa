/*
 * Supplies ApplicationsListController instances to the Dagger object graph through constructor
 * injection. The linker first calls attach to look up one binding per constructor argument, then
 * getDependencies reports those six bindings so the graph can check and link them, and finally get
 * builds a controller from their current values. The bindings are kept in fields, so get depends
 * on attach having run first.
 */
package com.zaltafen.app.applicationslist.view.controller;

import android.content.Context;

import com.zaltafen.app.applicationdetail.domain.usecase.ChangeApplicationVisibilityUseCase;
import com.zaltafen.app.applicationslist.domain.usecase.ObtainApplicationsListUseCase;
import com.zaltafen.app.applicationslist.view.mapper.ApplicationsListViewMapper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

    public final class ApplicationsListController$$InjectAdapter extends Binding<ApplicationsListController> implements Provider<ApplicationsListController> {
        private Binding<Context> context;
        private Binding<ObtainApplicationsListUseCase> applicationsListJob;
        private Binding<ApplicationsListViewMapper> mapper;
        private Binding<ChangeApplicationVisibilityUseCase> changeApplicationVisibilityUseCase;
        private Binding<Xiti> xiti;
        private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;

        public ApplicationsListController$$InjectAdapter() {
            // The false flag marks the binding as not a singleton, so each get call builds a new
            // controller. The last argument names the class that requires this binding.
            super("com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", "members/com.zaltafen.app.applicationslist.view.controller.ApplicationsListController", false, ApplicationsListController.class);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // The key carries the ForApplication qualifier, matching the annotation on the
            // controller's Context parameter; a plain Context key would resolve to a different
            // binding.
            context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ApplicationsListController.class, getClass().getClassLoader());
            applicationsListJob = (Binding<ObtainApplicationsListUseCase>) linker.requestBinding("com.zaltafen.app.applicationslist.domain.usecase.ObtainApplicationsListUseCase", ApplicationsListController.class, getClass().getClassLoader());
            mapper = (Binding<ApplicationsListViewMapper>) linker.requestBinding("com.zaltafen.app.applicationslist.view.mapper.ApplicationsListViewMapper", ApplicationsListController.class, getClass().getClassLoader());
            changeApplicationVisibilityUseCase = (Binding<ChangeApplicationVisibilityUseCase>) linker.requestBinding("com.zaltafen.app.applicationdetail.domain.usecase.ChangeApplicationVisibilityUseCase", ApplicationsListController.class, getClass().getClassLoader());
            xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", ApplicationsListController.class, getClass().getClassLoader());
            zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", ApplicationsListController.class, getClass().getClassLoader());
        }

        /**
         * Only getBindings is filled. No members bindings are added, so nothing is injected into
         * the controller's fields after construction.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
            getBindings.add(applicationsListJob);
            getBindings.add(mapper);
            getBindings.add(changeApplicationVisibilityUseCase);
            getBindings.add(xiti);
            getBindings.add(zaltaFenClickTracker);
        }

        @Override public ApplicationsListController get() {
            // The arguments are passed in the constructor's parameter order. If attach has not
            // run, the binding fields are still null and this line throws NullPointerException.
            ApplicationsListController result = new ApplicationsListController(context.get(), applicationsListJob.get(), mapper.get(), changeApplicationVisibilityUseCase.get(), xiti.get(), zaltaFenClickTracker.get());
            return result;
        }

    }
