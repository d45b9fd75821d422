package br.com.melmetro.motoboy.nativeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingServiceTest {
  /** Starts the service with the intent that MainActivity sends. */
  private ServiceController<FloatingService> startFromApp() {
    ShadowActivity activity = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
    Intent start = activity.getNextStartedService();
    activity.clearNextStartedActivities();
    return Robolectric.buildService(FloatingService.class, start).create().startCommand(0, 1);
  }

  /** The views over other apps; the activity's own window is left out. */
  private List<View> windows() {
    List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
    return views.stream().filter(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
  }

  private void touch(View bubble, int action, float x, float y) {
    bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  @Test
  public void runsInForegroundWithOneBubbleUntilDeactivated() {
    ShadowSettings.setCanDrawOverlays(true);
    ServiceController<FloatingService> controller = startFromApp();
    assertEquals(52, shadowOf(controller.get()).getLastForegroundNotificationId());
    Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
    assertEquals("courier_floating_access", notification.getChannelId());
    controller.startCommand(0, 2);
    assertEquals(1, windows().size());
    assertEquals("PE", ((TextView) windows().get(0)).getText().toString());
    Notification.Action deactivate = notification.actions[0];
    assertEquals("Desativar", deactivate.title);
    controller.withIntent(shadowOf(deactivate.actionIntent).getSavedIntent()).startCommand(0, 3);
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    controller.destroy();
    assertEquals(0, windows().size());
  }

  @Test
  public void dragKeepsTheBubbleOnScreenAndOnlyATapOpensTheApp() {
    ShadowSettings.setCanDrawOverlays(true);
    FloatingService service = startFromApp().get();
    View bubble = windows().get(0);
    int size = bubble.getLayoutParams().width;
    int width = service.getResources().getDisplayMetrics().widthPixels;
    touch(bubble, MotionEvent.ACTION_DOWN, 100, 100);
    touch(bubble, MotionEvent.ACTION_MOVE, 100 + 5000, 100 - 5000);
    touch(bubble, MotionEvent.ACTION_UP, 100 + 5000, 100 - 5000);
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) bubble.getLayoutParams();
    assertEquals(width - size, params.x);
    assertEquals(0, params.y);
    assertNull(shadowOf(service).getNextStartedActivity());
    touch(bubble, MotionEvent.ACTION_DOWN, 50, 50);
    touch(bubble, MotionEvent.ACTION_MOVE, 55, 45);
    touch(bubble, MotionEvent.ACTION_UP, 55, 45);
    assertEquals(MainActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutOverlayPermissionTheServiceStopsWithoutBubble() {
    ShadowSettings.setCanDrawOverlays(false);
    ServiceController<FloatingService> controller = Robolectric.buildService(FloatingService.class).create().startCommand(0, 1);
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    assertNull(shadowOf(controller.get()).getLastForegroundNotification());
    assertEquals(0, windows().size());
  }
}
