/*
 * Persists company profiles in local database tables and reads them back within a one-day
 * freshness window. A load reads the company row by SDRN and rejects it when expired, then gathers
 * the follow, social-network and multimedia rows for the same SDRN and hands them all to the
 * mapper. A store stamps the company row with the clock's current time, upserts the company and
 * follow rows, and replaces the multimedia and social-network rows by deleting the company's
 * existing ones before inserting.
 */
package com.zaltafen.app.company.description.datasource.cache

import com.zaltafen.app.baselegacy.datasource.cachedb.company.CompanyProfileCacheMapper
import com.zaltafen.app.baselegacy.datasource.cachedb.company.SocialNetworksCacheMapper
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.time.Clock
import com.zaltafen.feature.room.company.CompanyDao
import com.zaltafen.feature.room.company.CompanyEntity
import com.zaltafen.feature.room.follow.FollowDao
import com.zaltafen.feature.room.follow.FollowEntity
import com.zaltafen.feature.room.multimeda.CompanyMultimediaDao
import com.zaltafen.feature.room.socialnetworks.SocialNetworksDao
import java.util.Date
import java.util.concurrent.TimeUnit

class CompanyProfileCache(
    private val cache: CompanyDao,
    private val followCache: FollowDao,
    private val socialNetworksCache: SocialNetworksDao,
    private val companyMultimediaDao: CompanyMultimediaDao,
    private val cacheMapper: CompanyProfileCacheMapper,
    private val socialNetworksCacheMapper: SocialNetworksCacheMapper,
    private val clock: Clock
) {

    companion object {
        /**
         * One day in milliseconds: 86,400,000.
         */
        val MAX_CACHE_TIME: Long
            get() = TimeUnit.DAYS.toMillis(1)
    }

    suspend fun loadProfile(companySDRN: CompanySDRN): CompanyProfile? {
        val companyEntity = cache.queryBySDRN(companySDRN.toString())
        // A missing row and an expired row both return null, so the caller treats either one as a
        // miss.
        companyEntity ?: return null
        if (hasExpired(companyEntity)) {
            return null
        }
        val sdrn = companyEntity.sdrn
        val follow: FollowEntity? = followCache.getFollow(sdrn)
        val socialNetworks = socialNetworksCache.queryByCompanyId(sdrn)
        val multimedia = companyMultimediaDao.queryBySDRN(sdrn)
        return cacheMapper.convertFromDb(companyEntity, follow, socialNetworks, multimedia)
    }

    private fun hasExpired(companyEntity: CompanyEntity): Boolean {
        val currentTimeStamp = clock.nowMillis()
        // A null sync date counts as epoch zero, so such a row reads as expired.
        val lastSync = companyEntity.lastSynchronization?.time ?: 0L
        // The comparison is strict: a row synced exactly 86,400,000 ms ago is still fresh, and one
        // more millisecond expires it.
        return (currentTimeStamp - lastSync) > MAX_CACHE_TIME
    }

    suspend fun storeProfile(companyProfile: CompanyProfile) {
        val companyEntity = cacheMapper.convertToDb(companyProfile)
        val date = Date(clock.nowMillis())
        val companyToInsert = companyEntity.copy(lastSynchronization = date)
        cache.insertOrUpdate(companyToInsert)
        val follow = cacheMapper.convertFollowToDb(companyProfile)
        followCache.insertOrUpdate(follow)
        val companyMultimediaEntity = cacheMapper.convertMultimediaToDb(companyProfile)
        // Deleting before inserting keeps rows dropped from the profile from lingering in the
        // cache.
        companyMultimediaDao.removeAllFromCompany(companyProfile.sdrn.toString())
        companyMultimediaDao.insert(companyMultimediaEntity)
        val socialNetworks = socialNetworksCacheMapper.convertSocialNetworksToDao(companyProfile)
        socialNetworksCache.removeAllFromCompany(companyProfile.sdrn.toString())
        socialNetworksCache.insert(socialNetworks)
    }
}
