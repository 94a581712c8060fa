package com.zaltafen.app.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zaltafen.app.R
import com.zaltafen.app.base.daggerutils.Injector
import com.zaltafen.app.baselegacy.view.IntentFactory.NavigationSection.Companion.NAVIGATION_SECTION_EXTRA
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials
import com.zaltafen.app.loginlegacy.domain.usecase.LoginLegacyUseCase
import com.zaltafen.applications.ui.detail.ApplicationDetailActivity
import com.zaltafen.testing.ComposeScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Application and chat pushes, handed by Firebase to the app's messaging service, logged in on the live graph. */
@RunWith(RobolectricTestRunner::class)
class PushTest : ComposeScreenTest() {

    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * A missing title reads as the string "null", which fails the comparisons rather than
     * throwing.
     */
    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Before
    fun loggedIn() {
        runBlocking { koin.get<LoginLegacyUseCase>().login(LoginLegacyCredentials("laura.garcia@example.com", "Empleo2024!")) }
        // After the login, so the injected graph sees the logged-in candidate.
        Injector.init(app) // as the Application does
    }

    /** Firebase finds the app's messaging service by its intent filter and hands it the message. */
    @Suppress("UNCHECKED_CAST")
    private fun push(data: Map<String, String>) {
        val filter = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() requires exactly one service in the package to answer the messaging filter;
        // none or two fail here.
        val type = Class.forName(app.packageManager.queryIntentServices(filter, 0).single().serviceInfo.name) as Class<Service>
        val service = Robolectric.buildService(type).create().get() as FirebaseMessagingService
        // The message is handed straight to the service; nothing goes through Firebase's own
        // delivery.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
    }

    /**
     * The link's code is the application id, which decides which detail the tap opens.
     */
    private fun applicationPush(event: String, title: String, employer: String, application: String) = mapOf(
        "eventCode" to event, "jobTitle" to title, "offerCity" to "Madrid", "employerOfferProfileName" to employer,
        "link" to "https://www.zaltafen.net/candidate/applications/list-events.xhtml?code=$application")

    @Test
    fun `an application push shows the offer's news, and its tap opens that application's detail`() {
        push(applicationPush("3", "Programador/a Java", "Nubelia Software", "ap-2"))

        val posted = notifications.single()
        assertEquals("Nubelia Software has read your CV for Programador/a Java", posted.text)
        // The tap opens two screens: the My offers section of home, then the application's detail
        // over it.
        val (home, detail) = shadowOf(posted.contentIntent).savedIntents
        assertEquals(NavigationActivity::class.java.name to R.id.nav_my_offers, home.component!!.className to home.getIntExtra(NAVIGATION_SECTION_EXTRA, 0))
        open(ApplicationDetailActivity::class.java, detail).awaitText("Estás en proceso de selección")
    }

    @Test
    fun `an empty push shows nothing, pushes for two applications group, a repeat is not counted and a dismissal starts over`() {
        // A push without data posts no notification.
        push(emptyMap())
        assertEquals(0, notifications.size)

        push(applicationPush("3", "Programador/a Java", "Nubelia Software", "ap-2"))
        push(applicationPush("6", "Dependiente/a de tienda", "Mercaplaza Supermercados", "ap-3"))
        // A repeat of the previous push: the group still counts two updates.
        push(applicationPush("6", "Dependiente/a de tienda", "Mercaplaza Supermercados", "ap-3"))

        val grouped = notifications.single()
        assertEquals("2 updates on your applications", grouped.title)
        assertEquals(listOf("Nubelia Software has read your CV for Programador/a Java", "Mercaplaza Supermercados did not select your application to Dependiente/a de tienda"),
            grouped.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.map { it.toString() })
        val list = shadowOf(grouped.contentIntent).savedIntent
        assertEquals(NavigationActivity::class.java.name to R.id.nav_my_offers, list.component!!.className to list.getIntExtra(NAVIGATION_SECTION_EXTRA, 0))

        // Sending the delete intent stands for the user dismissing the group; idling lets it be
        // handled before the next push, which then shows on its own.
        grouped.deleteIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        push(applicationPush("2", "Programador/a Java", "Nubelia Software", "ap-2"))
        assertEquals("Nubelia Software has an update on your application to Programador/a Java", notifications.single().text)
    }

    @Test
    fun `a company's chat push shows the chat notification, a Layer push without a conversation shows nothing`() {
        // A Layer payload without a conversation id posts nothing.
        push(mapOf("layer" to "{}"))
        assertEquals(0, notifications.size)

        push(mapOf("layer" to "{}", "CONVERSATION_ID" to "layer:///conversations/1"))

        val posted = notifications.single()
        assertEquals("Zaltafen" to "You have new messages from companies", posted.title to posted.text)
    }
}
