package com.oblera.spt.tracking.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.events.EngagementEvent;
import com.oblera.shared.events.schema.events.TrackerEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Article;
import com.oblera.shared.events.schema.objects.BaseContent;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Confirmation;
import com.oblera.shared.events.schema.objects.Content;
import com.oblera.shared.events.schema.objects.Form;
import com.oblera.shared.events.schema.objects.FrontPage;
import com.oblera.shared.events.schema.objects.Listing;
import com.oblera.shared.events.schema.objects.Location;
import com.oblera.shared.events.schema.objects.NotificationContent;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.util.FeatureToggles;
import com.oblera.shared.events.util.ModelUtil;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Static facade; every logging call except init and isInitialized needs the agent created by init
 * and otherwise throws IllegalStateException.
 */
public final class SPTEventTracker {
    private static final String TAG = SPTEventTracker.class.getSimpleName();

    private static String defaultClientId;
    private static SPTEventTrackerAgent agent;

    /**
     * Known Login systems in use by SPT.
     * Login systems should be based on the domain of the entity/business. eg:
     * <ul>
     * <li>com.oblera</li>
     * <li>facebook</li>
     * <li>spid.se</li>
     * </ul>
     */
    public static class LoginSystem {
        public static final String OBLERA_COM = "oblera.com";
        public static final String SCH_IDENTITY_NEXT = "id.nx";
        /**
         * Deprecated alias with the same value as OBLERA_COM.
         */
        @Deprecated
        public static final String SPID_SE = "oblera.com";
        public static final String LEBONCOIN = "leboncoin.fr";
        public static final String SPID_NO = "spid.no";
        public static final String FACEBOOK = "facebook";
        public static final String TWITTER = "twitter";
        public static final String GOOGLE = "google";
        public static final String YAHOO = "yahoo";
        public static final String TORI = "tori.fi";
        public static final String SUBITO = "subito.it";
        public static final String TEST_SPT_SDK = "spt-sdk-test";
    }

    private SPTEventTracker() {
    }

    public static SPTEventTrackerAgent getAgent() {
        return SPTEventTracker.agent;
    }

    /**
     * One off initialisation of the Event Tracker
     *
     * @param context  Context to use for the event tracker
     * @param clientId Client ID of the Application using the SDK.
     * @param debug    If true, enables debug mode.
     *                 Turn off for production builds.
     */
    public static void init(@NonNull Context context, @NonNull String clientId, boolean debug, @Nullable LocationProvider locationProvider,
                            FeatureToggles featureToggles) {

        // Debug mode is set before validation so failures below are logged with the requested
        // verbosity.
        SPTLogContainer.logger.setDebugMode(debug);

        Preconditions.checkNotNull(context, "Context cannot be null");
        Preconditions.checkNotNull(clientId, "ClientId cannot be null");
        // Validates the client id format beyond the null check above.
        ModelUtil.checkValidClientId(clientId);

        // The client id is replaced on every init, even when the existing agent is kept.
        defaultClientId = clientId;

        // Check for bad ProGuard configuration
        detectBadProguardSettings();

        // A second init keeps the first agent, built with the first client id, location provider
        // and toggles, unless the toggles ask for a new one. The toggles must not be null here.
        if (agent == null || featureToggles.getReinstantiateAgent()) {
            agent = new SPTEventTrackerAgent(context, clientId, locationProvider, featureToggles);
        }

        enableBroadcastReceiver(context);
    }

    public static void init(@NonNull Context context, @NonNull String clientId, boolean debug, FeatureToggles featureToggles) {
        init(context, clientId, debug, null, featureToggles);
    }

    /**
     * One off initialisation of the Event Tracker
     *
     * @param context  Context to use for the event tracker
     * @param clientId Client ID of the Application using the SDK.
     * @param debug    If true, enables debug mode.
     *                 Turn off for production builds.
     */
    public static void init(@NonNull Context context, @NonNull String clientId, boolean debug) {
        init(context, clientId, debug, FeatureToggles.getDefault());
    }

