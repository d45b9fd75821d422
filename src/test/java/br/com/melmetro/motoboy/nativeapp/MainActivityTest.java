package br.com.melmetro.motoboy.nativeapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsTheBubbleAndTracksForeground() {
    ShadowSettings.setCanDrawOverlays(true);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    assertTrue(MainActivity.foreground);
    assertEquals(FloatingService.class.getName(), shadowOf(controller.get()).getNextStartedService().getComponent().getClassName());
    controller.pause();
    assertFalse(MainActivity.foreground);
  }

  @Test
  public void withoutOverlaysAsksForThePermissionAndStartsNoService() {
    ShadowSettings.setCanDrawOverlays(false);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
    assertEquals("package:br.com.melmetro.motoboy.nativeapp", next.getDataString());
    assertNull(shadowOf(activity).getNextStartedService());
    assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
  }
}
