/*
 * Turns each push message into either a company message notification or a ride offer alert. An
 * offer gets a silent notification that disappears when the offer expires, while its sound,
 * repeats and optional floating card come from CourierCallAlert. Each kind is posted under one
 * fixed notification ID, so a newer offer or message replaces the previous one of the same kind.
 */
package br.com.melmetro.motoboy.nativeapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Instant;
import java.util.Map;

public class CourierMessagingService extends FirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage message) {
    Map<String, String> data = message.getData();
    // A message with neither data nor a notification payload is dropped; one with only a
    // notification payload goes on as an offer with default texts.
    if (data.isEmpty() && message.getNotification() == null) return;
    if ("admin_message".equals(data.get("kind"))) {
      NotificationManager manager = getSystemService(NotificationManager.class);
      // The channel is created on every message, but once it exists Android keeps its first sound
      // and vibration, so changing those needs a new channel ID.
      NotificationChannel channel = new NotificationChannel("courier_messages_v1", "Mensagens da empresa", NotificationManager.IMPORTANCE_HIGH);
      channel.enableVibration(true);
      channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
      manager.createNotificationChannel(channel);
      // Request code 82 keeps this PendingIntent apart from the offer's, which uses 81.
      PendingIntent intent = PendingIntent.getActivity(this, 82, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      Notification notification = new NotificationCompat.Builder(this, "courier_messages_v1")
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(data.getOrDefault("title", "Mensagem da Para Entregar"))
        .setContentText(data.getOrDefault("body", "Abra o aplicativo para ler a mensagem."))
        .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getOrDefault("body", "")))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(intent)
        .setAutoCancel(true)
        .build();
      if (NotificationManagerCompat.from(this).areNotificationsEnabled()) manager.notify(82, notification);
      return;
    }
    long remaining = 180000;
    // Without expiresAt the offer lasts three minutes; an instant 45 s ahead gives about 45000 ms.
    // A value that fails to parse drops the whole message.
    try { if (data.containsKey("expiresAt")) remaining = Instant.parse(data.get("expiresAt")).toEpochMilli() - System.currentTimeMillis(); } catch (Exception ignored) { return; }
    // An offer that has already expired makes no notification and no sound.
    if (remaining <= 0) return;
    NotificationManager manager = getSystemService(NotificationManager.class);
    NotificationChannel channel = new NotificationChannel("courier_offers_train_v2", "Novas corridas — trem e voz", NotificationManager.IMPORTANCE_HIGH);
    channel.enableVibration(true);
    channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/courier_train_five"), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
    manager.createNotificationChannel(channel);
    PendingIntent intent = PendingIntent.getActivity(this, 81, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Silent so the notification adds no sound of its own, leaving audio to CourierCallAlert;
    // setTimeoutAfter removes it when the offer expires.
    Notification notification = new NotificationCompat.Builder(this, "courier_offers_train_v2")
      .setSmallIcon(android.R.drawable.ic_dialog_info)
      .setContentTitle(data.getOrDefault("title", "Nova corrida — Para Entregar"))
      .setContentText("Cliente: " + data.getOrDefault("customer", "Cliente") + " · R$ " + data.getOrDefault("amount", "0").replace('.', ',') + " · " + data.getOrDefault("status", "Novo chamado"))
      .setStyle(new NotificationCompat.BigTextStyle().bigText("Cliente: " + data.getOrDefault("customer", "Cliente") + "\nSeu valor: R$ " + data.getOrDefault("amount", "0").replace('.', ',') + "\nStatus: " + data.getOrDefault("status", "Novo chamado")))
      .setContentIntent(intent)
      .setSilent(true)
      .setAutoCancel(true)
      .setTimeoutAfter(remaining)
      .build();
    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) manager.notify(81, notification);
    // The alert runs even when notifications are disabled; the floating card is only asked for
    // while MainActivity is not in the foreground.
    CourierCallAlert.show(getApplicationContext(), data, remaining, !MainActivity.foreground);
  }
}