    /**
     * These classes must survive shrinking; if one was stripped, initialisation fails at once
     * instead of failing later when they are needed.
     */
    private static void detectBadProguardSettings() {
        String[] reflectiveClasses = new String[]{
                "com.oblera.shared.events.schema.objects.Application",
                "com.oblera.shared.events.schema.objects.SchemaObjectWithoutType",
                "com.oblera.shared.events.schema.objects.Organization",
                "com.oblera.shared.events.schema.events.BaseBehaviorEvent",
                "com.oblera.spt.tracking.sdk.rest.service.CISService",
                "com.oblera.spt.tracking.sdk.rest.service.retrofit1.Retrofit1CISService",
                "com.oblera.spt.tracking.sdk.rest.service.retrofit2.Retrofit2CISService",
                "com.oblera.spt.tracking.sdk.configuration.Config",
        };

        try {
            for (String className : reflectiveClasses) {
                Class.forName(className);
            }
        } catch (ClassNotFoundException cnfe) {
            throw new RuntimeException("Bad proguard configuration of Pulse Tracking SDK detected - see README", cnfe);
        }
    }

    /**
     * Makes sure the connectivity receiver component is enabled; DONT_KILL_APP keeps the running
     * process alive when the state changes.
     */
    private static void enableBroadcastReceiver(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // A null PackageManager is logged and skipped so init still completes.
        if (packageManager == null) {
            SPTLogContainer.logger.e(TAG, "Encountered null PackageManager when trying to enable BroadcastReceiver!");
            return;
        }
        ComponentName componentName = new ComponentName(context, ConnectivityReceiver.class);
        int state = packageManager.getComponentEnabledSetting(componentName);
        SPTLogContainer.logger.d(TAG, "BroadcastReceiver enabled flag is :" + state);
        // Writes the setting only when it is not already enabled, avoiding needless package
        // manager updates.
        if (state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            SPTLogContainer.logger.d(TAG,
                    "BroadcastReceiver enabled was set:" + packageManager.getComponentEnabledSetting(componentName));
        }
    }

    /**
     * Check if the initializing call has been made
     *
     * @return true if inititialized
     */
    public static boolean isInitialized() {
        return agent != null;
    }

    /**
     * Get the event builder object to construct common events.
     * If init() has not been called, throws an IllegalStateException.
     */
    public static EventBuilder getEventBuilder() {
        checkAndFailIfNotInitialized();
        return agent.getEventBuilder();
    }

