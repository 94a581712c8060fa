/*
 * Formats localized header lines for the offers list and for the query spinner. Each public method
 * picks a string resource pattern from which values are present: keyword and province name are
 * tested with isNullOrEmpty, and the offer count is checked for plural. Phrase fills the pattern's
 * placeholders, and the text is wrapped in a SpannableString. The inserted values are then made
 * bold at the spot indexOf finds in the final text. Header lines also colour those values with
 * font_color_title_bold, while spinner titles are only bolded. Every string and colour is read
 * through the injected Context's resources.
 */
package com.zaltafen.app.listoffers.view.mapper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.search.datasource.api.retrofit.SearchOffersApiRetrofit;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.squareup.phrase.Phrase;

public class SeparatorLabelCreator {

    private final Context context;

    public SeparatorLabelCreator(Context context) {
        this.context = context;
    }

    /**
     * Picks one of seven patterns. Example: keyword "cook", empty place and numOfOffers 3 select
     * header_new_offers_with_keyword_more_one, and then the number and the keyword are both bolded
     * and coloured.
     */
    public CharSequence createTitleForNewOffers(QueryOffer queryOffer, int numOfOffers) {
        boolean hasKeyword = false, hasPlace = false, numIsPlural = false;

        String keyword = queryOffer.getKeyword();
        if (!StringUtils.isNullOrEmpty(keyword)) {
            hasKeyword = true;
        }
        String place = queryOffer.getProvinceName();
        if (!StringUtils.isNullOrEmpty(place)) {
            hasPlace = true;
        }
        // Only counts above 1 are plural here, so 0 and 1 both take the singular pattern.
        // createTitleForNewOnAnOffer treats 0 as plural.
        if (numOfOffers > 1) {
            numIsPlural = true;
        }
        int patternRes;
        if (hasKeyword && hasPlace) {
            if (numIsPlural) {
                patternRes = R.string.header_new_offers_with_keyword_place_more_one;
            } else {
                patternRes = R.string.header_new_offers_with_keyword_place_one;
            }
        } else if (hasKeyword) {
            if (numIsPlural) {
                patternRes = R.string.header_new_offers_with_keyword_more_one;
            } else {
                patternRes = R.string.header_new_offers_with_keyword_one;
            }
        } else if (hasPlace) {
            if (numIsPlural) {
                patternRes = R.string.header_new_offers_with_place_more_one;
            } else {
                patternRes = R.string.header_new_offers_with_place_one;
            }
        } else {
            // With neither keyword nor place, the plural pattern is used for every count,
            // including 1.
            patternRes = R.string.header_new_offers_more_one;
        }

        String textFormat = context.getResources().getString(patternRes);
        String numOffers = String.valueOf(numOfOffers);

        // putOptional fills a key only where the chosen pattern has that placeholder. This lets
        // all three values be offered to every pattern, even though each pattern holds only the
        // placeholders that apply.
        String textLine = Phrase.from(textFormat)
                .putOptional("num_offers", numOffers)
                .putOptional("keyword", keyword)
                .putOptional("place", place).format().toString();

        Spannable spannable = new SpannableString(textLine);
        // Each highlight covers the first match of the value in the whole line. If the same text
        // already appears earlier, for example inside the pattern's own words, the span lands
        // there instead.
        spannable = addSpanable(numOffers, textLine, spannable);
        if (hasKeyword) {
            spannable = addSpanable(keyword, textLine, spannable);
        }
        if (hasPlace) {
            spannable = addSpanable(place, textLine, spannable);
        }

        return spannable;
    }

