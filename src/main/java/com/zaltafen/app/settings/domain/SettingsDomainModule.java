/*
 * Binds each notification-settings interface to its use-case job by returning the injected job
 * unchanged, so callers receive the job typed as the interface. Marking the module incomplete lets
 * the jobs' constructor dependencies come from other modules, and library marking tolerates
 * bindings nobody uses.
 */
package com.zaltafen.app.settings.domain;

import com.zaltafen.app.settings.domain.usecase.EditCandidateNotificationSettingsJob;
import com.zaltafen.app.settings.domain.usecase.EditDailyOffersNotificationSettingsJob;
import com.zaltafen.app.settings.domain.usecase.EditGenericNotificationSettingsJob;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class SettingsDomainModule {

    @Provides
    public EditCandidateNotificationSettings provideEditCandidateNotificationsSettings(
            final EditCandidateNotificationSettingsJob editCandidateNotificationSettingsJob) {
        return editCandidateNotificationSettingsJob;
    }

    @Provides
    public EditDailyOffersNotificationSettings provideEditDailyOfferNotificationSettings(
            final EditDailyOffersNotificationSettingsJob editDailyOffersNotificationSettingsJob) {
        return editDailyOffersNotificationSettingsJob;
    }

    /**
     * This method shares its name with the one above; Java picks between them by the
     * EditGenericNotificationSettingsJob parameter type.
     */
    @Provides
    public EditGenericNotificationSettings provideEditDailyOfferNotificationSettings(
            final EditGenericNotificationSettingsJob editGenericNotificationSettingsJob) {
        return editGenericNotificationSettingsJob;
    }



}
