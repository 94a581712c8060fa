/*
 * Hosts a CVFragment in a drawer screen and passes work on to it. The intent extras become the
 * fragment's arguments, and errors are handed to it for display. Successful results from the login
 * or CV edit screens refresh the fragment.
 */
package com.zaltafen.app.cv.view.activity.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.cv.view.fragment.CVFragment;

public class CVActivity extends DrawerActivity {

  private CVFragment fragment;

  /**
   * The boolean extra reaches CVFragment because onCreate copies all intent extras into the
   * fragment's arguments.
   */
  public static Intent buildIntent(final Context context, boolean openTakePictureDialogWhenLaunched){
    Intent intent = new Intent(context, CVActivity.class);
    intent.putExtra("extraOpenTakePictureDialog", openTakePictureDialogWhenLaunched);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cv);

    // On recreation the fragment manager restores the fragment, so it is looked up by container id
    // instead of adding a second copy.
    if (savedInstanceState == null) {
      fragment = new CVFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    } else {
      fragment = (CVFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // Establece titulo
    setTitle(getString(R.string.screenTitleCV));
  }

  @Override
  protected boolean showError(final ErrorEvent error) {
    super.showError(error);
    // Returns true only if a fragment exists and reports that it handled the error; the base class
    // result is ignored.
    return fragment != null && fragment.showError(error);

  }

  @Override
  public boolean isAuthenticationRequired() {
    return false;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK) {

      // Returning from login
      if (requestCode == 666) {

        // Guards against results that arrive while the fragment is missing or detached.
        if (fragment!=null && fragment.isAdded()) {
          fragment.setVisibilityLogin();
        }

      } else if (requestCode == 10
          || requestCode == 11
          || requestCode == 12
          || requestCode == 13
          || requestCode == 14
          || requestCode == 15) {
        // Main CV data was edited: refresh the CV

        if (fragment!=null && fragment.isAdded()) {
          // Reached for any of request codes 10 through 15.
          fragment.onMainCVDataUpdated();
        }
      }
    }
  }

  @Override
  protected boolean hasAlphableToolbar() {
    // Requires both a logged-in session and an avatar that the fragment reports as loaded.
    return session.isLoggedIn() && fragment != null && fragment.isAvatarLoaded();
  }

  @Override
  public void onAvatarUploadCompleted(){
    super.onAvatarUploadCompleted();
    if(fragment.isAdded()){
      fragment.onAvatarUploadCompleted();
    }
  }
}