    /**
     * Log notification event. Use when for example notification is received by a client application.
     */
    public static void logNotificationReceived(String notificationId, String systemRecipientId, NotificationContent.Channel channel, BaseContent trackedObject, String requestId) {
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.Notification);
        // The actor is replaced after defaults, so any logged-in user set by populateDefaults is
        // dropped for this event.
        event.object = new NotificationContent(defaultClientId, notificationId, channel, trackedObject, requestId);
        event.actor = new Actor("oblera", systemRecipientId);
        logEvent(event);
    }

    /**
     * Convenience method to log a View event for given content
     */
    public static void logContentView(@NonNull String contentId, String contentCategory) {
        // The category is passed on as the content title.
        logContentView(contentId, contentCategory, null);
    }

    /**
     * Convenience method to log a View event for given content
     */
    public static void logContentView(@NonNull String contentId, @NonNull String contentTitle, HashMap<String, Object> customFields) {
        Content content = new Content(defaultClientId, contentId, contentTitle);
        content.customFields = customFields;
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = content;
        logEvent(event);
    }

    /**
     * Log a form view event. A form object should be created containing all its properties, its action and the items related to the form.
     *
     * @param formId
     * @param intent
     * @param formAction
     * @param item
     * @param customFields
     */
    public static void logFormView(String formId,
                                   EventType intent,
                                   String formAction,
                                   SchemaObjectWithType item,
                                   HashMap<String, Object> customFields) {

        Form form = new Form(defaultClientId, formId);
        form.action = formAction;
        // Wraps the single item in a fixed-size list; a null item becomes a one-element list
        // holding null.
        form.items = Arrays.asList(item);
        form.customFields = customFields;

        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = form;
        event.intent = intent;
        logEvent(event);
    }

    /**
     * Convenience method to log a confirmation view
     *
     * @param confirmationId Unique id of the confirmation
     * @param intent         Intent for viewing the confirmation
     * @param custom1        Optional custom data
     */
    public static void logConfirmationView(@NonNull String confirmationId, EventType intent, String custom1) {
        // The custom1 argument is not forwarded; the event is logged with no items and no custom
        // fields.
        logConfirmationView(confirmationId, intent, null, null);
    }

    /**
     * Convenience method to log a confirmation view.
     *
     * @param confirmationId Unique id of the confirmation
     * @param intent         Intent for viewing the confirmation
     * @param items          Items related to the confirmation
     * @param customFields   Optional custom data
     */
    public static void logConfirmationView(@NonNull String confirmationId,
                                           EventType intent,
                                           List<? extends SchemaObjectWithType> items,
                                           HashMap<String, Object> customFields) {
        Confirmation confirmation = new Confirmation(defaultClientId, confirmationId);
        // Unchecked cast; the list is stored as given, not copied.
        confirmation.items = (List<SchemaObjectWithType>) items;
        confirmation.customFields = customFields;

        // This event is built but not logged; the call below prepares and logs its own.
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = confirmation;
        event.intent = intent;

        logConfirmationView(confirmation, intent);
    }

    /**
     * Convenience method to log a confirmation view
     *
     * @param confirmation Confirmation object to be logged
     * @param intent       Intent for viewing the confirmation
     */
    public static void logConfirmationView(@NonNull Confirmation confirmation, EventType intent) {
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = confirmation;
        event.intent = intent;
        logEvent(event);
    }

    public static void logFrontPageView(@NonNull FrontPage frontPage, EventType viewIntent) {
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = frontPage;
        event.intent = viewIntent;

        logEvent(event);
    }

    /**
     * Article helper
     *
     * @param articleId          Unique identitication for the article
     * @param platformArticle    The versioned content ie. which Platform article identifier and version
     * @param documentIdentifier Article document identifier schema
     */
    public static void logArticleView(@NonNull String articleId, Article.VersionedArticle platformArticle, String documentIdentifier) {
        Article article = new Article(defaultClientId, articleId, platformArticle, documentIdentifier);
        logArticleView(article);
    }

    /**
     * Article helper
     *
     * @param articleId Unique identification for the article
     * @param category  Category of the article
     * @param tags      List of identification tags for the article
     * @param title     Name of the article
     */
    public static void logArticleView(@NonNull String articleId, String category, List<String> tags, String title) {
        logArticleView(articleId, category, tags, title, null);
    }

    /**
     * Article helper
     *
     * @param articleId    Unique identification for the article
     * @param category     Category of the article
     * @param tags         List of identification tags for the article
     * @param title        Name of the article
     * @param customFields Custom properties for the article
     */
    public static void logArticleView(@NonNull String articleId, String category, List<String> tags, String title, HashMap<String, Object> customFields) {
        Article article = new Article(defaultClientId, articleId, tags, title);
        article.category = category;
        article.tags = tags;
        article.customFields = customFields;
        logArticleView(article);
    }

    /**
     * Article helper
     */
    public static void logArticleView(@NonNull Article article) {
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = article;
        logEvent(event);
    }

    /**
     * Convenience method to log Classified Ad view
     *
     * @param adId         Unique ID of advertisment
     * @param categoryName Category name of the ad
     */
    public static void logClassifiedAdView(@NonNull String adId,
                                           @NonNull String categoryName) {
        logClassifiedAdView(adId, categoryName, null, null, null);
    }

    /**
     * Convenience method to log a Classified Ad view.
     *
     * @param adId         Unique ID of advertisment
     * @param categoryName Category name of the ad
     * @param adTitle      Title of the ad
     * @param type         Classified type of the ad
     * @param items        Items related to the ad
     */
    public static void logClassifiedAdView(@NonNull String adId,
                                           @NonNull String categoryName,
                                           String adTitle,
                                           ClassifiedAd.AdType type,
                                           List<SchemaObjectWithType> items) {
        // Forwards the title in the classifiedAdId position and sends price 0.0 with an empty
        // currency code.
        logClassifiedAdView(adId, adTitle, categoryName, type, items, 0.0, "", null, null, null, null);
    }

    /**
     * Convenience method to log a Classified Ad view
     *
     * @param adId              Unique ID of advertisment
     * @param classifiedAdId    ID for the classified advertisment
     * @param categoryName      Category name of the ad
     * @param type              The ads classified type
     * @param items             List of items related to the ad
     * @param price             Price of the ad
     * @param currencyCode      Currency type of the ad
     * @param publisher         Publisher of the ad
     * @param publisherType     Publisher type of the ad
     * @param publicationDate   Publish date of the ad
     * @param customFields      Custom fields of the ad
     */
    public static void logClassifiedAdView(@NonNull String adId,
                                           @NonNull String classifiedAdId,
                                           @NonNull String categoryName,
                                           ClassifiedAd.AdType type,
                                           List<SchemaObjectWithType> items,
                                           Double price,
                                           String currencyCode,
                                           Actor publisher,
                                           ClassifiedAd.PublisherType publisherType,
                                           String publicationDate,
                                           HashMap<String, Object> customFields) {
        logClassifiedAdView(adId, classifiedAdId, categoryName, type, items, price, currencyCode, publisher, publisherType, publicationDate, null, customFields);
    }

    /**
     * Convenience method to log a Classified Ad view
     *
     * @param adId            Unique ID of advertisment
     * @param classifiedAdId  ID for the classified advertisment
     * @param categoryName    Category name of the ad
     * @param type            The ads classified type
     * @param items           List of items related to the ad
     * @param price           Price of the ad
     * @param currencyCode    Currency type of the ad
     * @param publisher       Publisher of the ad
     * @param publisherType   Publisher tyoe of the ad
     * @param publicationDate Publish date of the ad
     * @param location        Publish location of the ad
     * @param customFields    Custom fields of the ad
     */
    public static void logClassifiedAdView(@NonNull String adId,
                                           @NonNull String classifiedAdId,
                                           @NonNull String categoryName,
                                           ClassifiedAd.AdType type,
                                           List<SchemaObjectWithType> items,
                                           Double price,
                                           String currencyCode,
                                           Actor publisher,
                                           ClassifiedAd.PublisherType publisherType,
                                           String publicationDate,
                                           Location location,
                                           HashMap<String, Object> customFields) {
        ClassifiedAd ad = new ClassifiedAd(defaultClientId, adId, classifiedAdId, categoryName);
        ad.adType = type;
        // The publication date is checked through ModelUtil, which may reject a malformed value.
        ad.publicationDate = ModelUtil.checkDate(publicationDate, "publicationDate");
        ad.price = price;
        ad.currency = currencyCode;
        ad.publisher = publisher;
        ad.items = items;
        ad.publisherType = publisherType;
        ad.location = location;
        ad.customFields = customFields;

        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = ad;
        logEvent(event);
    }

    /**
     * Convenience method to log viewing a content listing.
     *
     * @param listingId Listing name, can be category or searchTerm, to identify the listing. (hard coded for certain listing id such as "recently viewed", "newsfeed", etc.)
     * @param category  Category name of the listed items
     * @param items     Items included in the listing
     * @param filters   Filters applied to the listing
     */
    public static void logListingView(@NonNull String listingId,
                                      String category,
                                      List<? extends BaseContent> items,
                                      Listing.Filters filters) {
        logListingView(listingId, category, items, filters, null);
    }

    /**
     * Convenience method to log viewing a content listing.
     *
     * @param listingId    Listing name, can be category or searchTerm, to identify the listing. (hard coded for certain listing id such as "recently viewed", "newsfeed", etc.)
     * @param category     Category name of the listed items
     * @param items        Items included in the listing
     * @param filters      Filters applied to the listing
     * @param customFields Custom data for your applications needs
     */
    public static void logListingView(@NonNull String listingId,
                                      String category,
                                      List<? extends BaseContent> items,
                                      Listing.Filters filters,
                                      HashMap<String, Object> customFields) {

        Listing listing = new Listing(defaultClientId, listingId);
        listing.category = category;
        // Raw cast so a list of BaseContent can be stored as a list of schema objects; the list is
        // shared, not copied.
        listing.items = (List<SchemaObjectWithType>) (List) items;
        listing.customFields = customFields;
        listing.filters = filters;

        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.View);
        event.object = listing;
        logEvent(event);
    }

    public static void logAppLaunch() {
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(EventType.Launch);
        // The Launch event's object is the Application held by the event builder.
        event.object = getEventBuilder().getApplication();
        logEvent(event);
    }

    /**
     * Log a pre-built event. Use EventBuilder to construct events.
     */
    public static void logEvent(BaseRoutableEvent event) {
        // Events go to the agent, where registered transformers may change or drop them before
        // sending.
        checkAndFailIfNotInitialized();
        agent.logEvent(event);
    }

    /**
     * Log an "generic" event. The object fields of the event will be empty.
     * Use this when no additional information to construct and use the appropriate tracker event.
     * Convenience method for logging a prebuilt launch/view event.
     *
     * @param type Launch or view
     */
    @Deprecated
    public static void logEvent(EventType type) {
        // Logged with no object set, only the defaults from the event builder.
        TrackerEvent event = getEventBuilder().prepareTrackerEvent(type);
        logEvent(event);
    }

    /**
     * Log an engagement event. If we have knowledge about the previous view event we will use a channel (such as socialshare)
     * With 'origin' and 'intent' they indicate a relation towards a view event.
     * Origin - object of interest, where in a view it originated.
     * Intent - why the view event was triggered.
     */
    public static void logEngagementEvent(EngagementEvent.Action action,
                                          SchemaObjectWithType object,
                                          BaseContent origin) {
        // No duration or scroll position is sent.
        logEngagementEvent(action, null, null, object, origin);
    }

    /**
     * Log an engagement event. If we have knowledge about the previous view event we will use a channel (such as socialshare)
     * With 'origin' and 'intent' they indicate a relation towards a view event.
     * Origin - object of interest, where in a view it originated.
     * Intent - why the view event was triggered.
     * Note: Keep in mind that only specific object types for the supported origins are accepted.
     * URN examples:
     * eg: "urn:bap:origin:*"
     * eg: "urn:client:origin:*"
     */
    public static void logEngagementEvent(EngagementEvent.Action action,
                                          Integer duration,
                                          Integer scrollPosition,
                                          BaseContent object,
                                          BaseContent origin,
                                          EventType intent,
                                          Content target) {
        EngagementEvent event = getEventBuilder().prepareEngagementEvent(object);
        event.action = action;
        event.duration = duration;
        event.scrollPosition = scrollPosition;
        event.origin = origin;
        event.intent = intent;
        event.target = target;
        logEvent(event);
    }

    /**
     * Log an engagement event. If we have knowledge about the previous view event we will use a channel (such as socialshare)
     * With 'origin' and 'intent' they indicate a relation towards a view event.
     * Origin - object of interest, where in a view it originated.
     * Intent - why the view event was triggered.
     * Note: Keep in mind that only specific object types for the supported origins are accepted.
     * URN examples:
     * eg: "urn:bap:origin:*"
     * eg: "urn:client:origin:*"
     */
    public static void logEngagementEvent(EngagementEvent.Action action,
                                          Integer duration,
                                          Integer scrollPosition,
                                          SchemaObjectWithType object,
                                          BaseContent origin) {
        EngagementEvent event = getEventBuilder().prepareEngagementEvent(object);
        event.action = action;
        event.duration = duration;
        event.scrollPosition = scrollPosition;
        event.origin = origin;
        logEvent(event);
    }

    /**
     * Sets the user identifier on all further logged events.
     *
     * @param loginSystem The domain within oblera that can identify the userId.
     *                    eg: oblera.com, leboncoin.fr, spid.se or facebook
     * @param userId      The user id of this user in the login system.
     *                    This value should avoid being Personally Identifying
     */
    public static void setUserId(@NonNull String loginSystem, @NonNull String userId) {
        checkAndFailIfNotInitialized();
        agent.setUserId(loginSystem, userId);
    }

    /**
     * Clears the user identity. Call setUserId() to reenable logging of user
     */
    public static void clearUserId() {
        checkAndFailIfNotInitialized();
        agent.clearUserId();
    }

    /**
     * Sets the Provider object for future events
     *
     * @param provider The new Provider object to use
     */
    public static void overrideProvider(@NonNull Provider provider) {
        checkAndFailIfNotInitialized();
        // Changes the shared builder, so all later events from every caller use this provider.
        agent.getEventBuilder()
             .setProvider(provider);
    }

    private static void checkAndFailIfNotInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Tracker must be initialized before use.");
        }
    }

    /**
     * Get the application tracking choice status
     */
    public static TrackingChoice getApplicationTrackingChoice() {
        checkAndFailIfNotInitialized();
        return agent.getApplicationTrackingChoice();
    }

    /**
     * Sets the application tracking choice status
     *
     * @param trackingChoice The new tracking choice status
     */
    public static void setApplicationTrackingChoice(TrackingChoice trackingChoice) {
        checkAndFailIfNotInitialized();
        agent.setApplicationTrackingChoice(trackingChoice);
    }

    /**
     * Send current queue of events.
     */
    public static void dispatchEvents() {
        checkAndFailIfNotInitialized();
        agent.dispatchEvents();
    }

    /**
     * Register an {@link EventTransformer} that lets you intercept
     * and transform events before logging them.
     *
     * @param eventTransformer The event transformer to register
     */
    public static void registerEventTransformer(EventTransformer eventTransformer) {
        checkAndFailIfNotInitialized();
        agent.registerEventTransformer(eventTransformer);
    }
}
