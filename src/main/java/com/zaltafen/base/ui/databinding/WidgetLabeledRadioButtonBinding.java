package com.zaltafen.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.R;

/**
 * A view binding for the {@link R.layout#widget_labeled_radio_button} layout resource file.
 */
public final class WidgetLabeledRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView labeledRadioButtonHint;

  @NonNull
  public final LinearLayout labeledRadioButtonLayoutText;

  @NonNull
  public final RadioButton labeledRadioButtonRadio;

  @NonNull
  public final CheckedTextView labeledRadioButtonText;

  /**
   * Private; only built by bind once all four views exist.
   */
  private WidgetLabeledRadioButtonBinding(@NonNull View rootView,
      @NonNull CheckedTextView labeledRadioButtonHint,
      @NonNull LinearLayout labeledRadioButtonLayoutText,
      @NonNull RadioButton labeledRadioButtonRadio,
      @NonNull CheckedTextView labeledRadioButtonText) {
    this.rootView = rootView;
    this.labeledRadioButtonHint = labeledRadioButtonHint;
    this.labeledRadioButtonLayoutText = labeledRadioButtonLayoutText;
    this.labeledRadioButtonRadio = labeledRadioButtonRadio;
    this.labeledRadioButtonText = labeledRadioButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent itself, which becomes the binding's root.
   */
  @NonNull
  public static WidgetLabeledRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, so a null parent fails with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }    inflater.inflate(R.layout.widget_labeled_radio_button, parent);
    // Binds parent, not a new child, because the layout was inflated straight into it.
    return bind(parent);
  }

  @NonNull
  public static WidgetLabeledRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to design a performant approach to
    // constructing the view binding. This approach requires a linear discovery of the package
    // private fields in the root View in order to build the ID map, which can then be used to bind
    // views to the correct fields efficiently.
    int id;
    // On the first missing view, control jumps past the return with id still naming that view.
    missingId: {
      id = R.id.labeledRadioButtonHint;
      CheckedTextView labeledRadioButtonHint = ViewBindings.findChildViewById(rootView, id);
      if (labeledRadioButtonHint == null) {
        break missingId;
      }

      id = R.id.labeledRadioButtonLayoutText;
      LinearLayout labeledRadioButtonLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (labeledRadioButtonLayoutText == null) {
        break missingId;
      }

      id = R.id.labeledRadioButtonRadio;
      RadioButton labeledRadioButtonRadio = ViewBindings.findChildViewById(rootView, id);
      if (labeledRadioButtonRadio == null) {
        break missingId;
      }

      id = R.id.labeledRadioButtonText;
      CheckedTextView labeledRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (labeledRadioButtonText == null) {
        break missingId;
      }

      // Only reached when all four views are present.
      return new WidgetLabeledRadioButtonBinding(rootView, labeledRadioButtonHint,
          labeledRadioButtonLayoutText, labeledRadioButtonRadio, labeledRadioButtonText);
    }
    // Resolves the id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
