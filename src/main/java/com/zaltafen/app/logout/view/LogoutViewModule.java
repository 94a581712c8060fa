/*
 * Supplies the LogoutController that DrawerActivity receives through a Dagger 1 graph. complete
 * false lets its three arguments come from outside this module.
 */
package com.zaltafen.app.logout.view;

import com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.cv.datasource.CVAccessDataSource;
import com.zaltafen.app.logout.domain.usercase.Logout;
import com.zaltafen.app.logout.view.controller.LogoutController;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides dependencies related with logout view component.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                DrawerActivity.class
        }
)
public class LogoutViewModule {

    // Not scoped, so each injection point gets its own controller built from that call's
    // arguments.
    @Provides public LogoutController provideLogoutController(Logout logout,
                                                      GcmRegistrationDataSource gcmRegistrationDataSource,
                                                      CVAccessDataSource cvAccessDataSource ) {
        return new LogoutController(logout);
    }

}
