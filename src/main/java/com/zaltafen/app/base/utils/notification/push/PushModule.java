package com.zaltafen.app.base.utils.notification.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.AnswersWrapper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSource;
import com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSourceSharedPreferences;
import com.zaltafen.app.base.utils.xiti.NullXitiDebugImpl;
import com.zaltafen.base.candidate.CandidateIdDataSource;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import static org.koin.java.KoinJavaComponent.get;

/**
 * What the push services and receivers inject: the candidate id and Gson of the live (Koin) graph,
 * the "Notifications" preferences the stored pushes and push settings live in, and the tracking
 * and applications-list flag the application pushes touch. The Swrve, AppsFlyer, tagging and
 * applications-list collaborators of the last two have no implementation in this build and are
 * not used by the push calls.
 */
@Module(library = true, complete = false)
public class PushModule {

    @Provides
    CandidateIdDataSource provideCandidateIdDataSource() {
        // Resolved from the Koin graph on each injection instead of being built by this module.
        return get(CandidateIdDataSource.class);
    }

    @Provides
    Gson provideGson() {
        // Gson is also taken from Koin, with whatever configuration it was given there.
        return get(Gson.class);
    }

    @Provides @Named("Notifications")
    SharedPreferences provideNotificationsSharedPreferences(@ForApplication Context context) {
        // The file name is the storage key. Renaming it makes the stored pushes and push settings
        // come from a new, empty file. MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences("NOTIFICATIONS_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Provides
    ApplicationNotificationDataSource provideApplicationNotificationDataSource(ApplicationNotificationDataSourceSharedPreferences dataSource) {
        // Requests for the interface get the shared-preferences implementation, which is itself
        // obtained from the graph.
        return dataSource;
    }

    @Provides
    AnalyticsEventsUtil provideAnalyticsEventsUtil(@ForApplication Context context) {
        return new AnalyticsEventsUtil(context, null, null, new AnswersWrapper(), new Xiti(new NullXitiDebugImpl(), null, context), null, null);
    }

    @Provides
    ApplicationsListController provideApplicationsListController(@ForApplication Context context) {
        return new ApplicationsListController(context, null, null, null, null, null);
    }
}
