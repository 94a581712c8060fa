/*
 * Empty Dagger module declaring SwrveAdminActivity as injectable; complete = false lets its Swrve
 * dependency come from another module.
 */
package com.zaltafen.app.swrve.view;

import com.zaltafen.app.swrve.view.activity.phone.SwrveAdminActivity;

import dagger.Module;

@Module(
        library = true,
        complete = false,
        injects = {
                SwrveAdminActivity.class
        }
)
public class SwrveViewModule {
}
