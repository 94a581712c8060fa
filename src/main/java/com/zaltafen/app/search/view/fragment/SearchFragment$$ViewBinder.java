/*
 * Binds SearchFragment's views once its layout exists. The InnerUnbinder constructor looks up each
 * required view by id, casts it to the field's type, assigns it and wires the search button to
 * target.search(). unbind later nulls those fields and removes the click listener, and it can run
 * only once per binding.
 */
package com.zaltafen.app.search.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchFragment> implements Unbinder {
    protected T target;

    private View searchButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;


      // View declaration: field 'keywordView'
      target.keywordView = finder.findRequiredViewAsType(source, R.id.et_keyword, "field 'keywordView'", EditText.class);

      // View declaration: field 'categoryView'
      target.categoryView = finder.findRequiredViewAsType(source, R.id.s_category, "field 'categoryView'", Spinner.class);

      // View declaration: field 'provinceView'
      target.provinceView = finder.findRequiredViewAsType(source, R.id.s_province, "field 'provinceView'", Spinner.class);

      // View declaration: field 'commonLastWeekList'
      target.commonLastWeekList = finder.findRequiredViewAsType(source, R.id.commonLastWeekList, "field 'commonLastWeekList'", LinearLayout.class);

      // View declaration: field 'searchButton'
      // Method bind: method 'search'
      View view;
      // The button view is kept in searchButtonView so unbind can clear its listener; the
      // description names both the field and the method, so a missing view reports both uses.
      view = finder.findRequiredView(source, R.id.bt_search, "field 'searchButton' and method 'search'");
      target.searchButton = (Button) finder.castView(view, R.id.bt_search, "field 'searchButton'");
      searchButtonView = view;
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a quick double tap starts only one search.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });

      // View declaration: field 'commonLastWeekForm'
      target.commonLastWeekForm = finder.findRequiredView(source, R.id.commonLastWeekForm, "field 'commonLastWeekForm'");
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.keywordView = null;
      target.categoryView = null;
      target.provinceView = null;
      target.commonLastWeekList = null;
      target.searchButton = null;
      target.commonLastWeekForm = null;

      searchButtonView.setOnClickListener(null);
      searchButtonView = null;


      this.target = null;
    }
  }
}
