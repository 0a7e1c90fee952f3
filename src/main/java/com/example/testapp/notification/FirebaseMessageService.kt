/*
 * Firebase messaging service that turns each incoming message carrying a notification payload into
 * a high-priority system notification. Tapping the notification opens IntroActivity.
 * onMessageReceived filters out messages without that payload. createNotification builds the tap
 * intent and the notification and, on Android 8.0 and later, creates the channel before posting.
 */
package com.example.testapp.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.example.testapp.R
import com.example.testapp.ui.activity.IntroActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Data-only messages have a null notification, so they post nothing.
        message.notification?.let { notification ->
            createNotification(notification)
        }
    }

    private fun createNotification(notification: RemoteMessage.Notification) {
        // NEW_TASK together with CLEAR_TASK opens IntroActivity in a fresh task, dropping any
        // activities already in that task.
        val resultIntent = Intent(this, IntroActivity::class.java).apply {
            action = "NOTIFICATION_SEND"
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        // FLAG_IMMUTABLE is mandatory for apps targeting Android 12 or later.
        val resultPendingIntent: PendingIntent? = PendingIntent.getActivity(
            this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The package name serves as the channel id, so the builder and the NotificationChannel
        // below must share this value.
        val channelId =  applicationContext.packageName
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher).setContentIntent(resultPendingIntent).setColor(
                ContextCompat.getColor(this, R.color.white)
            ).setContentTitle(
                if (notification.title.isNullOrBlank()) "You have new messages" else notification.title
            ).setContentText(notification.body).setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true).setNumber(1)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one that already exists does not duplicate it,
        // so running this on every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking another one.
        notificationManager.notify(35, builder.build())
    }
}
