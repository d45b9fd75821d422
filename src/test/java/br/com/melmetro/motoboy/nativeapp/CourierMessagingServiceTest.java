package br.com.melmetro.motoboy.nativeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Ride offers, company messages and the call alert, each from a message handed in as FCM would. */
@RunWith(RobolectricTestRunner.class)
public class CourierMessagingServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
  private final List<ShadowMediaPlayer> players = new ArrayList<>();

  @Before
  public void allowOverlaysAndSound() {
    ShadowSettings.setCanDrawOverlays(true);
    MainActivity.foreground = false;
    // Each sound lasts one second.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  @After
  public void stopAlert() {
    CourierCallAlert.stop();
  }

  private RemoteMessage message(String... pairs) {
    RemoteMessage.Builder message = new RemoteMessage.Builder("x@fcm.googleapis.com");
    for (int i = 0; i < pairs.length; i += 2) message.addData(pairs[i], pairs[i + 1]);
    return message.build();
  }

  private void deliver(String... pairs) {
    Robolectric.buildService(CourierMessagingService.class).create().get().onMessageReceived(message(pairs));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void offer(String code, Duration left) {
    deliver("code", code, "customer", "Ana", "amount", "12.5", "status", "Novo chamado", "expiresAt", Instant.now().plus(left).toString());
  }

  private List<View> windows() {
    return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
  }

  /** The text of the call panel's title: the offer's code, customer, amount and status. */
  private String panelText() {
    return ((TextView) ((LinearLayout) windows().get(0)).getChildAt(0)).getText().toString();
  }

  private void idle(long seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void rideOfferPostsSilentTimedNotificationAndStartsTheAlert() {
    offer("42", Duration.ofMinutes(1));
    Notification posted = shadowOf(notifications).getNotification(81);
    assertEquals("courier_offers_train_v2", posted.getChannelId());
    assertEquals("Cliente: Ana · R$ 12,5 · Novo chamado", posted.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(Notification.GROUP_ALERT_SUMMARY, posted.getGroupAlertBehavior());
    assertTrue(posted.getTimeoutAfter() > 59000 && posted.getTimeoutAfter() <= 60000);
    assertEquals(Uri.parse("android.resource://br.com.melmetro.motoboy.nativeapp/raw/courier_train_five"), notifications.getNotificationChannel("courier_offers_train_v2").getSound());
    assertEquals(R.raw.courier_train_voice, players.get(0).getSourceResId());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    assertEquals(1, windows().size());
  }

  @Test
  public void offerBranches() {
    // In the foreground the sound plays without the panel.
    MainActivity.foreground = true;
    deliver("code", "1");
    assertEquals(180000, shadowOf(notifications).getNotification(81).getTimeoutAfter());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    assertEquals(0, windows().size());
    // Unparsable, expired and empty messages post nothing and start no alert.
    MainActivity.foreground = false;
    notifications.cancelAll();
    deliver("code", "2", "expiresAt", "tomorrow");
    deliver("code", "3", "expiresAt", Instant.now().minusSeconds(1).toString());
    deliver();
    assertEquals(0, shadowOf(notifications).size());
    assertEquals(1, players.size());
    assertEquals(0, windows().size());
  }

  @Test
  public void companyMessagePostsItsOwnNotificationWithoutAlert() {
    deliver("kind", "admin_message", "title", "Aviso", "body", "Reunião às 9h");
    Notification posted = shadowOf(notifications).getNotification(82);
    assertEquals("courier_messages_v1", posted.getChannelId());
    assertEquals("Aviso", posted.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Reunião às 9h", posted.extras.getString(Notification.EXTRA_BIG_TEXT));
    deliver("kind", "admin_message");
    posted = shadowOf(notifications).getNotification(82);
    assertEquals("Mensagem da Para Entregar", posted.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Abra o aplicativo para ler a mensagem.", posted.extras.getString(Notification.EXTRA_TEXT));
    assertNull(shadowOf(notifications).getNotification(81));
    assertTrue(players.isEmpty());
    assertEquals(0, windows().size());
  }

  @Test
  public void panelShowsTheOfferAndItsButtonsStopTheAlert() {
    offer("42", Duration.ofMinutes(1));
    LinearLayout panel = (LinearLayout) windows().get(0);
    assertEquals("Corrida #42\n\nCliente: Ana\nSeu valor: R$ 12,5\nStatus: Novo chamado", panelText());
    panel.getChildAt(1).performClick();
    assertEquals(0, windows().size());
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    offer("43", Duration.ofMinutes(1));
    ((LinearLayout) windows().get(0)).getChildAt(2).performClick();
    assertEquals(0, windows().size());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void soundPlaysFiveTimesAndANewOfferReplacesTheAlert() {
    offer("1", Duration.ofMinutes(1));
    idle(4);
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    idle(2);
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    offer("2", Duration.ofMinutes(1));
    offer("3", Duration.ofMinutes(1));
    assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(2).getState());
    assertEquals(1, windows().size());
    assertEquals("Corrida #3", panelText().split("\n")[0]);
    // Two offers that arrive before the main thread runs: the newer one still rings and shows.
    CourierMessagingService service = Robolectric.buildService(CourierMessagingService.class).create().get();
    service.onMessageReceived(message("code", "4"));
    service.onMessageReceived(message("code", "5"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(4).getState());
    assertEquals("Corrida #5", panelText().split("\n")[0]);
  }

  @Test
  public void alertStopsItselfAtExpiryOrAfterThreeMinutes() {
    offer("1", Duration.ofSeconds(30));
    idle(29);
    assertEquals(1, windows().size());
    idle(1);
    assertEquals(0, windows().size());
    offer("2", Duration.ofMinutes(10));
    idle(179);
    assertEquals(1, windows().size());
    idle(1);
    assertEquals(0, windows().size());
  }
}
