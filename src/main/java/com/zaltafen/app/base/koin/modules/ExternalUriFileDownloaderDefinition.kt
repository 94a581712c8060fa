/*
 * Creates an ExternalUriFileDownloader for Koin from the Android context and the File bound under
 * CacheQualifier.Cache.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.ExternalUriFileDownloader
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExternalUriFileDownloaderDefinition : Function2<Scope, DefinitionParameters, ExternalUriFileDownloader> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ExternalUriFileDownloader {
        // Only a File bound under CacheQualifier.Cache is picked up here.
        return ExternalUriFileDownloader(scope.androidContext(), scope.get(File::class, CacheQualifier.Cache))
    }
}
