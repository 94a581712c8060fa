/*
 * Holds a process-wide Dagger object graph built from the application's module list and injects
 * targets through it. Tests can install a substitute graph, which takes precedence over the real
 * one until it is reset.
 */
package com.zaltafen.app.base.daggerutils;

import android.app.Application;
import android.content.Context;
import androidx.annotation.VisibleForTesting;

import com.zaltafen.app.DaggerModules;

import dagger.ObjectGraph;

import java.util.List;

public class Injector {

    private static ObjectGraph objectGraph;
    private static ObjectGraph fakeObjectGraph;

    @VisibleForTesting
    public static void replaceGraph(ObjectGraph newObjectGraph) {
        fakeObjectGraph = newObjectGraph;
    }

    @VisibleForTesting
    public static void resetFakeGraph() {
        fakeObjectGraph = null;
    }

    public static void init(Application application) {
        // init must run before any inject call; with no fake graph set, getCurrentGraph would
        // otherwise return null.
        objectGraph = ObjectGraph.create(getModules(application).toArray());
        objectGraph.injectStatics();
    }

    @VisibleForTesting
    public static List<Object> getModules(Application application) {
        return DaggerModules.get(application);
    }

    public static void inject(Object target) {
        getCurrentGraph().inject(target);
    }

    public static void inject(Context target) {
        getCurrentGraph().inject(target);
    }

    private static ObjectGraph getCurrentGraph() {
        // A non-null fake graph always wins over the real one, so only resetFakeGraph restores
        // normal injection.
        if (fakeObjectGraph != null) {
            return fakeObjectGraph;
        } else {
            return objectGraph;
        }
    }
}
