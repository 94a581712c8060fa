/*
 * Builds the lowercased journey label for an offer detail from string resources using Phrase
 * templates. A non-null, non-empty contract type selects the template with both journey and
 * contract; otherwise the journey-only template is used. For example, 'Sales' and 'Full Time' fill
 * it as 'sales' and 'full time', and the formatted text is trimmed.
 */
package com.zaltafen.app.offerdetail.domain.mapper;

import android.content.Context;

import com.zaltafen.app.R;
import com.squareup.phrase.Phrase;

import java.util.Locale;

public class OfferDetailLabelCreator {

    private final Context context;

    public OfferDetailLabelCreator(Context context) {
        this.context = context;
    }

    public String getJourney(String journeyName, String contractTypeName) {
        if (contractTypeName != null && !contractTypeName.equals("")) {
            return Phrase.from(context.getString(R.string.offer_journey_and_contract))
                .putOptional("journey", journeyName.toLowerCase(Locale.getDefault()))
                .putOptional("contract", contractTypeName.toLowerCase(Locale.getDefault()))
                .format()
                .toString()
                .trim();
        } else {
            return Phrase.from(context.getString(R.string.offer_journey_unknown_contract))
                .putOptional("journey", journeyName.toLowerCase(Locale.getDefault()))
                .format()
                .toString()
                .trim();
        }
    }

}
