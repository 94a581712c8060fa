/*
 * Extends the shared list fragment's view binder so the visible-list fragment also gets its
 * zeroFound view, found by id zero_found, and drops it again on unbind.
 */
package com.zaltafen.app.applicationslist.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltafen.app.R;

public class VisibleApplicationsListFragment$$ViewBinder<T extends VisibleApplicationsListFragment> extends ApplicationsListFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VisibleApplicationsListFragment> extends ApplicationsListFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The parent binds the inherited views first; the field description is what the library
      // reports if the id is absent.
      super(target, finder, source);

      target.zeroFound = finder.findRequiredView(source, R.id.zero_found, "field 'zeroFound'");
    }

    @Override public void unbind() {
      T target = this.target;

      // Parent views are released first, then zeroFound, so no view reference outlives unbinding.
      super.unbind();
      target.zeroFound = null;
    }
  }
}
