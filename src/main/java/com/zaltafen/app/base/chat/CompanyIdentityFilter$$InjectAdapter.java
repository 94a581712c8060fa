/*
 * Dagger binding that supplies CompanyIdentityFilter instances. attach resolves the
 * ChatsUserIdDataSource binding through the linker, getDependencies reports it for graph checks,
 * and get builds a new filter from the resolved source. get relies on attach having run first,
 * because the dependency field stays null until then.
 */
package com.zaltafen.app.base.chat;

import com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CompanyIdentityFilter$$InjectAdapter extends Binding<CompanyIdentityFilter> implements Provider<CompanyIdentityFilter> {
  private Binding<ChatsUserIdDataSource> userIdDataSource;

  public CompanyIdentityFilter$$InjectAdapter() {
    // The false singleton flag makes each get call return a fresh filter.
    super("com.zaltafen.app.base.chat.CompanyIdentityFilter", "members/com.zaltafen.app.base.chat.CompanyIdentityFilter", false, CompanyIdentityFilter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userIdDataSource = (Binding<ChatsUserIdDataSource>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource", CompanyIdentityFilter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userIdDataSource);
  }

  @Override
  public CompanyIdentityFilter get() {
    CompanyIdentityFilter result = new CompanyIdentityFilter(userIdDataSource.get());
    return result;
  }

}
