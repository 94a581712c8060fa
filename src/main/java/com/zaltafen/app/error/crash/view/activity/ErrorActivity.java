/*
 * Shows the crash screen opened by CustomActivityOnCrash, using the crash details carried in its
 * intent. The error state's action restarts the app at the home screen with the crash config from
 * that intent, while a long press reveals an otherwise hidden button that emails the full error
 * details. The details are also logged once on creation, and an error-viewed event is tracked each
 * time the screen starts.
 */
package com.zaltafen.app.error.crash.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.zaltafen.app.baselegacy.utils.EmailIntentFactory;
import com.zaltafen.app.baselegacy.view.IntentFactory;
import com.zaltafen.app.databinding.ActivityErrorBinding;
import com.zaltafen.base.analytics.ErrorPage;
import com.zaltafen.base.analytics.ErrorViewed;
import com.zaltafen.base.analytics.EventTracker;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class ErrorActivity extends AppCompatActivity {

    private ActivityErrorBinding binding;
    /**
     * These collaborators are resolved from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    private EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private EmailIntentFactory emailIntentFactory = KoinJavaComponent.get(EmailIntentFactory.class);
    private IntentFactory intentFactory = KoinJavaComponent.get(IntentFactory.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.stateErrorCrash.setOnButtonActionListener( () -> {
            CustomActivityOnCrash.restartApplicationWithIntent(this, intentFactory.home.create(this), CustomActivityOnCrash.getConfigFromIntent(getIntent()));
        });
        binding.stateErrorCrash.setVisibility(View.VISIBLE);
        binding.stateErrorCrash.setOnLongClickListener((v) -> {
            binding.btReportCrash.setVisibility(View.VISIBLE);
            return true;
        });
        // The report button starts hidden; only the long-press handler above makes it visible.
        binding.btReportCrash.setVisibility(View.GONE);

        binding.btReportCrash.setOnClickListener(v -> {
            String allErrorDetails = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
            startActivity(emailIntentFactory.createForCrashReport(allErrorDetails));
        });

        Timber.e("Error details:\n%s",
                CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the crash view can be tracked several
        // times for one crash.
        eventTracker.track(new ErrorViewed(ErrorPage.CRASH, null));
    }
}
