// Stand-in for the Didomi consent SDK's view model factory (not served by any registry).
package io.didomi.sdk.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.userinfo.UserInfoViewModel

class ModelFactory(private val factory: () -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T

    fun getModel(owner: ViewModelStoreOwner): ViewModel = ViewModelProvider(owner, this)[ViewModel::class.java]
}

internal object ViewModelsFactory {
    fun createUserInfoViewModelFactory(
        configurationRepository: ConfigurationRepository,
        consentRepository: ConsentRepository,
        contextHelper: ContextHelper,
        languagesHelper: LanguagesHelper,
        userRepository: UserRepository,
    ) = ModelFactory { UserInfoViewModel(configurationRepository, consentRepository, contextHelper, languagesHelper, userRepository) }
}
