/*
 * Screen that shows the user id from the injected Swrve object and lets the user copy it to the
 * clipboard, share it as plain text, or open two web pages. The click handlers are wired through
 * the @OnClick annotations by SwrveAdminActivity$$ViewBinder, and swrve must be injected before
 * onCreate reads it.
 */
package com.zaltafen.app.swrve.view.activity.phone;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ShareCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.activity.BaseActivity;

import javax.inject.Inject;

public class SwrveAdminActivity extends BaseActivity {
    @Inject
    Swrve swrve;

    @BindView(R.id.tv_swrve_user_id)
    TextView swrveTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_swrve_admin);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; swrveTV stays null until then.
        ButterKnife.bind(this);

        swrveTV.setText(swrve.getUserId());
    }

    // region callbacks

    @OnClick(R.id.bt_clipboard)
    public void onCopyUserId() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Swrve UserId", swrve.getUserId());
        clipboard.setPrimaryClip(clip);
    }

    @OnClick(R.id.bt_share)
    public void onShareUserId() {
        // Builds a text/plain send intent and always shows the system chooser with the given
        // title, rather than picking a default app.
        ShareCompat.IntentBuilder.from(this)
                .setChooserTitle("Share Swrve user ID")
                .setText(swrve.getUserId())
                .setType("text/plain")
                .startChooser();
    }

    @OnClick(R.id.bt_open_swrve_web)
    public void onOpenQAWeb() {
        // Opens the address with whichever app handles ACTION_VIEW; if none is installed,
        // startActivity throws ActivityNotFoundException.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eu-dashboard.swrve.com/apps/YOUR_SWRVE_APP_ID/qa_users"));
        startActivity(i);
    }

    @OnClick(R.id.bt_open_confluence)
    public void onOpenConfluence() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wiki.example/pages/viewpage.action?pageId=12622544"));
        startActivity(i);
    }

    @Override
    public boolean isAuthenticationRequired() { return false; }

    @Override
    protected boolean showError(ErrorEvent error) {
        return false;
    }

}
