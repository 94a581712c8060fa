/*
 * Butter Knife binder that looks up ChatDetailActivity's six view fields by resource id and clears
 * them again on unbind. bind returns an InnerUnbinder whose constructor does the lookup. The
 * unbinder keeps the target so that unbind can null the fields, and it allows only one unbind.
 */
package com.zaltafen.app.chatdetail.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.layer.atlas.AtlasHistoricMessagesFetchLayout;
import com.layer.atlas.AtlasMessageComposer;
import com.layer.atlas.AtlasMessagesRecyclerView;

public class ChatDetailActivity$$ViewBinder<T extends ChatDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if a view is missing or has another type, and the quoted
      // field name appears in that error.
      target.historicFetchLayout = finder.findRequiredViewAsType(source, R.id.historic_messages_fetch_layout, "field 'historicFetchLayout'", AtlasHistoricMessagesFetchLayout.class);
      target.messages = finder.findRequiredViewAsType(source, R.id.messages_list, "field 'messages'", AtlasMessagesRecyclerView.class);
      target.messageComposer = finder.findRequiredViewAsType(source, R.id.message_composer, "field 'messageComposer'", AtlasMessageComposer.class);
      target.offerTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'offerTitle'", TextView.class);
      target.company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'company'", TextView.class);
      target.logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'logo'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind can be undone only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.historicFetchLayout = null;
      target.messages = null;
      target.messageComposer = null;
      target.offerTitle = null;
      target.company = null;
      target.logo = null;

      // Dropping the reference releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
