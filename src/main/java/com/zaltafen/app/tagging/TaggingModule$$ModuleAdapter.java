/*
 * Registers four providers with a Dagger 1 object graph and, on request, calls the matching
 * provider method on one shared TaggingModule instance. getBindings adds one adapter per provided
 * type, keyed by the type's fully qualified name. Each tracker adapter then follows a fixed call
 * order. The linker first calls attach to resolve the four dependency bindings, then
 * getDependencies to learn about them, and only then get, which unwraps each dependency and
 * forwards it to the module method. The viewer adapter has no dependencies and only forwards get.
 */
package com.zaltafen.app.tagging;

import com.zaltafen.app.tagging.adobe.AdobeTracker;
import com.zaltafen.app.tagging.datalayer.DataLayerFactory;
import com.zaltafen.app.tagging.timber.TimberClickTracker;
import com.zaltafen.app.tagging.timber.TimberEventTracker;
import com.zaltafen.app.tagging.timber.TimberScreenTracker;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.zaltafen.app.tagging.viewer.TaggingViewerTracker;
import com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate and inject dependencies.
 */
public final class TaggingModule$$ModuleAdapter extends ModuleAdapter<TaggingModule> {
  /**
   * The module declares no injects entry points, no static injections and no included modules, so
   * empty arrays go to the base constructor.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TaggingModule$$ModuleAdapter() {
    // After the three arrays the flags are overrides false, complete false and library true,
    // mirroring the @dagger.Module attributes on TaggingModule. Complete false lets these bindings
    // depend on types such as AdobeTracker that this module does not provide.
    super(TaggingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TaggingModule newModule() {
    // Lets the graph build the module itself when the caller supplies no instance; this relies on
    // TaggingModule having a no-argument constructor.
    return new TaggingModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TaggingModule module) {
    // The string keys must match exactly the keys that dependents request, so moving or renaming a
    // tracker type means updating these literals. Every adapter receives the same module instance,
    // so all provider calls run on one object.
    map.contributeProvidesBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", new ProvideZaltaFenScreenTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", new ProvideZaltaFenClickTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker", new ProvideZaltaFenEventTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManager", new ProvideTaggingViewerProvidesAdapter(module));
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideTaggingViewerProvidesAdapter extends ProvidesBinding<TaggingViewerUiManager> implements Provider<TaggingViewerUiManager> {
    private final TaggingModule module;

    public ProvideTaggingViewerProvidesAdapter(TaggingModule module) {
      // The singleton flag is false, so every request runs provideTaggingViewer again and each
      // injection point gets its own TaggingViewerUiManager.
      super("com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManager", false, "com.zaltafen.app.tagging.TaggingModule", "provideTaggingViewer");
      this.module = module;
      // Marking the binding as library keeps graph validation from reporting it when nothing in
      // the graph injects it.
      setLibrary(true);
    }

    @Override
    public TaggingViewerUiManager get() {
      return module.provideTaggingViewer();
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideZaltaFenEventTrackerProvidesAdapter extends ProvidesBinding<ZaltaFenEventTracker> implements Provider<ZaltaFenEventTracker> {
    private final TaggingModule module;
    /**
     * These binding fields stay null until attach runs, and both getDependencies and get
     * dereference them, so calling either before attach fails with a NullPointerException.
     */
    private Binding<AdobeTracker> adobeTracker;
    private Binding<TaggingViewerTracker> taggingViewerTracker;
    private Binding<TimberEventTracker> timberEventTracker;
    private Binding<DataLayerFactory> dataLayerFactory;

