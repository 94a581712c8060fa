// Stand-in for the ButterKnife 6.x API (ButterKnife.inject, ButterKnife.Finder) beside the served ButterKnife 8: runs the target's checked-in $$ViewInjector.
package butterknife.v6;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButterKnife {
    private static final Finder FINDER = new Finder();

    private ButterKnife() {
    }

    /** Fills the target's @InjectView fields from source; a class without an injector has nothing to fill. */
    public static void inject(Object target, View source) {
        Class<?> injector;
        try {
            // Only the target's own class is looked up, unlike ButterKnife 6, which falls back to
            // a superclass's injector.
            injector = Class.forName(target.getClass().getName() + "$$ViewInjector", true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException noInjector) {
            return;
        }
        try {
            for (Method method : injector.getMethods()) {
                if (method.getName().equals("inject")) method.invoke(null, FINDER, target, source);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to inject views for " + target, e);
        }
    }

    public static class Finder {
        public View findRequiredView(Object source, int id, String who) {
            View view = ((View) source).findViewById(id);
            if (view == null) {
                throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
            }
            return view;
        }
    }
}
