/*
 * Shows a confirmation dialog that, on confirm, opens the country's mobile curriculum page in an
 * external browser and records a navigation tag. open() is the entry point: it shows a new
 * instance under a fixed fragment tag, after which onCreateDialog inflates the custom layout and
 * wires its two buttons. The confirm path builds its URL from getHostEditCV, which reads the
 * selected country from the application object. The builder sets no positive or negative buttons,
 * so each custom button dismisses the dialog itself.
 */
package com.zaltafen.app.base.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;

public class ConfirmExternalCVDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_fragment_confirm_external_cv, null);
        builder.setView(v);
        v.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fixed path /curriculum/index.xhtml is appended to the HTTPS host from
                // getHostEditCV.
                String url = "https://" + getHostEditCV() + "/curriculum/index.xhtml";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                // Tagging and dismissal run after the browser intent is started, and both need
                // getActivity() to be non-null at click time.
                Xiti.tagNavigation("Burger-menu-cvs", getActivity().getApplicationContext());
                ConfirmExternalCVDialogFragment.this.dismiss();
            }
        });
        v.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmExternalCVDialogFragment.this.dismiss();
            }
        });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Each call creates and shows a fresh instance; the fixed tag lets the fragment manager find
     * the dialog later.
     */
    public static void open(FragmentActivity fragmentActivity) {
        DialogFragment newFragment = new ConfirmExternalCVDialogFragment();
        newFragment.show(fragmentActivity.getSupportFragmentManager(), "CONFIRM_CV_EXTERNAL_DIALOG_FRAGMENT");
    }

    public String getHostEditCV() {
        // The cast requires the application object to be a BaseApplication; when no country is
        // selected yet, the default country supplies the domain.
        BaseApplication app = (BaseApplication) getActivity().getApplicationContext();
        Country country = app.getCountrySelected();
        if (country == null) {
            country = CountryFactory.getCountryDefault();
        }
        // The top level domain comes from the country, so a country code "es" gives
        // "m.zaltafen.es".
        return "m.zaltafen." + country.getCodeTopLevelDomain();
    }
}
