/*
 * Builds the advertising user identity from three independent sources: the candidate's email, the
 * candidate SDRN as a string, and the analytics anonymous id.
 */
package com.zaltafen.advertising.userids

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.candidate.domain.CandidateDataSource

class AdvertisingUserIdsProvider(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val sdrnFactory: SDRNFactory,
    private val candidateDataSource: CandidateDataSource
) : SaitamaClientFenleliaAdvertisingAppUserProvider {

    override suspend fun get(): FenleliaAdvertisingAppUser {
        // Each lookup is wrapped in runCatching, so an exception from one source makes only its
        // own field null and the other lookups still run.
        val email = runCatching {
            candidateDataSource.obtainCandidate()
        }.getOrNull()?.email
        val sdrn = runCatching {
            sdrnFactory.getCandidateSDRN()?.toString()
        }.getOrNull()
        val anonymousId = runCatching {
            fenleliaAnalytics.getAnonymousId()
        }.getOrNull()
        // The result can hold any mix of present and null ids, including all three null.
        return FenleliaAdvertisingAppUser(email, sdrn, anonymousId)
    }
}
