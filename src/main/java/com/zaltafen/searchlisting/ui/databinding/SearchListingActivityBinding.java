/*
 * Binds the search_listing_activity layout. inflate builds the view tree and hands it to bind,
 * which finds the single required composeView child and wraps it together with the root. The root
 * must be a SearchListingViewGroup.
 */
package com.zaltafen.searchlisting.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.searchlisting.ui.R;
import com.zaltafen.searchlisting.ui.SearchListingViewGroup;

@SuppressWarnings("all")
public final class SearchListingActivityBinding implements ViewBinding {
    @NonNull
    private final SearchListingViewGroup rootView;

    @NonNull
    public final ComposeView composeView;

    private SearchListingActivityBinding(@NonNull SearchListingViewGroup rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public SearchListingViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view by itself, and addView attaches it afterwards, so with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.search_listing_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListingActivityBinding bind(@NonNull View rootView) {
        // Breaking out of the block means a required child view was not found.
        int id;
        // id holds the ID being looked up, so breaking out reports exactly that view.
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is another view type.
            return new SearchListingActivityBinding((SearchListingViewGroup) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
