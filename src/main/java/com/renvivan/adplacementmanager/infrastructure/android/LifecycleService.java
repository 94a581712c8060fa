package com.renvivan.adplacementmanager.infrastructure.android;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;

public class LifecycleService {

    /**
     * The activity (or other lifecycle owner) behind the context, unwrapping context wrappers;
     * null when there is none, e.g. for the application context.
     */
    public LifecycleOwner getLifecycleOwner(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            // Unwraps one layer per pass. A context that is not a ContextWrapper ends the walk,
            // and the method then returns null.
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
