/*
 * Builds a Koin module, called like a function through invoke, that supplies the feature flag, the
 * mapper and the view model; each get() resolves one constructor argument from the container.
 */
package com.zaltafen.cvseen.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.cvseen.ui.QmvUiMapper
import com.zaltafen.cvseen.ui.QmvViewModel
import com.zaltafen.cvseen.ui.experimentation.QMVComposeRefactorFeatureFlag
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object QmvUiModule {

    operator fun invoke(): Module = module {

        // bind also registers the flag under FeatureFlag, so lookups by that type can find it.
        factory { QMVComposeRefactorFeatureFlag(get()) } bind FeatureFlag::class
        factory { QmvUiMapper(get(), get(), get()) }
        viewModel { QmvViewModel(get(), get(), get()) }

    }
}
