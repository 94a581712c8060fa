/*
 * Dependency injection module that supplies SettingsController to SettingsActivity. It builds the
 * controller from three notification use cases, the settings data source, an unregister endpoint,
 * the session and four tracking helpers. complete = false lets it depend on bindings that other
 * modules provide. library = true means its bindings may go unused without being an error.
 */
package com.zaltafen.app.settings.view;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsUseCase;
import com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsUseCase;
import com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsUseCase;
import com.zaltafen.app.settings.view.activity.phone.SettingsActivity;
import com.zaltafen.app.settings.view.controller.SettingsController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.Module;
import dagger.Provides;

/**
 * injects lists SettingsActivity, so that activity's fields can be injected from a graph
 * containing this module.
 */
@Module(
    injects = {
        SettingsActivity.class
    },
    complete = false,
    library = true
)
@SuppressWarnings("unused")
public class SettingsViewModule {

    // No scope annotation is present, so each request for SettingsController calls this method
    // again and builds a new controller.
    @Provides
    public SettingsController provideSettingsController(EditGenericNotificationSettingsUseCase editGenericNotificationSettings,
                                                        EditCandidateNotificationSettingsUseCase editCandidateNotificationSettings,
                                                        EditDailyOffersNotificationSettingsUseCase editDailyOffersNotificationSettings,
                                                        NotificationsSettingsDataSource notificationsSettingsDataSource,
                                                        UnregisterEndpoint unregisterEndpoint,
                                                        Session session,
                                                        Swrve swrve,
                                                        Xiti xiti,
                                                        ZaltaFenScreenTracker zaltaFenScreenTracker,
                                                        ZaltaFenClickTracker zaltaFenClickTracker) {
        // Arguments pass straight through in parameter order with no extra logic. The controller
        // gets whatever instances the graph resolved for this call.
        return new SettingsController(editGenericNotificationSettings,
                editCandidateNotificationSettings,
                editDailyOffersNotificationSettings,
                notificationsSettingsDataSource,
                unregisterEndpoint, session, swrve, xiti, zaltaFenScreenTracker, zaltaFenClickTracker);
    }
}
