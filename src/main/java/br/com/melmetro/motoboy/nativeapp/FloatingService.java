/*
 * Foreground service that keeps a draggable round button floating over other apps, and tapping the
 * button opens MainActivity. Each start posts an ongoing low-importance notification whose action
 * sends the stop action back to this same service. The bubble is created once per service instance
 * and removed in onDestroy. On the stop action, or without overlay permission, the service ends
 * itself, and START_NOT_STICKY keeps the system from restarting it after it is killed.
 */
package br.com.melmetro.motoboy.nativeapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatingService extends Service {
  private static final String CHANNEL = "courier_floating_access";
  private static final String STOP = "stop-floating";
  private TextView bubble;
  private WindowManager windows;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && STOP.equals(intent.getAction())) {
      stopSelf();
      return START_NOT_STICKY;
    }
    if (!Settings.canDrawOverlays(this)) {
      stopSelf();
      return START_NOT_STICKY;
    }
    NotificationManager manager = getSystemService(NotificationManager.class);
    manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Botão flutuante", NotificationManager.IMPORTANCE_LOW));
    PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Points back at this service with the stop action; request code 1 keeps it apart from the
    // open intent.
    PendingIntent stop = PendingIntent.getService(this, 1, new Intent(this, FloatingService.class).setAction(STOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    Notification notification = new Notification.Builder(this, CHANNEL)
      .setContentTitle("Para Entregar — Motoboy")
      .setContentText("Botão flutuante ativo")
      .setSmallIcon(getApplicationInfo().icon)
      .setContentIntent(open)
      .setOngoing(true)
      .addAction(new Notification.Action.Builder(null, "Desativar", stop).build())
      .build();
    // From API 34 the special-use foreground type is passed explicitly.
    if (Build.VERSION.SDK_INT >= 34) startForeground(52, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    else startForeground(52, notification);
    // Repeat starts only refresh the notification and keep the existing bubble.
    if (bubble == null) showBubble();
    return START_NOT_STICKY;
  }

  private void showBubble() {
    windows = getSystemService(WindowManager.class);
    // A 60 dp square, e.g. 180 px at density 3.
    int size = (int) (60 * getResources().getDisplayMetrics().density);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    params.gravity = Gravity.TOP | Gravity.LEFT;
    params.x = 12;
    params.y = 240;
    bubble = new TextView(this);
    bubble.setText("PE");
    bubble.setTextSize(20);
    bubble.setGravity(Gravity.CENTER);
    bubble.setTextColor(0xFFFFFFFF);
    bubble.setContentDescription("Abrir corridas Para Entregar");
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setColor(0xFFFF6E00);
    bubble.setBackground(circle);
    bubble.setOnTouchListener(new View.OnTouchListener() {
      // Window position and raw touch point saved at ACTION_DOWN; drag offsets are measured from
      // them.
      int x, y; float downX, downY; boolean moved;
      @Override public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { x = params.x; y = params.y; downX = event.getRawX(); downY = event.getRawY(); moved = false; return true; }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
          float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
          // Drifting more than 10 px on either axis marks the gesture as a drag, so lifting the
          // finger will not open the app.
          if (Math.abs(dx) > 10 || Math.abs(dy) > 10) moved = true;
          DisplayMetrics screen = getResources().getDisplayMetrics();
          // Keeps the bubble fully on screen: with size 180 on a 1080 px wide screen, x stays
          // between 0 and 900.
          params.x = Math.max(0, Math.min(screen.widthPixels - size, x + (int) dx));
          params.y = Math.max(0, Math.min(screen.heightPixels - size, y + (int) dy));
          windows.updateViewLayout(bubble, params);
          return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (!moved) startActivity(new Intent(FloatingService.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
          return true;
        }
        // Other actions, such as ACTION_CANCEL, are not consumed.
        return false;
      }
    });
    // If the overlay cannot be added, bubble is cleared so onDestroy skips removal, and the
    // service stops.
    try { windows.addView(bubble, params); } catch (RuntimeException ignored) { bubble = null; stopSelf(); }
  }

  @Override public void onDestroy() { if (bubble != null && windows != null) { windows.removeView(bubble); bubble = null; } super.onDestroy(); }
  @Override public IBinder onBind(Intent intent) { return null; }
}
