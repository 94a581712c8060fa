/*
 * Exposes the view layer's only provider, for EditCvFutureJobViewMapper, to the Dagger 1 graph and
 * lists the three screens that may be injected from it. getBindings wraps the module in an adapter
 * keyed by the mapper's type name, and the adapter's get calls the module's factory method.
 */
package com.zaltafen.app.cvedit.futurejob.view;

import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class CvFutureJobDataViewModule$$ModuleAdapter extends ModuleAdapter<CvFutureJobDataViewModule> {
  /**
   * The members/ prefix marks these as members-injection keys, which lets the graph inject fields
   * of the activity and the two fragments.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditCvFutureJobActivity", "members/com.zaltafen.app.cvedit.futurejob.view.fragment.EditCvFutureJobFragment", "members/com.zaltafen.app.cvedit.futurejob.view.fragment.SubcategoryPickerDialogFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CvFutureJobDataViewModule$$ModuleAdapter() {
    // Same flags as the module annotation: not complete, and library.
    super(CvFutureJobDataViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public CvFutureJobDataViewModule newModule() {
    return new CvFutureJobDataViewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CvFutureJobDataViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper", new ProvideEditCvFutureJobViewMapperProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.Binding} of type {@code javax.inject.Provider<EditCvFutureJobViewMapper>}.
   */
  public static final class ProvideEditCvFutureJobViewMapperProvidesAdapter extends ProvidesBinding<EditCvFutureJobViewMapper> implements Provider<EditCvFutureJobViewMapper> {
    private final CvFutureJobDataViewModule module;

    public ProvideEditCvFutureJobViewMapperProvidesAdapter(CvFutureJobDataViewModule module) {
      super("com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper", false, "com.zaltafen.app.cvedit.futurejob.view.CvFutureJobDataViewModule", "provideEditCvFutureJobViewMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EditCvFutureJobViewMapper get() {
      // There are no dependencies to attach, so get calls the module directly and each request
      // yields a fresh mapper.
      return module.provideEditCvFutureJobViewMapper();
    }
  }
}
