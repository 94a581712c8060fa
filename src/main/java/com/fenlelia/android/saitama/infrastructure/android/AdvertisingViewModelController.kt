/*
 * Holds the advertising configuration as LiveData that is either one shared not-ready value or a
 * ready value wrapping a configuration. update fetches a configuration on the IO dispatcher
 * through a chain of use cases and reports timings to advertisingContext. Both
 * providedConfiguration methods set a given or parsed configuration directly. Every entry point
 * first resets to not-ready and clears DisplayedProductViews and PlaceHolderRegistry, so nothing
 * registered against an old configuration survives. Because they use the LiveData value setter,
 * these entry points must be called on the main thread.
 */
package com.fenlelia.android.saitama.infrastructure.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.android.saitama.application.GetAdvertisingConfigurationUseCase
import com.fenlelia.android.saitama.application.RefreshDisplayUserUseCase
import com.fenlelia.android.saitama.application.RefreshSelmemexUseCase
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolderRegistry
import com.fenlelia.android.saitama.domain.product.ui.DisplayedProductViews
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper
import com.fenlelia.android.saitama.ui.AdvertisingConfigurationStateValue
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.NotReadyAdvertisingConfigurationStateValue
import com.fenlelia.android.saitama.ui.ReadyAdvertisingConfigurationStateValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdvertisingViewModelController(
        private val getAdvertisingConfigurationUseCase: GetAdvertisingConfigurationUseCase,
        private val advertisingContext: AdvertisingContext,
        private val advertisingConfigurationMapper: AdvertisingConfigurationMapper,
        private val refreshSelmemexUseCase: RefreshSelmemexUseCase,
        private val refreshDisplayUserUseCase: RefreshDisplayUserUseCase
) : ViewModel(), AdvertisingViewModel {

    /**
     * Starts not-ready, so observers wait until a configuration is fetched or provided.
     */
    private val mutableAdvertisingConfigurationState = MutableLiveData<AdvertisingConfigurationStateValue>(NOT_READY_STATE_VALUE)

    override val advertisingConfigurationState: LiveData<AdvertisingConfigurationStateValue>
        get() = mutableAdvertisingConfigurationState

    /**
     * startTime is taken before any reset, so the reported time covers the whole chain; a start at
     * 1000 ms and a result at 1350 ms reports 350.
     */
    override fun update(segmentation: Segmentation) {
        val startTime = System.currentTimeMillis()
        // Must run before the reset on the next line, since it reads the current value; afterwards
        // the old ready configuration is no longer reachable.
        unsubscribePreviousListeners()
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        DisplayedProductViews.clear()
        PlaceHolderRegistry.clear()

        // The steps run in order: Selmemex refresh, then request notification, display user
        // refresh, and only then the configuration fetch. Any failure skips the rest.
        viewModelScope.launch(Dispatchers.IO) {
            // The last call's configuration becomes the success value; an exception from any step
            // goes to onFailureUpdate.
            runCatching {
                refreshSelmemexUseCase.execute()
                advertisingContext.configurationRequested()
                refreshDisplayUserUseCase.execute()
                getAdvertisingConfigurationUseCase.execute(segmentation)
            }.onSuccess(onSuccessUpdate(startTime))
             .onFailure(onFailureUpdate(startTime))
        }
    }

    /**
     * A failure still ends in a ready state holding an empty AdvertisingConfiguration, so
     * observers stop waiting; postValue is needed because this runs on an IO thread.
     */
    private fun onFailureUpdate(startTime: Long): (Throwable) -> Unit = {
        advertisingContext.configurationFailedToLoad(System.currentTimeMillis() - startTime, it)
        mutableAdvertisingConfigurationState.postValue(ReadyAdvertisingConfigurationStateValue(AdvertisingConfiguration()))
    }

    /**
     * Reports the elapsed time with the loaded configuration, then posts it as ready from the
     * background thread.
     */
    private fun onSuccessUpdate(startTime: Long): (AdvertisingConfiguration) -> Unit = {
        advertisingContext.configurationLoaded(System.currentTimeMillis() - startTime, it)
        mutableAdvertisingConfigurationState.postValue(ReadyAdvertisingConfigurationStateValue(it))
    }

    /**
     * Only a ready state holds a configuration to clear; a not-ready value is left alone.
     */
    private fun unsubscribePreviousListeners() {
        val previousValue = mutableAdvertisingConfigurationState.value
        if (previousValue is ReadyAdvertisingConfigurationStateValue) {
            previousValue.advertisingConfiguration.clear()
        }
    }

    /**
     * Sets state synchronously with no fetch or timing report; observers see not-ready, then
     * ready.
     */
    override fun providedConfiguration(advertisingConfiguration: AdvertisingConfiguration) {
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        val readyStateValue = ReadyAdvertisingConfigurationStateValue(advertisingConfiguration)
        DisplayedProductViews.clear()
        PlaceHolderRegistry.clear()
        mutableAdvertisingConfigurationState.value = readyStateValue
    }

    /**
     * Unlike update, a parse failure leaves state not-ready and returns an empty
     * AdvertisingConfiguration; on success the parsed configuration is set as ready and returned.
     */
    override fun providedConfiguration(advertisingConfigurationJson: String): AdvertisingConfiguration {
        mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
        DisplayedProductViews.clear()
        PlaceHolderRegistry.clear()

        return runCatching {
            advertisingConfigurationMapper.mapFromJson(advertisingConfigurationJson)
        }
                .onSuccess {
                    mutableAdvertisingConfigurationState.value =
                            ReadyAdvertisingConfigurationStateValue(it)
                }
                .onFailure {
                    DisplayedProductViews.clear()
                    PlaceHolderRegistry.clear()

                    mutableAdvertisingConfigurationState.value = NOT_READY_STATE_VALUE
                }
                .getOrDefault(AdvertisingConfiguration())
    }

    companion object {
        /**
         * One instance reused for every reset to not-ready.
         */
        private val NOT_READY_STATE_VALUE = NotReadyAdvertisingConfigurationStateValue()
    }
}
