/*
 * Lets the Dagger 1 graph create and field-inject SubcategoryPickerDialogFragment. attach looks up
 * the EditCvFutureJobController binding, and injectMembers copies an instance from it into the
 * fragment's package-visible controller field. get builds a fragment with its no-argument
 * constructor before injecting it.
 */
package com.zaltafen.app.cvedit.futurejob.view.fragment;

import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SubcategoryPickerDialogFragment$$InjectAdapter extends Binding<SubcategoryPickerDialogFragment> implements MembersInjector<SubcategoryPickerDialogFragment>, Provider<SubcategoryPickerDialogFragment> {
  private Binding<EditCvFutureJobController> controller;

  public SubcategoryPickerDialogFragment$$InjectAdapter() {
    // The first key is the provision key and the second is the members-injection key; false means
    // the binding is not a singleton.
    super("com.zaltafen.app.cvedit.futurejob.view.fragment.SubcategoryPickerDialogFragment", "members/com.zaltafen.app.cvedit.futurejob.view.fragment.SubcategoryPickerDialogFragment", false, SubcategoryPickerDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    controller = (Binding<EditCvFutureJobController>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController", SubcategoryPickerDialogFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The controller is reported as a members dependency because it is used only for field
    // injection, not for construction.
    injectMembersBindings.add(controller);
  }

  @Override
  public SubcategoryPickerDialogFragment get() {
    SubcategoryPickerDialogFragment result = new SubcategoryPickerDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SubcategoryPickerDialogFragment object) {
    object.controller = controller.get();
  }
}
