/*
 * Builds a Koin module of shared UI helpers; factories give each injection a new instance, while
 * ErrorSink is one instance shared by all consumers.
 */
package com.zaltafen.base.ui.di

import coil.ImageLoader
import com.zaltafen.base.ui.ErrorSink
import com.zaltafen.base.ui.PhotoUriProvider
import com.zaltafen.base.ui.SnackBarNotificator
import com.zaltafen.base.ui.contract.ObtainPictureContract
import com.zaltafen.base.ui.contract.PickPictureContract
import com.zaltafen.base.ui.contract.TakePictureContract
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object BaseUiModule {
    fun invoke() =
        module {
            factory { SnackBarNotificator() }

            // Resolving this needs an Android context and an OkHttpClient in the same Koin
            // container, or injection fails.
            factory {
                ImageLoader
                    .Builder(androidContext())
                    .okHttpClient(get<OkHttpClient>())
                    .build()
            }

            factory { PhotoUriProvider(get()) }
            factory { TakePictureContract(get()) }
            factory { PickPictureContract() }
            factory { ObtainPictureContract(get(), get()) }

            // Its argument is resolved by type from the container.
            single { ErrorSink(get()) }
        }
}
