/*
 * Registers CVActivity and CVFragment as injection targets without bindings of its own;
 * complete=false lets other modules supply their dependencies.
 */
package com.zaltafen.app.cv.view;

import com.zaltafen.app.cv.view.activity.phone.CVActivity;
import com.zaltafen.app.cv.view.fragment.CVFragment;

import dagger.Module;

@Module(
    injects = {
      CVActivity.class,
      CVFragment.class
    },
    complete = false,
    library = true
)
public class CVViewModule {

}