    /**
     * A count at or above SearchOffersApiRetrofit.MAX_ITEMS_PER_PAGE uses
     * header_new_offers_morethan. Below that limit, exactly 1 uses header_new_offers_one and any
     * other count, including 0, uses header_new_offers_more_one. The number is then bolded and
     * coloured.
     */
    public CharSequence createTitleForNewOnAnOffer(int numOfOffers) {
        String textLine;
        String numOffers = String.valueOf(numOfOffers);
        if (numOfOffers >= SearchOffersApiRetrofit.MAX_ITEMS_PER_PAGE) {
            String textFormat = context.getResources().getString(R.string.header_new_offers_morethan);
            textLine = Phrase.from(textFormat).put("num_offers", numOffers).format().toString();
        } else {
            int patternRes;
            if (numOfOffers != 1) {
                patternRes = R.string.header_new_offers_more_one;
            } else {
                patternRes = R.string.header_new_offers_one;
            }
            String textFormat = context.getResources().getString(patternRes);
            textLine = Phrase.from(textFormat).put("num_offers", numOffers).format().toString();
        }

        Spannable spannable = new SpannableString(textLine);
        return addSpanable(numOffers, textLine, spannable);
    }

    /**
     * Adds a bold span over toAdd at its first position in textLine, and a colour span over the
     * same range when asked. It returns the Spannable it was given, so callers can chain it. toAdd
     * must occur in textLine for the span range to be valid.
     */
    private Spannable addSpanable(String toAdd, String textLine, Spannable spannable, boolean needsChangeTextColor) {
        int posWord = getPosWord(toAdd, textLine);
        StyleSpan fontStyle = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(fontStyle, posWord, (posWord + (toAdd.length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (needsChangeTextColor) {
            int color = context.getResources().getColor(R.color.font_color_title_bold);
            ForegroundColorSpan fontColor = new ForegroundColorSpan(color);
            spannable.setSpan(fontColor, posWord, (posWord + (toAdd.length())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Defaults to colouring as well as bolding; both header methods use this form.
     */
    private Spannable addSpanable(String toAdd, String textLine, Spannable spannable) {
        return addSpanable(toAdd, textLine, spannable, true);
    }

    private int getPosWord(String word, String text) {
        return text.indexOf(word);
    }

    /**
     * The ALL_NEW_COMMON_FILTER query returns the all_offers_title resource text as it is, with no
     * spans added.
     */
    public CharSequence createTitleForSpinner(QueryOffer queryOffer) {

        boolean existKeyword = false, existPlace = false;

        if (queryOffer.equals(QueryOffer.ALL_NEW_COMMON_FILTER)) {
            return context.getText(R.string.all_offers_title);
        } else {
            String keyword = queryOffer.getKeyword();
            if (!StringUtils.isNullOrEmpty(keyword)) {
                // Uppercases only the first character ("cook" becomes "Cook"). The capitalized
                // form is both inserted into the pattern and searched for afterwards, so the bold
                // span matches the shown text.
                keyword = keyword.substring(0, 1).toUpperCase() + keyword.substring(1);
            }
            if (!StringUtils.isNullOrEmpty(keyword)) {
                existKeyword = true;
            }
            String place = queryOffer.getProvinceName();
            if (!StringUtils.isNullOrEmpty(place)) {
                existPlace = true;
            }

            int patternRes;
            if (existKeyword && existPlace) {
                patternRes = R.string.spinner_title_with_keyword_place;
            } else if (existKeyword) {
                patternRes = R.string.spinner_title_with_keyword;
            } else if (existPlace) {
                patternRes = R.string.spinner_title_with_place;
            } else {
                // With neither keyword nor place, the all_offers pattern is formatted and no span
                // is added.
                patternRes = R.string.all_offers;
            }

            String textFormat = context.getResources().getString(patternRes);

            String textLine = Phrase.from(textFormat).putOptional("keyword", keyword).putOptional("place", place).format().toString();
            Spannable spannable = new SpannableString(textLine);
            if (existKeyword) {
                // Passes false so spinner values are bolded without the title colour.
                spannable = addSpanable(keyword, textLine, spannable, false);
            }
            if (existPlace) {
                spannable = addSpanable(place, textLine, spannable, false);
            }

            return spannable;
        }
    }

}
