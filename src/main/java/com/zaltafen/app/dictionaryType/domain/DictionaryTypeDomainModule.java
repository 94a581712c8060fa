/*
 * Dagger module that supplies DictionaryTypeMapper; each injection gets a newly constructed mapper
 * because the method is unscoped.
 */
package com.zaltafen.app.dictionaryType.domain;

import com.zaltafen.app.dictionaryType.domain.mapper.DictionaryTypeMapper;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class DictionaryTypeDomainModule {

    @Provides
    public DictionaryTypeMapper provideDictionaryTypeMapper() {
        return new DictionaryTypeMapper();
    }
}
