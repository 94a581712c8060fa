/*
 * Hosts the rating prompt in a full-screen activity that slides up from the bottom, and creates or
 * reattaches a single RatingFragment. It forwards back presses and certain login errors to that
 * fragment. The fragment reference is set in onCreate and read by showError and onBackPressed. On
 * a fresh start the intent extras become the fragment's arguments; after recreation the instance
 * already held by the fragment manager is looked up instead. The action bar stays hidden except
 * while an action mode is active, and the menu key is swallowed.
 */
package com.zaltafen.app.rating.view.activity.phone;

import android.os.Bundle;
import androidx.appcompat.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;

import com.zaltafen.app.R;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginAccountBlockedControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginRequiredPasswordControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginRequiredUsernameControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginWrongEmailOrPasswordControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.domain.events.ApiRuntimeErrorEvent;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.rating.view.fragment.RatingFragment;

public class RatingActivity extends BaseActivity {

    /**
     * Set in onCreate, either to a new instance or to the one found in rating_root; it can be null
     * after recreation if nothing is found there, which is why showError and onBackPressed check
     * it.
     */
    private RatingFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry transition: this screen slides in from the bottom while the previous one fades
        // out.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.screen_fade_out);
        setContentView(R.layout.activity_rating);
        // A null bundle means a first launch, so the fragment is added only then; on recreation
        // the fragment manager restores it, and adding it again would stack a second copy in
        // rating_root.
        if (savedInstanceState == null) {
            fragment = new RatingFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.rating_root, fragment).commit();
        } else {
            fragment = (RatingFragment)getSupportFragmentManager().findFragmentById(R.id.rating_root);
        }
        hideActionBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the exit transition as the activity leaves the foreground makes it slide back
        // down while the screen beneath fades in.
        overridePendingTransition(R.anim.screen_fade_in, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        View actionBar = getActionBarView();
        if (actionBar != null) {
            // onCreate hides the action bar; it is shown only while an action mode lasts and is
            // hidden again when the mode finishes.
            actionBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        View actionBar = getActionBarView();
        if (actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the menu key, so no options menu opens on this screen.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isAuthenticationRequired() {
        // The prompt can be shown without a signed-in user.
        return false;
    }

    @Override
    protected boolean showError(ErrorEvent event) {
        // Only the four login-related runtime exceptions go to the fragment, and its answer is
        // returned as is; every other event returns false.
        if (fragment != null && event instanceof ApiRuntimeErrorEvent) {
            ApiRuntimeControlledException ex = ((ApiRuntimeErrorEvent) event).getApiRuntimeControlledException();
            if (ex instanceof ApiLoginRequiredPasswordControlledException || ex instanceof ApiLoginRequiredUsernameControlledException ||
                    ex instanceof ApiLoginAccountBlockedControlledException || ex instanceof ApiLoginWrongEmailOrPasswordControlledException) {
                return fragment.showError(event);
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // The fragment first tries to step back to its first screen; the activity closes only when
        // the fragment reports the press as unhandled.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
