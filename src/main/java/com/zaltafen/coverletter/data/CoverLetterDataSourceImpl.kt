/*
 * Implements the cover letter data source by running each REST call on the IO dispatcher and
 * converting request and response models through the mapper. Create and edit first map the edit
 * model to a request body, then map the returned API model back. Create, delete and edit catch
 * ApiRuntimeControlledException and return mapper.mapError's error result. getAll and get have no
 * catch, so API exceptions reach their callers.
 */
package com.zaltafen.coverletter.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.coverletter.domain.CoverLetterDataSource
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.coverletter.domain.model.EditCoverLetter
import kotlinx.coroutines.withContext

class CoverLetterDataSourceImpl(private val api: CoverLetterRestApi, private val mapper: CoverLetterApiMapper) : CoverLetterDataSource {

    /**
     * Returns the interface's default value unchanged.
     */
    override val maxCoverLetters get() = super.maxCoverLetters

    override suspend fun create(editCoverLetter: EditCoverLetter): CoverLetterResult<CoverLetter, CoverLetterErrorType> {
        // Mapping runs before the try, so a failure here propagates instead of becoming an error
        // result.
        val apiModel = mapper.toCreateApiModel(editCoverLetter)
        return try {
            val result = withContext(DispatchersProvider.io) {
                api.createCoverLetter(apiModel)
            }
            mapper.toModel(result)
        } catch (e: ApiRuntimeControlledException) {
            mapper.mapError(e)
        }
    }

    override suspend fun getAll(): List<CoverLetterItem> {
        val result = withContext(DispatchersProvider.io) {
            api.getAll()
        }
        return mapper.toModel(result)
    }

    override suspend fun get(coverLetterKey: CoverLetterKey): CoverLetter {
        val result = withContext(DispatchersProvider.io) {
            api.getCoverLetter(coverLetterKey.value)
        }
        // Only the data of the mapped result is returned, so callers get a bare CoverLetter and
        // never an error result.
        return mapper.toModel(result).data
    }

    override suspend fun delete(coverLetterKey: CoverLetterKey): CoverLetterResult<CoverLetterKey, CoverLetterErrorType> {
        return try {
            withContext(DispatchersProvider.io) {
                api.deleteCoverLetter(coverLetterKey.value)
            }
            // The DELETE response is not read; success echoes the key that was passed in.
            CoverLetterResult.Success(coverLetterKey)
        } catch (e: ApiRuntimeControlledException) {
            mapper.mapError(e)
        }
    }

    override suspend fun edit(coverLetterKey: CoverLetterKey, editCoverLetter: EditCoverLetter) : CoverLetterResult<CoverLetter, CoverLetterErrorType> {
        // Edit reuses the create mapping; the key goes only in the URL path.
        val apiModel = mapper.toCreateApiModel(editCoverLetter)
        return try {
            val result = withContext(DispatchersProvider.io) {
                api.editCoverLetter(coverLetterKey.value, apiModel)
            }
            mapper.toModel(result)
        } catch (e: ApiRuntimeControlledException) {
            mapper.mapError(e)
        }
    }
}
