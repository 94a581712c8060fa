/*
 * Dagger 1 binding that builds `EditCvExperienceViewMapper`. `attach` asks the `Linker` for the
 * two constructor dependencies by their string keys. `getDependencies` reports those bindings so
 * the graph can check them. `get` then calls the constructor with their current values, so
 * `attach` must run before `get`, or both fields are still null.
 */
package com.zaltafen.app.cvedit.experience.view.mapper;

import android.content.Context;

import com.zaltafen.app.base.view.formatter.MonthFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditCvExperienceViewMapper$$InjectAdapter extends Binding<EditCvExperienceViewMapper> implements Provider<EditCvExperienceViewMapper> {
  private Binding<Context> applicationContext;

  private Binding<MonthFormatter> monthFormatter;

  public EditCvExperienceViewMapper$$InjectAdapter() {
    // The `false` argument marks the binding as not a singleton, so every `get` call builds a new
    // mapper rather than reusing one.
    super("com.zaltafen.app.cvedit.experience.view.mapper.EditCvExperienceViewMapper", "members/com.zaltafen.app.cvedit.experience.view.mapper.EditCvExperienceViewMapper", false, EditCvExperienceViewMapper.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key includes the `ForApplication` qualifier, so only a `Context` bound with that
    // qualifier satisfies this request, not an unqualified `Context`.
    applicationContext = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", EditCvExperienceViewMapper.class, getClass().getClassLoader());
    monthFormatter = (Binding<MonthFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.MonthFormatter", EditCvExperienceViewMapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
    getBindings.add(monthFormatter);
  }

  @Override
  public EditCvExperienceViewMapper get() {
    EditCvExperienceViewMapper result = new EditCvExperienceViewMapper(applicationContext.get(), monthFormatter.get());
    return result;
  }
}
