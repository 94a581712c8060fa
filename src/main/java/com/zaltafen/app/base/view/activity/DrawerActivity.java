/*
 * Abstract base for screens with a navigation drawer: it builds the drawer's menu, header and
 * login form, shows the signed-in candidate's name and photo, and routes results that come back
 * from sign-up and photo pickers. The Android lifecycle drives it: onCreate makes this activity
 * the DrawerController's view, onStart runs setupDrawer to find views and attach listeners, and
 * onResume asks the controller for user data, which comes back through onCandidateLoaded. A photo
 * goes from onActivityResult to the controller, and onAvatarUploadCompleted then requests the
 * candidate again with caching bypassed. Menu clicks close the drawer and, after a delay, start
 * the chosen screen and send tracking events.
 */
package com.zaltafen.app.base.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationslist.view.activity.phone.ApplicationsListActivity;
import com.zaltafen.app.avatar.PhotoUriProvider;
import com.zaltafen.app.avatar.view.dialog.ChooseAvatarSourceDialog;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.BlurUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.controller.DrawerController;
import com.zaltafen.app.base.view.picasso.DrawerUserPicturePicassoTransformation;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.chatlist.view.activity.ChatListActivity;
import com.zaltafen.app.cv.view.activity.phone.CVActivity;
import com.zaltafen.app.help.view.activity.phone.HelpActivity;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.login.view.activity.phone.LoginActivity;
import com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity;
import com.zaltafen.app.recommendations.view.activity.phone.RecommendationsActivity;
import com.zaltafen.app.settings.view.activity.phone.SettingsActivity;
import com.zaltafen.app.signup.view.activity.phone.SignupActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Subclasses must supply a layout that contains every view id looked up in setupDrawer; those
 * lookups are cast without null checks.
 */
public abstract class DrawerActivity extends BaseActivity implements DrawerLayout.DrawerListener, DrawerController.View {

    /**
     * Action codes returned by getActionForScreenUpdate and dispatched in onActivityResult.
     */
    public static final int NO_ACTION = 0;
    public static final int SHOW_LOGIN_SCREEN = 1;
    public static final int START_PICTURE_UPLOAD_PROCESS = 2;
    public static final int OPEN_CV_SCREEN = 3;

    /**
     * These fields are set by the generated inject adapter, which also injects BaseActivity's
     * members; they must be set before onCreate runs, because onCreate already uses
     * drawerController.
     */
    @Inject Picasso picasso;
    @Inject Xiti xiti;
    @Inject ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;

    @Inject AnalyticsEventsUtil analytics;
    @Inject DrawerController drawerController;
    @Inject CandidateDataSource candidateDataSource;
    @Inject PhotoUriProvider photoUriProvider;

    @Inject HomeExperiment homeExperiment;

    protected DrawerLayout drawerLayout;
    protected View actualDrawer;
    protected View customTitle;

    /**
     * Built in onCreate and passed to Picasso for the header background, but only on devices that
     * BlurUtil accepts.
     */
    DrawerUserPicturePicassoTransformation transformation;

    /**
     * Set to true by onAvatarUploadCompleted; onCandidateLoaded evicts the photo from Picasso's
     * memory cache and resets it, so only the next load is forced.
     */
    private boolean ignoreCandidateCache = false;
    /**
     * Set once an upload starts; from then on onResume skips requestUserData, and the refresh
     * comes from onAvatarUploadCompleted instead.
     */
    private boolean cameFromNewPhotoIntent = false;

    private ActionBarDrawerToggle toggle;

