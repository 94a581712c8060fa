/*
 * Supplies PresetSearchController instances to a Dagger 1 object graph through constructor
 * injection. The linker first calls attach, which looks up one binding for each constructor
 * parameter by its key string. getDependencies then reports those seven bindings so the graph can
 * link and validate them. Finally, get resolves each binding and passes the values to the
 * constructor. attach must run before getDependencies or get, because the binding fields stay null
 * until it does.
 */
package com.zaltafen.app.offerlist.view.controller;

import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearchUseCase;
import com.zaltafen.app.offerlist.domain.usecase.RatingTimeUseCase;
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase;
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase;
import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper;
import com.zaltafen.app.offerlist.view.mapper.QueryViewMapper;
import com.zaltafen.app.search.datasource.SearchDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PresetSearchController$$InjectAdapter extends Binding<PresetSearchController> implements Provider<PresetSearchController> {
  private Binding<SearchDataSource> searchDataSource;
  private Binding<QueryViewMapper> queryViewMapper;
  private Binding<RatingTimeUseCase> ratingTime;
  private Binding<ObtainDefaultSearchUseCase> obtainDefaultSearch;
  private Binding<CampaignLogoExtraDataViewMapper> campaignLogoExtraDataViewMapper;
  private Binding<TrackClickCampaignLogoUseCase> trackClickCampaignLogo;
  private Binding<Provider<TrackShowCampaignLogoUseCase>> trackShowCampaignLogo;

  public PresetSearchController$$InjectAdapter() {
    // The first key is used when the controller is requested as a dependency, and the second is
    // the members-injection key. false marks the binding as non-singleton, so every get call
    // builds a new controller.
    super("com.zaltafen.app.offerlist.view.controller.PresetSearchController", "members/com.zaltafen.app.offerlist.view.controller.PresetSearchController", false, PresetSearchController.class);
  }

  @Override
  public void attach(Linker linker) {
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", PresetSearchController.class, getClass().getClassLoader());
    queryViewMapper = (Binding<QueryViewMapper>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.QueryViewMapper", PresetSearchController.class, getClass().getClassLoader());
    ratingTime = (Binding<RatingTimeUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.RatingTimeUseCase", PresetSearchController.class, getClass().getClassLoader());
    obtainDefaultSearch = (Binding<ObtainDefaultSearchUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearchUseCase", PresetSearchController.class, getClass().getClassLoader());
    campaignLogoExtraDataViewMapper = (Binding<CampaignLogoExtraDataViewMapper>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper", PresetSearchController.class, getClass().getClassLoader());
    trackClickCampaignLogo = (Binding<TrackClickCampaignLogoUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase", PresetSearchController.class, getClass().getClassLoader());
    // The key wraps the use case in javax.inject.Provider, so the controller receives a provider
    // rather than an instance and calls it each time it tracks a logo show.
    trackShowCampaignLogo = (Binding<Provider<TrackShowCampaignLogoUseCase>>) linker.requestBinding("javax.inject.Provider<com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase>", PresetSearchController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings are needed to call the constructor, so they all go into getBindings.
    // Nothing goes into injectMembersBindings, because only the constructor takes injected values.
    getBindings.add(searchDataSource);
    getBindings.add(queryViewMapper);
    getBindings.add(ratingTime);
    getBindings.add(obtainDefaultSearch);
    getBindings.add(campaignLogoExtraDataViewMapper);
    getBindings.add(trackClickCampaignLogo);
    getBindings.add(trackShowCampaignLogo);
  }

  @Override
  public PresetSearchController get() {
    // The argument order must match the constructor's parameter order. The last argument is the
    // Provider itself, not a use case.
    PresetSearchController result = new PresetSearchController(searchDataSource.get(), queryViewMapper.get(), ratingTime.get(), obtainDefaultSearch.get(), campaignLogoExtraDataViewMapper.get(), trackClickCampaignLogo.get(), trackShowCampaignLogo.get());
    return result;
  }
}
