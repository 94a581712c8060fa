/*
 * Builds NextCampaignLogosDataSourceImpl for the Dagger object graph: attach looks up a binding
 * for each of the four constructor dependencies, getDependencies reports them to the graph, and
 * get asks each binding for an instance and passes them to the constructor. attach has to run
 * before get, since the binding fields stay null until then.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi;
import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper;
import com.zaltafen.app.offerlist.domain.mapper.NextCampaignLogosMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation, which provides the ability to
 * instantiate the {@code @Inject} constructor of {@link NextCampaignLogosDataSourceImpl}.
 *
 * @see NextCampaignLogosDataSourceImpl
 */
public final class NextCampaignLogosDataSourceImpl$$InjectAdapter extends Binding<NextCampaignLogosDataSourceImpl> implements Provider<NextCampaignLogosDataSourceImpl> {
  /**
   * These fields hold the bindings resolved in attach; get reads them in the order of the
   * constructor's parameters.
   */
  private Binding<CompanyLogosApi> companyLogosApi;
  private Binding<CountryDataSource> countryDataSource;
  private Binding<NextCampaignLogosMapper> nextCampaignLogosMapper;
  private Binding<CampaignSegmentationMapper> campaignSegmentationMapper;

  public NextCampaignLogosDataSourceImpl$$InjectAdapter() {
    super("com.zaltafen.app.offerlist.datasource.impl.NextCampaignLogosDataSourceImpl", "members/com.zaltafen.app.offerlist.datasource.impl.NextCampaignLogosDataSourceImpl", false, NextCampaignLogosDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name with no qualifier annotation, so
    // renaming or moving one of these classes means the matching string here must change too.
    companyLogosApi = (Binding<CompanyLogosApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi", NextCampaignLogosDataSourceImpl.class, getClass().getClassLoader());
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", NextCampaignLogosDataSourceImpl.class, getClass().getClassLoader());
    nextCampaignLogosMapper = (Binding<NextCampaignLogosMapper>) linker.requestBinding("com.zaltafen.app.offerlist.domain.mapper.NextCampaignLogosMapper", NextCampaignLogosDataSourceImpl.class, getClass().getClassLoader());
    campaignSegmentationMapper = (Binding<CampaignSegmentationMapper>) linker.requestBinding("com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper", NextCampaignLogosDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information, such as sub-graphs
   * for injectables.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the get set and none into the members set, as the class receives its
    // dependencies only through the constructor.
    getBindings.add(companyLogosApi);
    getBindings.add(countryDataSource);
    getBindings.add(nextCampaignLogosMapper);
    getBindings.add(campaignSegmentationMapper);
  }

  @Override
  public NextCampaignLogosDataSourceImpl get() {
    // A new instance is created per call; the singleton flag passed to super in the constructor is
    // false.
    NextCampaignLogosDataSourceImpl result = new NextCampaignLogosDataSourceImpl(companyLogosApi.get(), countryDataSource.get(), nextCampaignLogosMapper.get(), campaignSegmentationMapper.get());
    return result;
  }

}
