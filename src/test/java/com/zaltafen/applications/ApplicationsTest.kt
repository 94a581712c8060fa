package com.zaltafen.applications

import com.zaltafen.applications.data.di.ApplicationsListDataModule
import com.zaltafen.applications.domain.di.ApplicationsListDomainModule
import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData.CvReceived
import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData.InProcess
import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData.Rejected
import com.zaltafen.applications.domain.list.ObtainApplicationsListUseCase
import com.zaltafen.applications.domain.visibility.ChangeApplicationVisibilityUseCase
import com.zaltafen.base.domain.Either
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My applications: the list with each application's latest state, and hiding one from it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest : AppKoinTest() {

    @Test
    fun `applications are listed newest first with their latest state, and a hidden one moves to the hidden list`() = runBlocking {
        val koin = koin(ApplicationsListDataModule(), ApplicationsListDomainModule())
        koin.login()
        val list = koin.get<ObtainApplicationsListUseCase>()
        fun page(hidden: Boolean) = runBlocking { (list.obtainApplications(1, hidden) as Either.Right).right }

        val visible = page(false)
        assertFalse(visible.hasMorePages)
        assertEquals(listOf("ap-1" to CvReceived, "ap-3" to Rejected, "ap-2" to InProcess), visible.applications.map { it.code to it.status })

        assertEquals(Either.Right(Unit), koin.get<ChangeApplicationVisibilityUseCase>().changeVisibility("ap-3", true))
        assertEquals(listOf("ap-1", "ap-2"), page(false).applications.map { it.code })
        assertEquals(listOf("ap-3"), page(true).applications.map { it.code })
    }
}
