/*
 * Feeds messages built from string bundles straight into the service's onMessageReceived, then
 * inspects the notifications recorded by the shadow NotificationManager.
 */
package com.example.testapp.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.ui.activity.IntroActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A message with a notification payload posts a notification that opens the launcher. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationMessagePostsANotificationOpeningIntro() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()

        // a data-only message posts nothing
        service.onMessageReceived(message("key" to "value"))
        assertEquals(0, manager.allNotifications.size)

        // The gcm.n. entries form the notification payload with its title and body. single() also
        // proves that the earlier data-only message added nothing.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New", "gcm.n.body" to "Templates"))
        val posted = manager.allNotifications.single()
        // android.text is the extra that holds the notification's text, here the message body.
        assertEquals("Templates", posted.extras.getCharSequence("android.text").toString())
        // The content intent's saved intent is what opening the notification starts.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(IntroActivity::class.java.name, opened.component?.className)
    }
}
