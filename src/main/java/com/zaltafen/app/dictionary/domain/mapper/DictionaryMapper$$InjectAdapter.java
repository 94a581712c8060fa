/*
 * Dagger binding that supplies DictionaryMapper. The false flag given to the superclass marks it
 * as not a singleton, so each get() builds a new mapper, which has no dependencies to resolve.
 */
package com.zaltafen.app.dictionary.domain.mapper;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class DictionaryMapper$$InjectAdapter extends Binding<DictionaryMapper> implements Provider<DictionaryMapper> {



  public DictionaryMapper$$InjectAdapter() {
    super("com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper", "members/com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper", false, com.zaltafen.app.dictionary.domain.mapper.DictionaryMapper.class);
  }





  @Override
  public DictionaryMapper get() {
    DictionaryMapper result = new DictionaryMapper();
    return result;
  }

}
