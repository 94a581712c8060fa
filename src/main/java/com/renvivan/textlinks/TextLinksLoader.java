package com.renvivan.textlinks;

import android.content.Context;
import android.view.View;

import com.renvivan.textlinks.model.TextLinksQuery;

/**
 * Wraps one TextLinksWebView created at construction; every load targets that same view, so
 * callers must add getTextLinksView() to their layout themselves.
 */
public class TextLinksLoader {

    private final TextLinksWebView textLinksView;

    public TextLinksLoader(Context context) {
        this.textLinksView = new TextLinksWebView(context);
    }

    /**
     * Load the textlinks view.
     * WARNING: An internet connection is required.<br/>
     * NOTE: The textlinks view will be loaded asynchronously<br/>
     *
     * @param {@link com.renvivan.textlinks.model.TextLinksQuery}.
     */
    public void load(TextLinksQuery textLinksQuery) {
        this.textLinksView.load(textLinksQuery);
    }

    /**
     * @return The textlinks view.<br/>
     *         NOTE: You should add the view to your view hierarchy to make it
     *         visible.<br/>
     */
    public View getTextLinksView() {
        return this.textLinksView;
    }
}