    public ProvideZaltaFenEventTrackerProvidesAdapter(TaggingModule module) {
      // The singleton flag is true, matching the Singleton annotation on
      // provideZaltaFenEventTracker.
      super("com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker", true, "com.zaltafen.app.tagging.TaggingModule", "provideZaltaFenEventTracker");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The requested keys are the four parameter types of provideZaltaFenEventTracker.
      // TaggingModule.class names the requester, and the class loader lets the linker load a key's
      // class when no module provides it.
      adobeTracker = (Binding<AdobeTracker>) linker.requestBinding("com.zaltafen.app.tagging.adobe.AdobeTracker", TaggingModule.class, getClass().getClassLoader());
      taggingViewerTracker = (Binding<TaggingViewerTracker>) linker.requestBinding("com.zaltafen.app.tagging.viewer.TaggingViewerTracker", TaggingModule.class, getClass().getClassLoader());
      timberEventTracker = (Binding<TimberEventTracker>) linker.requestBinding("com.zaltafen.app.tagging.timber.TimberEventTracker", TaggingModule.class, getClass().getClassLoader());
      dataLayerFactory = (Binding<DataLayerFactory>) linker.requestBinding("com.zaltafen.app.tagging.datalayer.DataLayerFactory", TaggingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four are reported as provision dependencies, which lets the linker check and link them
      // with this binding. The members-injection set is left untouched because nothing here is
      // field-injected.
      getBindings.add(adobeTracker);
      getBindings.add(taggingViewerTracker);
      getBindings.add(timberEventTracker);
      getBindings.add(dataLayerFactory);
    }

    @Override
    public ZaltaFenEventTracker get() {
      // The order of the arguments must match the parameter order of provideZaltaFenEventTracker:
      // Adobe, viewer, Timber, data layer. Each dependency's get may itself build objects the
      // first time it is called.
      return module.provideZaltaFenEventTracker(adobeTracker.get(), taggingViewerTracker.get(), timberEventTracker.get(), dataLayerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideZaltaFenClickTrackerProvidesAdapter extends ProvidesBinding<ZaltaFenClickTracker> implements Provider<ZaltaFenClickTracker> {
    private final TaggingModule module;
    /**
     * Same four-binding layout as the event adapter, except that the Timber binding is the click
     * variant.
     */
    private Binding<AdobeTracker> adobeTracker;
    private Binding<TaggingViewerTracker> taggingViewerTracker;
    private Binding<TimberClickTracker> timberClickTracker;
    private Binding<DataLayerFactory> dataLayerFactory;

    public ProvideZaltaFenClickTrackerProvidesAdapter(TaggingModule module) {
      // The singleton flag is true, matching the Singleton annotation on
      // provideZaltaFenClickTracker.
      super("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", true, "com.zaltafen.app.tagging.TaggingModule", "provideZaltaFenClickTracker");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the dependencies of provideZaltaFenClickTracker by their type-name keys, and must
      // run before get.
      adobeTracker = (Binding<AdobeTracker>) linker.requestBinding("com.zaltafen.app.tagging.adobe.AdobeTracker", TaggingModule.class, getClass().getClassLoader());
      taggingViewerTracker = (Binding<TaggingViewerTracker>) linker.requestBinding("com.zaltafen.app.tagging.viewer.TaggingViewerTracker", TaggingModule.class, getClass().getClassLoader());
      timberClickTracker = (Binding<TimberClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.timber.TimberClickTracker", TaggingModule.class, getClass().getClassLoader());
      dataLayerFactory = (Binding<DataLayerFactory>) linker.requestBinding("com.zaltafen.app.tagging.datalayer.DataLayerFactory", TaggingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Without these entries the linker would not know about the four bindings this provider
      // needs, so they could be left unlinked when get runs.
      getBindings.add(adobeTracker);
      getBindings.add(taggingViewerTracker);
      getBindings.add(timberClickTracker);
      getBindings.add(dataLayerFactory);
    }

    @Override
    public ZaltaFenClickTracker get() {
      // The arguments are passed in the order of the parameters of provideZaltaFenClickTracker.
      // Because the singleton flag is set, the linker keeps the first result and does not call
      // this again for the same graph.
      return module.provideZaltaFenClickTracker(adobeTracker.get(), taggingViewerTracker.get(), timberClickTracker.get(), dataLayerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideZaltaFenScreenTrackerProvidesAdapter extends ProvidesBinding<ZaltaFenScreenTracker> implements Provider<ZaltaFenScreenTracker> {
    private final TaggingModule module;
    /**
     * Null until attach fills them in, exactly as in the other tracker adapters.
     */
    private Binding<AdobeTracker> adobeTracker;
    private Binding<TaggingViewerTracker> taggingViewerTracker;
    private Binding<TimberScreenTracker> timberScreenTracker;
    private Binding<DataLayerFactory> dataLayerFactory;

    public ProvideZaltaFenScreenTrackerProvidesAdapter(TaggingModule module) {
      // The singleton flag is true, matching the Singleton annotation on
      // provideZaltaFenScreenTracker.
      super("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", true, "com.zaltafen.app.tagging.TaggingModule", "provideZaltaFenScreenTracker");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the dependencies of provideZaltaFenScreenTracker; only the Timber key differs
      // from the click and event adapters.
      adobeTracker = (Binding<AdobeTracker>) linker.requestBinding("com.zaltafen.app.tagging.adobe.AdobeTracker", TaggingModule.class, getClass().getClassLoader());
      taggingViewerTracker = (Binding<TaggingViewerTracker>) linker.requestBinding("com.zaltafen.app.tagging.viewer.TaggingViewerTracker", TaggingModule.class, getClass().getClassLoader());
      timberScreenTracker = (Binding<TimberScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.timber.TimberScreenTracker", TaggingModule.class, getClass().getClassLoader());
      dataLayerFactory = (Binding<DataLayerFactory>) linker.requestBinding("com.zaltafen.app.tagging.datalayer.DataLayerFactory", TaggingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the same four bindings that attach resolved, so the dependency set and the
      // provider arguments stay in step.
      getBindings.add(adobeTracker);
      getBindings.add(taggingViewerTracker);
      getBindings.add(timberScreenTracker);
      getBindings.add(dataLayerFactory);
    }

    @Override
    public ZaltaFenScreenTracker get() {
      // Unwraps each binding in parameter order and hands the resulting objects to
      // provideZaltaFenScreenTracker.
      return module.provideZaltaFenScreenTracker(adobeTracker.get(), taggingViewerTracker.get(), timberScreenTracker.get(), dataLayerFactory.get());
    }
  }
}
