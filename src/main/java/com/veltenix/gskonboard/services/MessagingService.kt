/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open MainActivity,
 * and saves refreshed registration tokens. onMessageReceived copies the title, body, type, image
 * and link into the service's fields, may download the image, then calls showNotification.
 * showNotification reads those same fields to fill the intent extras, the channel and the
 * notification, so they must be set before it runs. onNewToken writes each new token to a
 * PrefsStore under "device_token".
 */
package com.veltenix.gskonboard.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity

import app.prefs.PrefsStore

import java.net.URL

import kotlin.random.Random

class MessagingService: FirebaseMessagingService() {
    /**
     * These fields carry one message from onMessageReceived to showNotification, and each message
     * overwrites them.
     */
    private var notificationTitle: String? = null
    private var notificationBody: String? = null
    private var notificationType: String? = null
    private var imageUrl: String? = null
    private var webUrl: String? = null
    /**
     * Written only by onNewToken.
     */
    private val tokenStore = PrefsStore(14)
    /**
     * Passed to setAutoCancel, so tapping the notification also dismisses it.
     */
    private var autoCancel = true
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("FirebaseMessaging", "MessagingService")

        val notificationInfo = message.notification
        val data = message.data

        // The data payload wins; the notification payload is only used when there is no data.
        var transformed = false
        // A link is only for the web-view message that carries it.
        webUrl = null
        if (data.isNotEmpty()) {
            transformed = true
            // getOrDefault gives null for a missing key, so a data message without "title" gets a
            // null title instead of keeping the previous message's title.
            imageUrl = data.getOrDefault("image", null)
            notificationTitle = data.getOrDefault("title", null)
            notificationBody = data.getOrDefault("body", null)
            notificationType = data.getOrDefault("type", null)

            // This is a case-sensitive exact match, so "WEB_VIEW" or a null type leaves webUrl
            // null.
            if (notificationType.equals("web_view", false))
                webUrl = data.getOrDefault("weburl", null)
        }
        else if (notificationInfo != null) {
            transformed = true
            notificationTitle = notificationInfo.title
            notificationBody = notificationInfo.body
            // A message with only a notification payload always gets the type "alert", which
            // MainActivity receives as the "type" extra.
            notificationType = "alert"
            imageUrl = notificationInfo.imageUrl.toString()
        }

        if (transformed) {
            // With no image URL, the notification is shown without a picture.
            if (imageUrl.isNullOrEmpty()) {
                showNotification(null)
            } else {
                try {
                    // The download blocks the thread that called onMessageReceived, and use closes
                    // the stream. If the image can't be decoded, the bitmap is null and a plain
                    // notification is shown. Any exception falls back to the same plain
                    // notification.
                    showNotification(URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) })
                } catch (e: Exception) {
                    e.printStackTrace()
                    showNotification(null)
                }
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showNotification(bitmap: Bitmap?) {

        val desiredChannelId: String = "0"
        val ringtone: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val vibrate = longArrayOf(500, 500)
        // A new id for each message means notifications don't replace each other. The same id is
        // the PendingIntent request code, so FLAG_UPDATE_CURRENT can't overwrite an earlier
        // notification's extras.
        val notificationId = Random.nextInt()
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on top, it gets this intent through onNewIntent instead of a
        // new instance starting.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("is_open", 2)
        // The extras mirror the fields so MainActivity can show the message.
        intent.putExtra("title", notificationTitle)
        intent.putExtra("body", notificationBody)
        intent.putExtra("type", notificationType)
        intent.putExtra("weburl", webUrl)

        // Android 12 and later require a mutability flag. Older versions get FLAG_ONE_SHOT
        // instead, so the intent can be sent only once.
        val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        val pendingIntent = PendingIntent.getActivity(this,
            notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag)

        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Below that, the builder's sound, vibration and priority
        // settings apply.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Creating channel "0" again only updates its name and description. Importance, lights
            // and vibration keep the values from the first creation. A channel needs a name, so a
            // message without a title names it after the app.
            val notificationChannel = NotificationChannel(desiredChannelId, notificationTitle ?: getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = notificationBody
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = vibrate
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The large icon is always the app logo, and the downloaded image appears only in the
        // expanded style.
        val logo = BitmapFactory.decodeResource(resources, R.drawable.logo_circle)

        val builder = NotificationCompat.Builder(this, desiredChannelId)
        builder.setContentTitle(notificationTitle)
        builder.setSmallIcon(R.drawable.small_logo)
        builder.setLargeIcon(logo)

        builder.setContentText(notificationBody)
        builder.setSound(ringtone)
        builder.setVibrate(vibrate)
        // This priority affects only versions before API 26; from then on the channel's high
        // importance applies.
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // DEFAULT_ALL includes the default lights, so the notification shows them.
        builder.setDefaults(Notification.DEFAULT_ALL)

        builder.setColor(ContextCompat.getColor(this, R.color.trans))
        builder.setAutoCancel(autoCancel)
        builder.setOngoing(false)
        builder.setContentIntent(pendingIntent)

        // Without a bitmap, the notification keeps the default text style.
        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
            bitmap.run {
                builder.setStyle(bigPictureStyle)
            }
        }

        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Each new token replaces the one stored before under the same key.
     */
    override fun onNewToken(token: String) {
        tokenStore.putString("device_token", token)
    }
}
