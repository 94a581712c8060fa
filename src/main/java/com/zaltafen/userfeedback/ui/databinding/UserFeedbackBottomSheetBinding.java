/*
 * Binds the user_feedback_bottom_sheet layout, whose root is a FrameLayout. inflate builds the
 * tree, and bind looks up the pickerDraggableHolder, rate and report children, failing fast on the
 * first one missing. The root itself is exposed twice, through getRoot and as userFeedbackRoot.
 */
package com.zaltafen.userfeedback.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.userfeedback.ui.R;

@SuppressWarnings("all")
public final class UserFeedbackBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View pickerDraggableHolder;

    @NonNull
    public final AppCompatTextView rate;

    @NonNull
    public final AppCompatTextView report;

    /**
     * Same object as rootView, because bind takes it from the root rather than looking it up by
     * ID.
     */
    @NonNull
    public final FrameLayout userFeedbackRoot;

    private UserFeedbackBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull View pickerDraggableHolder, @NonNull AppCompatTextView rate,
            @NonNull AppCompatTextView report, @NonNull FrameLayout userFeedbackRoot) {
        this.rootView = rootView;
        this.pickerDraggableHolder = pickerDraggableHolder;
        this.rate = rate;
        this.report = report;
        this.userFeedbackRoot = userFeedbackRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate uses the parent only for layout params and never attaches the root itself.
        // addView attaches it when asked, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.user_feedback_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFeedbackBottomSheetBinding bind(@NonNull View rootView) {
        // Breaking out of the block means a required child view was not found.
        int id;
        // Views are looked up in order and id always holds the current one, so the exception names
        // the first missing view; for example, if rate is missing, report is never searched.
        missingId: {
            id = R.id.pickerDraggableHolder;
            View pickerDraggableHolder = ViewBindings.findChildViewById(rootView, id);
            if (pickerDraggableHolder == null) {
                break missingId;
            }

            id = R.id.rate;
            AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.report;
            AppCompatTextView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            // The root is cast rather than found by ID, so a root that is not a FrameLayout throws
            // ClassCastException.
            FrameLayout userFeedbackRoot = (FrameLayout) rootView;

            return new UserFeedbackBottomSheetBinding((FrameLayout) rootView,
                    pickerDraggableHolder, rate, report, userFeedbackRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
