package com.zaltafen.app.base.view.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.zaltafen.app.autocomplete.view.adapter.NoFilterArrayAdapter;
import com.zaltafen.app.base.utils.ListUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Custom {@link android.widget.TextView} tailored for No Filter auto completion.
 * It browses an instance of {@link com.zaltafen.app.autocomplete.view.adapter.NoFilterArrayAdapter} which
 * do not hide nor filter proposed elements by itself.
 * Furthermore this class dismisses the dropdown when the keyboard's done action is pressed.
 */
public class CustomNoFilterAutocompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Default no filter adapter to use for showing proposals to user.
     */
    private NoFilterArrayAdapter adapter;


    public CustomNoFilterAutocompleteTextView(Context context) {
        this(context, null);
    }

    public CustomNoFilterAutocompleteTextView(Context context, AttributeSet attrs) {
        // Uses the app's autoCompleteTextViewStyle attribute as the default style, so the
        // one-argument constructor is styled the same way.
        super(context, attrs, com.zaltafen.app.R.attr.autoCompleteTextViewStyle);
        // Starts with an empty list; proposals only arrive through replaceItemList.
        adapter = new NoFilterArrayAdapter(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        setAdapter(adapter);
    }

    /**
     * Returns an Observable which delivers the text on each change, once it reaches the threshold.
     */
    public Observable<String> observeTextChanges() {

        /**
         * With the given threshold do not execute the workers
         */
        return RxTextView.textChanges(this).filter(new Func1<CharSequence, Boolean>() {
            @Override public Boolean call(CharSequence charSequence) {
                // Short input clears the old proposals and closes the dropdown, so stale
                // suggestions are not left visible. It also stops the text from reaching
                // subscribers.
                if (charSequence.length() < getThreshold()) {
                    adapter.clear();
                    dismissDropDown();
                    return false;
                }
                return true;
            }
        }).map(new Func1<CharSequence, String>() {
            @Override public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        });
    }

    /**
     * Replaces the shown proposals with the given items if enough characters are typed,
     * otherwise dismisses the dropdown.
     * @param items Items to put in the popup list beneath input field.
     */
    public void replaceItemList(List<String> items) {
        // The check is repeated here because results may arrive after the user has deleted
        // characters below the threshold.
        if (areEnoughCharactersToShow()) {
            adapter.clear();
            // Null entries are dropped before they are added to the adapter.
            adapter.addAll(ListUtils.filterNullItems(items));
        } else {
            dismissDropDown();
        }
    }

    /**
     * Use this when you need to get some adapted data from the adapter without touching the dataset.
     * @return Adapters holding proposed data.
     */
    @Override
    public NoFilterArrayAdapter getAdapter() {
        return adapter;
    }

    /**
     *
     * @return True if there is, at least, the same number of characters as expected threshold for showing purpose.
     */
    private boolean areEnoughCharactersToShow(){
        return getText().length() >= getThreshold();
    }

    /**
     * Done closes the dropdown first; the default editor action handling still runs afterwards.
     */
    @Override public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            //Done: we clicked done manually explicitly so dismiss dropdown.
            dismissDropDown();
        }
        super.onEditorAction(actionCode);
    }

}
