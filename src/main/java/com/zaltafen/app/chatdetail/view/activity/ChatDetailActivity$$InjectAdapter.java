/*
 * Dagger 1 binding that fills ChatDetailActivity's injected fields. attach resolves one binding
 * per dependency through the Linker, and getDependencies reports them so the graph can link them.
 * injectMembers then copies each binding's value into the activity before passing the same object
 * to BaseActivity's members binding. attach must run before get or injectMembers, since every
 * field binding stays null until then.
 */
package com.zaltafen.app.chatdetail.view.activity;

import com.zaltafen.app.base.chat.mapper.ChatConversationMapper;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.layer.sdk.LayerClient;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} to inject members of com.zaltafen.app.chatdetail.view.activity.ChatDetailActivity.
 *
 * <p>Note that this implements {@link Provider} as well as {@link MembersInjector} in order to
 * support both {@code Binding<ChatDetailActivity>} and {@code Binding<MembersInjector<ChatDetailActivity>>}.
 */
public final class ChatDetailActivity$$InjectAdapter extends Binding<ChatDetailActivity> implements Provider<ChatDetailActivity>, MembersInjector<ChatDetailActivity> {
  private Binding<LayerClient> layerClient;
  private Binding<ChatConversationMapper> chatConversationMapper;
  private Binding<Picasso> picasso;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  /**
   * This is the members binding for BaseActivity, so fields declared in the superclass are
   * injected too.
   */
  private Binding<BaseActivity> supertype;

  public ChatDetailActivity$$InjectAdapter() {
    // The keys are the plain class name for provision and the members/ prefix for member
    // injection; false marks the binding as not a singleton.
    super("com.zaltafen.app.chatdetail.view.activity.ChatDetailActivity", "members/com.zaltafen.app.chatdetail.view.activity.ChatDetailActivity", false, ChatDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    layerClient = (Binding<LayerClient>) linker.requestBinding("com.layer.sdk.LayerClient", ChatDetailActivity.class, getClass().getClassLoader());
    chatConversationMapper = (Binding<ChatConversationMapper>) linker.requestBinding("com.zaltafen.app.base.chat.mapper.ChatConversationMapper", ChatDetailActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ChatDetailActivity.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", ChatDetailActivity.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", ChatDetailActivity.class, getClass().getClassLoader());
    // The extra arguments are mustHaveInjections false, so BaseActivity need not declare injected
    // fields of its own, and library true.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.zaltafen.app.base.view.activity.BaseActivity", ChatDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because they are
    // only consumed by field injection, which get also uses.
    injectMembersBindings.add(layerClient);
    injectMembersBindings.add(chatConversationMapper);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(supertype);
  }

  @Override public ChatDetailActivity get() {
    // This uses the no-argument constructor and then performs the same field injection as an
    // existing instance would receive.
    ChatDetailActivity result = new ChatDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChatDetailActivity object) {
    object.layerClient = layerClient.get();
    object.chatConversationMapper = chatConversationMapper.get();
    object.picasso = picasso.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    // Superclass members are injected after the subclass's own fields.
    supertype.injectMembers(object);
  }
}
