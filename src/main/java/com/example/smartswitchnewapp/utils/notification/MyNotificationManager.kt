/*
 * Sets up notifications for the data transfer. makeNotificationChannel registers a channel with
 * lights, vibration and sound, and getNotification builds the notification itself. On API 26 and
 * later a notification shows only on a channel that already exists, so the channel has to be
 * created before the notification is posted.
 */
package com.example.smartswitchnewapp.utils.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.smartswitchnewapp.R

object MyNotificationManager {
    /**
     * By default it uses the system notification sound, waits 1000 ms then vibrates for 1000 ms,
     * takes the app name as the channel name, and uses the id "300".
     */
    fun makeNotificationChannel(
        path: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
        context: Context,
        notificationManager: NotificationManager,
        patternVibrate: LongArray? = longArrayOf(1000, 1000),
        name: String = context.resources.getString(R.string.app_name),
        id: String = "300"
    ) {
        // Default importance plays the sound but does not pop the notification up over the screen.
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val mChannel =
            NotificationChannel(id, name, importance)

        // Configure the notification channel.
        mChannel.setLightColor(Color.GRAY)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.vibrationPattern = patternVibrate


        mChannel.description = context.resources.getString(R.string.app_name)
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        mChannel.setSound(
            path,
            audioAttributes
        )

        // If a channel with this id already exists, its sound, vibration and light settings are
        // kept, so changes made here do not reach a channel that is already registered.
        notificationManager.createNotificationChannel(mChannel)
    }

    fun getNotification(context: Context): Notification {
        // The notification is bound to channel "123" and appears only if a channel with that id
        // has been created.
        val mBuilder = NotificationCompat.Builder(context, "123")
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        mBuilder.setContentText(context.resources.getString(R.string.app_name))
            .setContentTitle(context.resources.getString(R.string.data_transfer))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(longArrayOf(1000, 1000))
            .setPriority(Notification.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker("text")
            .setSound(soundUri).setWhen(System.currentTimeMillis())


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("123")
        }

        return mBuilder.build()
    }

}
