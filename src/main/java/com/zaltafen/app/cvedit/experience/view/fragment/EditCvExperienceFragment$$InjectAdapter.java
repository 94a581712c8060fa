/*
 * Dagger binding that builds an EditCvExperienceFragment and fills its injected fields. attach
 * must run first. It asks the Linker for bindings of MonthFormatter, EditCvExperienceController,
 * Bus and AnalyticsEventsUtil, plus the members binding of BaseFragment. get and injectMembers
 * read those binding fields, so calling either before attach dereferences null. get calls the
 * no-argument constructor and then injectMembers, which sets the four fragment fields and then
 * hands the same object to the BaseFragment members binding.
 */
package com.zaltafen.app.cvedit.experience.view.fragment;

import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.view.formatter.MonthFormatter;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.cvedit.experience.view.controller.EditCvExperienceController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class responsible for injecting the dependencies of the {@link com.zaltafen.app.cvedit.experience.view.fragment.EditCvExperienceFragment}
 * object.
 */
public final class EditCvExperienceFragment$$InjectAdapter extends Binding<EditCvExperienceFragment> implements Provider<EditCvExperienceFragment>, MembersInjector<EditCvExperienceFragment> {
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<Bus> bus;
  private Binding<EditCvExperienceController> controller;
  private Binding<MonthFormatter> monthFormatter;
  private Binding<BaseFragment> supertype;

  public EditCvExperienceFragment$$InjectAdapter() {
    // The first key provides the fragment itself and the members/ key covers field injection only.
    // The false flag marks it as not a singleton, so each get builds a new fragment.
    super("com.zaltafen.app.cvedit.experience.view.fragment.EditCvExperienceFragment", "members/com.zaltafen.app.cvedit.experience.view.fragment.EditCvExperienceFragment", false, EditCvExperienceFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    monthFormatter = (Binding<MonthFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.MonthFormatter", EditCvExperienceFragment.class, getClass().getClassLoader());
    controller = (Binding<EditCvExperienceController>) linker.requestBinding("com.zaltafen.app.cvedit.experience.view.controller.EditCvExperienceController", EditCvExperienceFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvExperienceFragment.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", EditCvExperienceFragment.class, getClass().getClassLoader());
    // The members/ key asks only for BaseFragment's field injection, not for a way to construct
    // one, so the superclass fields are filled on this same fragment object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", EditCvExperienceFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go in the members set and none in getBindings, because each of them is used only
    // while injecting fields.
    injectMembersBindings.add(monthFormatter);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditCvExperienceFragment get() {
    EditCvExperienceFragment result = new EditCvExperienceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditCvExperienceFragment object) {
    object.monthFormatter = monthFormatter.get();
    object.controller = controller.get();
    object.bus = bus.get();
    object.analytics = analytics.get();
    // Superclass fields are injected after this class's four fields, on the same instance.
    supertype.injectMembers(object);
  }

}
