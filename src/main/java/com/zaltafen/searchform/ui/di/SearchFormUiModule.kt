package com.zaltafen.searchform.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.searchform.ui.AiSearchFormViewModel
import com.zaltafen.searchform.ui.SearchFormViewModel
import com.zaltafen.searchform.ui.experiment.SearchFormComposeFeatureFlag
import com.zaltafen.searchform.ui.experiment.SearchWithAiFeatureFlag
import com.zaltafen.searchform.ui.mapper.RecentSearchUiMapper
import com.zaltafen.searchform.ui.mapper.SearchFormDataMapper
import com.zaltafen.searchform.ui.mapper.SearchFormItemsUiMapper
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchform.ui.preferences.SearchFormLastSelectedTab
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchFormUiModule {
    /**
     * Each call builds a new module. Factory definitions give a fresh instance per injection.
     */
    operator fun invoke(): Module = module {
        // Both flags are also bound to FeatureFlag, so a lookup of all FeatureFlag definitions
        // includes them.
        factoryOf(::SearchFormComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchWithAiFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchFormContract)
        // A plain factory because the argument needs the DefaultPreferences qualifier, which
        // factoryOf cannot pass.
        factory { SearchFormLastSelectedTab(get(PreferenceQualifier.DefaultPreferences)) }
        factoryOf(::RecentSearchUiMapper)
        factoryOf(::SearchFormDataMapper)
        factoryOf(::SearchFormItemsUiMapper)
        viewModelOf(::SearchFormViewModel)
        viewModelOf(::AiSearchFormViewModel)
    }
}
