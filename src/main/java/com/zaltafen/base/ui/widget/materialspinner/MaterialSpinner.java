package com.zaltafen.base.ui.widget.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner with a floating label (its prompt) and an error shown on the selected row.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private CharSequence error;

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getFloatingLabelText() {
        return getPrompt();
    }

    public CharSequence getError() {
        return error;
    }

    /**
     * A null error clears it; the selected row shows it until then, also after a new selection.
     */
    public void setError(CharSequence error) {
        this.error = error;
        showError();
    }

    public void setError(int resId) {
        setError(getContext().getText(resId));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A new selection replaces the selected row view during layout; reapplying here keeps the
        // error on the row now shown.
        showError();
    }

    private void showError() {
        View selected = getSelectedView();
        // With no selection, or a row that is not a TextView, the error is not shown but is still
        // kept for later.
        if (selected instanceof TextView) {
            ((TextView) selected).setError(error);
        }
    }
}
