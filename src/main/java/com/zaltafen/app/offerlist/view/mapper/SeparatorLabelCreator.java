/*
 * Builds the title text shown for a search query as a styled CharSequence.
 * createTitleForSearchView picks a string-resource pattern depending on whether the query has a
 * province, fills its keyword and place placeholders with Phrase, and then bolds each inserted
 * word in a SpannableString. The Context supplies the patterns, the fallback text for an empty
 * keyword and the optional highlight color.
 */
package com.zaltafen.app.offerlist.view.mapper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.feature.search.domain.QueryOffer;
import com.squareup.phrase.Phrase;

import java.util.Locale;

import net.zaltafen.mobile.android.R;

public class SeparatorLabelCreator {

    private final Context context;

    public SeparatorLabelCreator(Context context) {
        this.context = context;
    }

    /**
     * Spans are set on the passed spannable itself, which is also returned. The range starts at
     * the first occurrence of text in label, so text must occur in label. If the same word also
     * appears earlier in the pattern, that earlier spot gets the span. The color span is added
     * only when addSpanForeground is true, and both callers here pass false.
     */
    private Spannable addSpanable(String text, String label, Spannable spannable, boolean addSpanForeground) {
        int posWord = getPosWord(text, label);
        // Bold
        spannable.setSpan(new StyleSpan(Typeface.BOLD), posWord, posWord + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (addSpanForeground) {
            // Change color
            int colorBlueText = context.getResources().getColor(R.color.font_color_title_bold);
            spannable.setSpan(new ForegroundColorSpan(colorBlueText), posWord, posWord + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private int getPosWord(String text, String label) {
        return label.indexOf(text);
    }

    public CharSequence createTitleForSearchView(QueryOffer query) {

        final String keyword = getKeyword(query);
        final String region = getProvince(query);
        final boolean isRegion = !StringUtils.isNullOrEmpty(region);

        // putOptional skips keys the pattern does not contain, so the same two calls work with
        // both the keyword-only pattern and the keyword-and-place pattern.
        Phrase phraseBuilder = Phrase.from(getPattern(isRegion));
        phraseBuilder.putOptional("keyword", keyword);
        phraseBuilder.putOptional("place", region);

        String label = phraseBuilder.format().toString();
        SpannableString string = new SpannableString(label);

        addSpanable(keyword, label, string, false);
        // The region is highlighted only when it is non-empty, because otherwise it was not
        // inserted into the label and has no position.
        if (isRegion) {
            addSpanable(region, label, string, false);
        }

        return string;
    }

    /**
     * Returns null when the query has no province item; an empty value is treated by the caller as
     * no region.
     */
    private String getProvince(final QueryOffer query) {
        String region = null;
        if (query.getProvinceItem() != null) {
            region = query.getProvinceItem().getValue();
        }
        return region;
    }

    /**
     * Upper-cases only the first character in the default locale, so "cook" becomes "Cook". The
     * second check catches a null or empty keyword and substitutes the no_keyword_title text, so
     * the result is never empty from the query side.
     */
    private String getKeyword(final QueryOffer query) {
        String keyword = query.getKeyword();
        if (!StringUtils.isNullOrEmpty(keyword)) {
            keyword = keyword.substring(0, 1).toUpperCase(Locale.getDefault()) + keyword.substring(1);
        }
        if (StringUtils.isNullOrEmpty(keyword)) {
            keyword = context.getText(R.string.no_keyword_title).toString();
        }
        return keyword;
    }

    private String getPattern(boolean isRegion) {
        return isRegion
                ?context.getResources().getString(R.string.spinner_title_with_keyword_place)
                :context.getResources().getString(R.string.spinner_title_with_keyword);
    }
}
