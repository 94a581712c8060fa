/*
 * Shows a company microsite in a WebView and decides, for each tapped link, whether to close the
 * screen, hand the URL to another app, open an offer's detail screen or keep browsing inline.
 * onCreate reads the URL that buildIntent put in the intent, adds a scheme with UrlFixer if
 * needed, and loads it. The client callbacks share failedUrl and loading with the retry view and
 * onResume: an error saves the URL and shows the offline view, and a tap on that view reloads it.
 */
package com.zaltafen.app.companymicrosite.view.activity.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.fenlelia.android.extensions.lifecycle.OnBackPressedKt;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.IntentFactory;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.companymicrosite.view.util.UrlFixer;
import com.zaltafen.app.databinding.ActivityCompanyMicrositeBinding;
import com.zaltafen.offer.ui.model.OfferDetailParams;
import com.zaltafen.base.referrer.OfferReferer;
import com.zaltafen.base.utils.UrlParser;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Activity that shows company Microsite
 */
public class CompanyMicrositeActivity extends BaseActivity {

    private static final String EXTRA_COMPANY_URL = "extra_company_url";
    private ActivityCompanyMicrositeBinding binding;
    /**
     * Non-null while the offline view is up after a failed load; the retry tap clears it.
     */
    private String failedUrl;
    private final UrlParser urlParser = KoinJavaComponent.get(UrlParser.class);
    private final IntentFactory intentFactory = KoinJavaComponent.get(IntentFactory.class);
    /**
     * Becomes false once the first page finishes, after which onResume keeps the progress bar
     * hidden.
     */
    private boolean loading = true;
    private OnBackPressedCallback callback = null;

    @Override
    public boolean isAuthenticationRequired() {
        return false;
    }

    /**
     * The URL may lack a scheme, because onCreate passes it through UrlFixer before loading.
     */
    public static Intent buildIntent(Context context, String companyUrl) {
        Intent intent = new Intent(context, CompanyMicrositeActivity.class);
        intent.putExtra(EXTRA_COMPANY_URL, companyUrl);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCompanyMicrositeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.screenTitleCompanyDetail));

        binding.progressBar.progressiveStart();

        // Clearing failedUrl lets onPageFinished show the WebView again after the retried load.
        binding.zeroOffline.setOnClickListener(view -> {
            binding.progressBar.progressiveStart();
            binding.webview.loadUrl(failedUrl);
            binding.zeroOffline.setVisibility(View.GONE);
            failedUrl = null;
        });

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never follows a link by itself and
                // only the last branch loads inline. The two country checks close the screen
                // first, and a URL without the tested substring goes to an outside app through
                // ACTION_VIEW, even if it has an offer id.
                String offerId = urlParser.getOfferId(url);
                if (urlParser.isSpainUrlWithoutOfferId(url, offerId)) {
                    finish();
                } else if (urlParser.isItalyUrlWithoutOfferIdAndNotMicrositeOrDescriptionPlus(url, offerId)) {
                    finish();
                } else if (!url.contains("zaltafen")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (offerId != null) {
                    OfferDetailParams.WithId params = new OfferDetailParams.WithId(offerId, OfferReferer.Company.INSTANCE, null, null);
                    Intent intent = intentFactory.offerDetail.createIntent(CompanyMicrositeActivity.this, params);
                    startActivity(intent);
                } else {
                    binding.progressBar.progressiveStart();
                    binding.zeroOffline.setVisibility(View.INVISIBLE);
                    binding.webview.setVisibility(View.VISIBLE);
                    binding.webview.loadUrl(url);
                    // Compatibility mode lets an HTTPS page load some HTTP resources, such as
                    // images.
                    avoidLoadingImageErrorWhenHttpUrlImageRequestMadeIntoHttpsPage(view);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failedUrl) {
                binding.zeroOffline.setVisibility(View.VISIBLE);
                binding.webview.setVisibility(View.INVISIBLE);
                // The parameter shadows the field, so the field is set through the activity
                // reference for the retry view to use.
                CompanyMicrositeActivity.this.failedUrl = failedUrl;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.progressiveStop();
                loading = false;
                // After an error, failedUrl is still set, so the WebView stays hidden behind the
                // offline view.
                if (failedUrl == null) {
                    binding.webview.setVisibility(View.VISIBLE);
                }
            }
        });

        Intent intent = getIntent();
        String companyUrl = intent.getStringExtra(EXTRA_COMPANY_URL);

        binding.zeroOffline.setVisibility(View.INVISIBLE);

        UrlFixer urlFixer = new UrlFixer();
        String fixedUrl = urlFixer.getFixedUrl(companyUrl);
        binding.webview.loadUrl(fixedUrl);

        // Back presses step through the WebView history first, and the screen closes only when
        // none is left.
        callback = OnBackPressedKt.addBackPressedCallback(this, this, true, () -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                if (callback != null) {
                    finish();
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loading) {
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private static void avoidLoadingImageErrorWhenHttpUrlImageRequestMadeIntoHttpsPage(WebView webview) {
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