    private View userPictureLayout;
    private ImageView userPictureBackIV;
    private ImageView userPictureMainIV;
    private ImageView userPictureEmpty;
    private View statusBarPaddingV;
    private TextView usernameTV;
    private View usernameFilter;
    private View loading;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the view here, before any request, lets the controller's callbacks reach
        // this activity.
        this.drawerController.setView(this);
        transformation = new DrawerUserPicturePicassoTransformation(getApplicationContext());
    }

    @Override protected void onStart() {
        // The views are looked up here rather than in onCreate, so every field that onResume and
        // the other callbacks use is set by the time they run.
        super.onStart();
        this.setupDrawer();
    }

    @Override protected void onResume() {
        super.onResume();
        // A candidate counts as loaded only when the data source returns a non-empty id; without
        // one, the picture header is hidden and the status bar padding view is shown in its place.
        if (!isCandidateLoaded()) {
            userPictureLayout.setVisibility(View.GONE);
            statusBarPaddingV.setVisibility(View.VISIBLE);
        } else if (!cameFromNewPhotoIntent) {
            //Si hace poco hemos subido una foto ya pedimos el usuario en su respectivo callback.
            //si no le pedimos cuadno se vuelve a hacer el onResume de la Activity
            //Estaria lo ideal pedir el usuario solamente cuando se sube la foto.
            drawerController.requestUserData(ignoreCandidateCache);
            statusBarPaddingV.setVisibility(View.GONE);
        }
        // The controller is told about resume and pause on every pass, whatever the branch above
        // did.
        drawerController.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        drawerController.onPause();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request and result codes are first turned into an action; OPEN_CV_SCREEN falls into
        // the empty NO_ACTION case, which does nothing more.
        int action = getActionForScreenUpdate(requestCode, resultCode);
        switch (action) {
            case SHOW_LOGIN_SCREEN:
                openLoginScreen(data);
                break;
            case START_PICTURE_UPLOAD_PROCESS:
                startPictureUploadProcess(requestCode, data);
                break;
            case OPEN_CV_SCREEN:
                openCvScreen();
            case NO_ACTION:
        }
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart, so the toggle already exists when it is synced with the
        // drawer's open state.
        toggle.syncState();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        toggle.onConfigurationChanged(newConfig);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home/up button by opening or closing the drawer; other items go
        // to the superclass.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected boolean showError(ErrorEvent errorEvent) {
        //Ocultamos el loading
        hideLoading();
        // Returning false after hiding the spinner leaves the error for the caller to handle.
        return false;
    }

    public void setupDrawer() {

        this.drawerLayout = ((DrawerLayout) findViewById(R.id.drawer_layout));

        // Both accessibility strings use the same resource, so open and close are described alike.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.common_open_on_phone, R.string.common_open_on_phone);

        drawerLayout.setDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        this.userPictureLayout = findViewById(R.id.l_userpicture);
        this.userPictureBackIV = (ImageView) findViewById(R.id.iv_userpicture_back);
        this.userPictureMainIV = (ImageView) findViewById(R.id.iv_userpicture_main);
        this.userPictureEmpty = (ImageView) findViewById(R.id.iv_userpicture_empty);
        this.statusBarPaddingV = findViewById(R.id.v_statusBar_padding);
        this.usernameTV = (TextView) findViewById(R.id.tv_username);
        this.usernameFilter = findViewById(R.id.v_userpicture_filter);

        this.actualDrawer = findViewById(R.id.actualDrawer);

        this.drawerLayout.setDrawerShadow(R.drawable.shadow_left, Gravity.LEFT);

        this.loading = findViewById(R.id.ic_loading);
        // Hidden at startup; it is shown only while an avatar uploads.
        this.hideLoading();

        drawerLayout.setDrawerListener(this);

        this.customTitle = findViewById(R.id.customTitle);

        LinearLayout offersLayout = (LinearLayout) findViewById(R.id.bt_search_offers);
        offersLayout.setOnClickListener(new DrawerItemClickListener(OfferListActivity.class));
        // With the mixed home experiment on, the offers item gets a generic title and the
        // recommendations item below is hidden.
        if (homeExperiment.isMixedHomeActive()) {
            ((TextView) offersLayout.findViewById(R.id.bt_search_offers_title)).setText(R.string.all_offers_title_generic);
        }

        LinearLayout applicationsLayout = (LinearLayout) findViewById(R.id.bt_applications);
        applicationsLayout.setOnClickListener(new DrawerItemClickListener(ApplicationsListActivity.class));

        LinearLayout feedbackLayout = (LinearLayout) findViewById(R.id.bt_feedback);
        feedbackLayout.setOnClickListener(new DrawerItemClickListener(HelpActivity.class));

        LinearLayout chatLayout = (LinearLayout) findViewById(R.id.bt_chats);
        chatLayout.setOnClickListener(new DrawerItemClickListener(ChatListActivity.class));

        LinearLayout cvLayout = (LinearLayout) findViewById(R.id.bt_edit_cv);
        cvLayout.setOnClickListener(new DrawerItemClickListener(CVActivity.class));

        LinearLayout recommendationsLayout = (LinearLayout) findViewById(R.id.bt_recommendations);
        recommendationsLayout.setOnClickListener(new DrawerItemClickListener(RecommendationsActivity.class));
        recommendationsLayout.setVisibility(homeExperiment.isMixedHomeActive() ? View.GONE : View.VISIBLE);

        LinearLayout settingsLayout = (LinearLayout) findViewById(R.id.bt_settings);
        settingsLayout.setOnClickListener(new DrawerItemClickListener(SettingsActivity.class));

        // Highlight the item of the current screen
        int chosenColor = getResources().getColor(R.color.drawerChosenItem);
        // Each menu item is expected to hold an indicator view at child 0 and a TextView at child
        // 1; the casts rely on that order.
        View offersIndicator = offersLayout.getChildAt(0);
        TextView offersITV = (TextView) offersLayout.getChildAt(1);
        View applicationsIndicator = applicationsLayout.getChildAt(0);
        TextView applicationsITV = (TextView) applicationsLayout.getChildAt(1);
        View cvIndicator = cvLayout.getChildAt(0);
        TextView cvITV = (TextView) cvLayout.getChildAt(1);
        View recommendationIndicator = recommendationsLayout.getChildAt(0);
        TextView recommendationsITV = (TextView) recommendationsLayout.getChildAt(1);
        View chatIndicator = chatLayout.getChildAt(0);
        TextView chatITV = (TextView) chatLayout.getChildAt(1);

        // Only the first matching screen type is highlighted; settings and help never get a
        // highlight.
        if (this instanceof OfferListActivity) {
            offersIndicator.setVisibility(View.VISIBLE);
            offersITV.setTextColor(chosenColor);
        } else if (this instanceof ApplicationsListActivity) {
            applicationsIndicator.setVisibility(View.VISIBLE);
            applicationsITV.setTextColor(chosenColor);
        } else if (this instanceof CVActivity) {
            cvIndicator.setVisibility(View.VISIBLE);
            cvITV.setTextColor(chosenColor);
        } else if (this instanceof RecommendationsActivity) {
            recommendationIndicator.setVisibility(View.VISIBLE);
            recommendationsITV.setTextColor(chosenColor);
        } else if (this instanceof ChatListActivity) {
            chatIndicator.setVisibility(View.VISIBLE);
            chatITV.setTextColor(chosenColor);
        }

        //seteamos avatar y listeners necesarios
        setAvatarListener(null);

        // The login form appears only to users who are logged out.
        if (session.isLoggedIn()) {
            findViewById(R.id.l_login_form).setVisibility(View.GONE);
        } else {
            findViewById(R.id.l_login_form).setVisibility(View.VISIBLE);
            findViewById(R.id.bt_signup).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Request code 22 is what getActionForScreenUpdate reads as a sign-up result,
                    // so a sign-up that ends with RESULT_OK opens the CV screen.
                    startActivityForResult(new Intent(DrawerActivity.this, SignupActivity.class), 22);
                }
            });
            findViewById(R.id.bt_drawer_login).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Login is started without a result, so it never reaches onActivityResult
                    // here.
                    startActivity(new Intent(DrawerActivity.this, LoginActivity.class));
                }
            });
        }

        // The controller answers through show/hideMessageMenuItem, which switch the chats item on
        // or off.
        drawerController.messagesMenuItemVisibility();
    }

    @Override public void showMessageMenuItem() {
        LinearLayout msgBt = (LinearLayout) findViewById(R.id.bt_chats);
        msgBt.setVisibility(View.VISIBLE);
    }

    @Override public void hideMessageMenuItem() {
        LinearLayout msgBt = (LinearLayout) findViewById(R.id.bt_chats);
        msgBt.setVisibility(View.GONE);
    }

    /**
     * The count is shown as plain text, so for example 3 unread conversations show "3".
     */
    @Override public void showUnreadConversationsBadge(int unreadConversationsCount) {
        TextView msgBtBadge = (TextView) findViewById(R.id.bt_chats_badge);
        msgBtBadge.setVisibility(View.VISIBLE);
        msgBtBadge.setText(String.valueOf(unreadConversationsCount));
    }

    @Override public void hideUnreadConversationsBadge() {
        TextView msgBtBadge = (TextView) findViewById(R.id.bt_chats_badge);
        msgBtBadge.setVisibility(View.GONE);
    }

    /**
     * The listener opens the avatar source dialog whether or not a candidate is given, so it is
     * attached during setupDrawer and again after each load.
     */
    public void setAvatarListener(final Candidate candidate) {
        //avatar on click
        userPictureLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ChooseAvatarSourceDialog.launch(DrawerActivity.this, analytics, photoUriProvider);
            }
        });
    }

    /**
     * A null candidate hides the whole header; otherwise the name is shown as name, a space, then
     * first surname, e.g. "Ana" and "Ruiz" give "Ana Ruiz".
     */
    @Override public void onCandidateLoaded(Candidate candidate) {
        if (candidate == null) {
            this.userPictureLayout.setVisibility(View.GONE);
        } else {
            this.userPictureLayout.setVisibility(View.VISIBLE);
            usernameTV.setText(candidate.getName().concat(" ").concat(candidate.getSurname1()));
            if (candidate.getHasPhoto()) {
                userPictureMainIV.setVisibility(View.VISIBLE);
                String picturePath = candidate.getPhotoWithNoCacheSuffix();
                // Evicting from Picasso's memory cache forces the new photo to be fetched after an
                // upload instead of showing the old image.
                if (ignoreCandidateCache) {
                    picasso.invalidate(picturePath);
                    ignoreCandidateCache = false;
                }
                if (BlurUtil.isPhoneWithGoodCpuForBlur()) {
                    // Both background loads skip reading and writing Picasso's disk cache; only
                    // the blur transformation differs between them.
                    picasso.load(picturePath).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).transform(transformation)
                           .into(userPictureBackIV);
                } else {
                    picasso.load(picturePath).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(userPictureBackIV);
                }
                // The main image skips reading the disk cache but may still store the response.
                picasso.load(picturePath).networkPolicy(NetworkPolicy.NO_CACHE).into(userPictureMainIV);
                userPictureEmpty.setVisibility(View.INVISIBLE);
                usernameFilter.setVisibility(View.VISIBLE);
            } else {
                userPictureMainIV.setVisibility(View.INVISIBLE);
                userPictureEmpty.setVisibility(View.VISIBLE);
                usernameFilter.setVisibility(View.GONE);
            }
        }

        //seteamos avatar y listeners necesarios
        setAvatarListener(candidate);

        // Loading is hidden in every branch, which ends the spinner that startPictureUploadProcess
        // showed.
        hideLoading();
    }

    @Override public void onAvatarUploadCompleted() {
        Timber.d("onAvatarUploadCompleted()");

        // Avisamos al CandidateDataSource de que debe ignorar la cache
        ignoreCandidateCache = true;

        // Ahora refrescamos el candidato, ya usando el metodo del controlador
        drawerController.requestUserData(ignoreCandidateCache);
    }


    /**
     * Maps a drawer target to its tracking calls; chats and help send only a click event, with no
     * navigation tag, and any other class sends nothing.
     */
    private void tagXiti(Class clazz) {
        if (OfferListActivity.class.equals(clazz)) {
            xiti.tagNavigation("Burger-menu-search-offers");
            zaltaFenClickTracker.myAccountMenuViewBurgerSearchOffers();
        } else if (RecommendationsActivity.class.equals(clazz)) {
            xiti.tagNavigation("Burger-menu-recommendations");
            zaltaFenClickTracker.myAccountMenuViewBurgerRecommendations();
        } else if (ApplicationsListActivity.class.equals(clazz)) {
            xiti.tagNavigation("Burger-menu-applications");
            zaltaFenClickTracker.myAccountMenuViewBurgerApplications();
        } else if (ChatListActivity.class.equals(clazz)) {
            zaltaFenClickTracker.myAccountMenuViewBurgerMessaging();
        } else if (CVActivity.class.equals(clazz)) {
            xiti.tagNavigation("Burger-menu-cv");
            zaltaFenClickTracker.myAccountMenuViewBurgerCv();
        } else if (SettingsActivity.class.equals(clazz)) {
            xiti.tagNavigation("Burger-menu-settings");
            zaltaFenClickTracker.myAccountMenuViewBurgerSettings();
        } else if (HelpActivity.class.equals(clazz)) {
            zaltaFenClickTracker.myAccountMenuViewBurgerHelp();
        }
    }

    public void showApplicationsBadge(String totalApplicationsStr) {
        // The badge is found inside drawerLayout, so setupDrawer must have run first.
        TextView btBadge = (TextView) this.drawerLayout.findViewById(R.id.bt_applications_badge);
        btBadge.setText(totalApplicationsStr);
        btBadge.setVisibility(View.VISIBLE);
    }

    public void hideApplicationsBadge(){
        TextView btBadge = (TextView) this.drawerLayout.findViewById(R.id.bt_applications_badge);
        // INVISIBLE, unlike the GONE used for the chats badge, keeps the badge's space in the
        // layout.
        btBadge.setText("");
        btBadge.setVisibility(View.INVISIBLE);
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) {
        //unused
    }

    @Override public void onDrawerOpened(View drawerView) {
        // Only the main drawer view records the menu page and screen view; other drawer views are
        // ignored.
        if (drawerView.equals(this.actualDrawer)) {
            xiti.tagPage("User-account::Menu::Menu::Menu-view");
            zaltaFenScreenTracker.candidateMyAccountMenuView();
        }
    }

    @Override public void onDrawerClosed(View drawerView) {
        //unused
    }

    @Override public void onDrawerStateChanged(int newState) {
        //unused
    }

    private int getActionForScreenUpdate(int requestCode, int resultCode) {

        // The session check comes first, so result code 85 means SHOW_LOGIN_SCREEN for any request
        // code.
        boolean sessionExpired = 85 == resultCode;
        boolean pictureUploaded = Activity.RESULT_OK == resultCode;
        boolean shouldOpenSignUp = 22 == requestCode;
        boolean isCamera = 1 == requestCode;
        boolean isGallery = 3 == requestCode;

        if (sessionExpired) {
            return SHOW_LOGIN_SCREEN;
        }
        // With RESULT_OK: request 1 or 3 gives START_PICTURE_UPLOAD_PROCESS, request 22 gives
        // OPEN_CV_SCREEN; e.g. request 22 with RESULT_CANCELED falls through to NO_ACTION.
        if (pictureUploaded) {
            if (isCamera || isGallery) {
                return START_PICTURE_UPLOAD_PROCESS;
            }

            if (shouldOpenSignUp) {
                return OPEN_CV_SCREEN;
            }
        }

        return NO_ACTION;
    }

    private void startPictureUploadProcess(int requestCode, Intent data) {
        // The controller receives the original request code along with the picker's data.
        drawerController.uploadAvatar(requestCode, data);
        cameFromNewPhotoIntent = true;

        //Mostramos el loading del diálogo mientras la imagen sube al servidor.
        showLoading();
    }

    private void openCvScreen() {
        // The CV screen is opened with false as its second argument.
        startActivity(CVActivity.buildIntent(DrawerActivity.this, false));
        drawerLayout.closeDrawers();
    }

    private void openLoginScreen(Intent data) {
        Intent intent = new Intent(DrawerActivity.this, LoginActivity.class);
        // The email and password extras from the returned intent are copied to the login screen.
        intent.putExtra("extraEmail", data.getStringExtra("extraEmail"));
        intent.putExtra("extraPassword", data.getStringExtra("extraPassword"));
        startActivity(intent);
        drawerLayout.closeDrawers();
    }

    private void showLoading() {
        // The rotation animation and visibility are set together; hideLoading clears both.
        this.loading.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loadingrotation));
        this.loading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        this.loading.clearAnimation();
        this.loading.setVisibility(View.INVISIBLE);
    }

    private boolean isCandidateLoaded() {
        String id = candidateDataSource.obtainCandidateId();
        // TextUtils.isEmpty treats null and "" the same, so either one means no candidate.
        return !TextUtils.isEmpty(id);
    }

    /**
     * Inner class, so it reaches the activity's drawer, tracking and startActivity directly.
     */
    class DrawerItemClickListener implements View.OnClickListener {

        private Class clazz;

        public DrawerItemClickListener(Class clazz) {
            this.clazz = clazz;
        }

        @Override public void onClick(View view) {
            drawerLayout.closeDrawer(actualDrawer);

            // The Handler is created on the click's thread, so the delayed run happens there after
            // 350 ms, once the drawer has started closing.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Choosing the current screen only closes the drawer: it starts no activity
                    // and sends no tracking.
                    if (!clazz.isInstance(DrawerActivity.this)) {

                        Intent intent = new Intent(DrawerActivity.this, clazz);
                        startActivity(intent);

                        tagXiti(clazz);
                    }
                }
            }, 350);
        }
    }
}
