/*
 * An IntentService that syncs the user's last searches and then posts a daily-offers notification.
 * When the device is online and the session is logged in, the sync use case runs. Its success
 * callback picks a recommendations notification or an offer-count notification, based on the
 * result's tracy zone. Otherwise a no-internet notification with zero offers is shown. A
 * notification appears only if the daily-offers push setting is enabled, and each one shown
 * records Xiti self-promotion impressions, some using a tag stored in the HoraEmpleo preferences.
 */
package com.zaltafen.app.search.service;

import android.content.Intent;
import android.content.SharedPreferences;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.service.BaseIntentService;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.notification.NotificationUtils;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchesSynchronizedCallback;
import com.zaltafen.app.search.domain.model.NotificationType;
import com.zaltafen.app.search.domain.model.Queries;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class SyncLastSearchesService extends BaseIntentService {

    public static final String TAG = "SyncLastSearchesService";
    /**
     * Offer count passed when no sync took place.
     */
    public static final int NO_OFFERS = 0;

    @Inject SyncLastSearchesUseCase syncLastSearches;
    @Inject Session session;
    @Inject NotificationsSettingsDataSource notificationsSettingsDataSource;
    @Inject SearchDataSource searchDataSource;
    @Inject Xiti xiti;
    @Inject @Named("HoraEmpleo") SharedPreferences horaEmpleoPreferences;

    public SyncLastSearchesService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both checks must pass. A logged-out user also gets the no-internet notification, even
        // while online.
        if (NotificationUtils.isOnline(this) && session.isLoggedIn()) {
            // The outcome arrives through the callback. On failure it is only logged and no
            // notification is shown.
            syncLastSearches.syncLastSearches(new SearchesSynchronizedCallback() {
                @Override
                public void syncSuccess(Queries result) {
                    // Calling equals on the literal means a null tracy zone takes the else branch
                    // instead of throwing.
                    if ("mahout-hora-empleo".equals(result.getTracyZone())) {
                        showRecommendationsNotification();
                    } else {
                        showHoraEmpleoNotification(result);
                    }
                }

                @Override
                public void syncFailed(Exception e) {
                    Timber.w(e, "Last searches sync failed");
                }
            });
        } else {
            showNotification(NotificationType.DAILY_OFFERS_NO_INTERNET, NO_OFFERS);
        }
    }

    /**
     * Example: alerts with 5, 35 and 20 new offers add up to 5 + 20 + 20 = 45. An empty list gives
     * 0.
     */
    private int getNumberOfNewOffers(List<QueryOffer> queries) {
        int numberOfNewOffers = 0;
        for (QueryOffer queryOffer : queries) {
            // Each alert contributes at most 20 offers to the total
            if (queryOffer.getNewOffersFromAlert() > 20) {
                numberOfNewOffers += 20;
            } else {
                numberOfNewOffers += queryOffer.getNewOffersFromAlert();
            }
        }
        return numberOfNewOffers;
    }

    private void showHoraEmpleoNotification(Queries result) {
        int numberOfNewOffers = 0;
        // A null result or a null list leaves the count at 0, but the server-alert notification is
        // still shown.
        if (result != null && result.getQueryOfferList() != null) {
            numberOfNewOffers = getNumberOfNewOffers(result.getQueryOfferList());
        }
        showNotification(NotificationType.DAILY_OFFERS_SERVER_ALERT, numberOfNewOffers);
    }

    private boolean isDailyOfferNotificationsEnabled() {
        return notificationsSettingsDataSource.isDailyOffersPushNotificationsEnabled();
    }

    private void showNotification(NotificationType notificationType, int numberOfNewOffers) {
        if (isDailyOfferNotificationsEnabled()) {
            NotificationUtils.createAfternoonNotification(this, notificationType, numberOfNewOffers);
            // Tag "1" is recorded for every notification shown. A second tag depends on the case:
            // "14" for no internet, and the stored preference (default "15") only when there is at
            // least one new offer. A server alert with zero offers records only "1".
            xiti.tagSelfPromotionImpression("1");
            if (NotificationType.DAILY_OFFERS_NO_INTERNET == notificationType) {
                xiti.tagSelfPromotionImpression("14");
            } else if (numberOfNewOffers > 0) {
                String xitiTag = horaEmpleoPreferences.getString("pref_notification_xiti", "15");
                xiti.tagSelfPromotionImpression(xitiTag);
            }
        }
    }

    private void showRecommendationsNotification() {
        if (isDailyOfferNotificationsEnabled()) {
            NotificationUtils.createRecommendationsNotification(this);
            // This uses the same preference key as showNotification but a different default. With
            // no stored value it gives "19" here and "15" there, while a stored value is used in
            // both places.
            String xitiTag = horaEmpleoPreferences.getString("pref_notification_xiti", "19");
            xiti.tagSelfPromotionImpression(xitiTag);
        }
    }
}
