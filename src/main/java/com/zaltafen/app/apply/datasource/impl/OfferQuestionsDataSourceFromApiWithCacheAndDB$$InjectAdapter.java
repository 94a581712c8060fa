/*
 * Tells the Dagger 1 object graph how to build OfferQuestionsDataSourceFromApiWithCacheAndDB
 * through its constructor. The linker calls attach first, which looks up one binding per
 * constructor argument by its string key. getDependencies then reports those eight bindings so the
 * graph can check and link them. Only after that can get be called, which takes a value from each
 * binding and passes the values to the constructor. No fields are injected after construction.
 */
package com.zaltafen.app.apply.datasource.impl;

import com.zaltafen.app.apply.datasource.api.OfferQuestionsApi;
import com.zaltafen.app.apply.datasource.dao.model.KillerQuestionDbModel;
import com.zaltafen.app.apply.datasource.dao.model.KqAnswerDbModel;
import com.zaltafen.app.apply.datasource.dao.model.OpenQuestionDbModel;
import com.zaltafen.app.apply.datasource.mapper.KillerQuestionDbMapper;
import com.zaltafen.app.apply.datasource.mapper.OpenQuestionDbMapper;
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class OfferQuestionsDataSourceFromApiWithCacheAndDB$$InjectAdapter extends Binding<OfferQuestionsDataSourceFromApiWithCacheAndDB> implements Provider<OfferQuestionsDataSourceFromApiWithCacheAndDB> {
  /**
   * Each field holds the linked binding for one constructor parameter and stays null until attach
   * runs, so calling get before attach fails with a NullPointerException.
   */
  private Binding<OfferQuestionsApi> offerQuestionsApi;
  private Binding<OfferQuestionsMapper> offerQuestionsMapper;
  private Binding<Dao<OpenQuestionDbModel, String>> daoOpenQuestions;
  private Binding<Dao<KillerQuestionDbModel, String>> daoKillerQuestions;
  private Binding<Dao<KqAnswerDbModel, String>> daoKqAnswer;
  private Binding<DataCache<String, List<Question>>> offerQuestionsCache;
  private Binding<OpenQuestionDbMapper> openQuestionDbMapper;
  private Binding<KillerQuestionDbMapper> killerQuestionDbMapper;

  public OfferQuestionsDataSourceFromApiWithCacheAndDB$$InjectAdapter() {
    // The first key is the one other bindings use to request this type, and the second is its
    // members-injection key. The false flag marks the binding as not a singleton, so every get
    // call builds a new instance.
    super("com.zaltafen.app.apply.datasource.impl.OfferQuestionsDataSourceFromApiWithCacheAndDB", "members/com.zaltafen.app.apply.datasource.impl.OfferQuestionsDataSourceFromApiWithCacheAndDB", false, OfferQuestionsDataSourceFromApiWithCacheAndDB.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string must match the key under which that type is provided, character for
    // character and including generic arguments, or linking fails for this type.
    offerQuestionsApi = (Binding<OfferQuestionsApi>) linker.requestBinding("com.zaltafen.app.apply.datasource.api.OfferQuestionsApi", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    offerQuestionsMapper = (Binding<OfferQuestionsMapper>) linker.requestBinding("com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    daoOpenQuestions = (Binding<Dao<OpenQuestionDbModel, String>>) linker.requestBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.OpenQuestionDbModel, java.lang.String>", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    daoKillerQuestions = (Binding<Dao<KillerQuestionDbModel, String>>) linker.requestBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.KillerQuestionDbModel, java.lang.String>", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    daoKqAnswer = (Binding<Dao<KqAnswerDbModel, String>>) linker.requestBinding("com.j256.ormlite.dao.Dao<com.zaltafen.app.apply.datasource.dao.model.KqAnswerDbModel, java.lang.String>", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    // The @Named prefix mirrors the qualifier on the constructor's cache parameter, so only a
    // DataCache provided under CacheOfferQuestion is linked here, not any other cache of the same
    // type.
    offerQuestionsCache = (Binding<DataCache<String, List<Question>>>) linker.requestBinding("@javax.inject.Named(value=CacheOfferQuestion)/com.zaltafen.base.utils.cache.DataCache<java.lang.String, java.util.List<com.zaltafen.app.apply.domain.model.Question>>", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    openQuestionDbMapper = (Binding<OpenQuestionDbMapper>) linker.requestBinding("com.zaltafen.app.apply.datasource.mapper.OpenQuestionDbMapper", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
    killerQuestionDbMapper = (Binding<KillerQuestionDbMapper>) linker.requestBinding("com.zaltafen.app.apply.datasource.mapper.KillerQuestionDbMapper", OfferQuestionsDataSourceFromApiWithCacheAndDB.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go into getBindings because the constructor needs each one. injectMembersBindings
    // stays empty since nothing is injected into fields or methods.
    getBindings.add(offerQuestionsApi);
    getBindings.add(offerQuestionsMapper);
    getBindings.add(daoOpenQuestions);
    getBindings.add(daoKillerQuestions);
    getBindings.add(daoKqAnswer);
    getBindings.add(offerQuestionsCache);
    getBindings.add(openQuestionDbMapper);
    getBindings.add(killerQuestionDbMapper);
  }

  @Override
  public OfferQuestionsDataSourceFromApiWithCacheAndDB get() {
    // Arguments follow the constructor's parameter order. If a parameter is added or reordered
    // there, attach, getDependencies and this call must change together.
    OfferQuestionsDataSourceFromApiWithCacheAndDB result = new OfferQuestionsDataSourceFromApiWithCacheAndDB(offerQuestionsApi.get(), offerQuestionsMapper.get(), daoOpenQuestions.get(), daoKillerQuestions.get(), daoKqAnswer.get(), offerQuestionsCache.get(), openQuestionDbMapper.get(), killerQuestionDbMapper.get());
    return result;
  }

}
