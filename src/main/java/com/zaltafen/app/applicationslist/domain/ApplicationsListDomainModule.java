/*
 * Dagger module that supplies ApplicationsListMapper, built around a SimpleDateFormat that another
 * module must bind under the name general.
 */
package com.zaltafen.app.applicationslist.domain;

import com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper;

import dagger.Provides;

import java.text.SimpleDateFormat;

import javax.inject.Named;

/**
 * complete = false allows the named formatter to come from elsewhere, and library = true allows
 * the mapper binding to go unused.
 */
@dagger.Module(complete = false, library = true)
public class ApplicationsListDomainModule {

	@Provides
	public ApplicationsListMapper provideApplicationsListMapper(@Named("general") SimpleDateFormat simpleDateFormat) {
		return new ApplicationsListMapper(simpleDateFormat);
	}
}
