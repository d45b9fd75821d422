/*
 * Plays a voice alert for a new ride offer and, when allowed, shows a details card floating over
 * other apps. Every show runs on the main thread and starts by calling stop, so the static player,
 * card and auto-stop timer only ever belong to the latest alert. The alert ends on a button tap,
 * when the timer fires, or when playback runs out of repeats.
 */
package br.com.melmetro.motoboy.nativeapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public final class CourierCallAlert {
  private static final Handler handler = new Handler(Looper.getMainLooper());
  private static MediaPlayer player;
  private static WindowManager windows;
  private static LinearLayout panel;
  private static int repeats;
  private static final Runnable autoStop = CourierCallAlert::stop;

  /**
   * Cancels the pending auto-stop timer, then frees the player and panel. A newer alert's queued
   * show still runs. It is safe to call when nothing is showing.
   */
  public static void stop() {
    handler.removeCallbacks(autoStop);
    if (player != null) {
      player.release();
      player = null;
    }
    if (panel != null && windows != null) {
      try { windows.removeView(panel); } catch (RuntimeException ignored) {}
      panel = null;
    }
  }

  public static void show(Context context, Map<String, String> data, long remaining) {
    show(context, data, remaining, true);
  }

  public static void show(Context context, Map<String, String> data, long remaining, boolean overlay) {
    handler.post(() -> {
      stop();
      repeats = 0;
      player = MediaPlayer.create(context, R.raw.courier_train_voice);
      if (player != null) {
        player.setVolume(1, 1);
        // The sound plays five times in all: completions one to four restart it, and the fifth
        // brings repeats to 5 and releases the player.
        player.setOnCompletionListener(mp -> {
          if (++repeats < 5) mp.start();
          else { mp.release(); player = null; }
        });
        player.start();
      }
      // Capped at three minutes, so a remaining of 60000 stops after 60 s and 600000 stops after
      // 180000 ms.
      handler.postDelayed(autoStop, Math.min(remaining, 180000));
      // Without the overlay, sound and timer still run and only the card is skipped.
      if (!overlay || !Settings.canDrawOverlays(context)) return;
      windows = context.getSystemService(WindowManager.class);
      panel = new LinearLayout(context);
      panel.setOrientation(LinearLayout.VERTICAL);
      // 20 dp in pixels, e.g. 40 at density 2; it also sets the card width below.
      int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
      panel.setPadding(pad, pad, pad, pad);
      panel.setBackgroundColor(0xFF151C2B);
      TextView title = new TextView(context);
      title.setTextColor(0xFFFFFFFF);
      title.setTextSize(20);
      // Missing keys get defaults, and the amount's point becomes a comma, so "12.5" shows as "R$
      // 12,5".
      title.setText("Corrida #" + data.getOrDefault("code", "") + "\n\nCliente: " + data.getOrDefault("customer", "Cliente") + "\nSeu valor: R$ " + data.getOrDefault("amount", "0").replace('.', ',') + "\nStatus: " + data.getOrDefault("status", "Novo chamado"));
      panel.addView(title);
      TextView open = new TextView(context);
      open.setText("ABRIR CORRIDA →");
      open.setTextSize(18);
      open.setPadding(0, pad, 0, pad);
      open.setTextColor(0xFFFF6E00);
      panel.addView(open);
      open.setOnClickListener(v -> {
        stop();
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
      });
      TextView close = new TextView(context);
      close.setText("FECHAR AVISO");
      close.setTextColor(0xFFFFFFFF);
      panel.addView(close);
      close.setOnClickListener(v -> stop());
      // Width is the screen minus padding on both sides, capped at 22 paddings: pad 40 on a 1080
      // px screen gives min(1000, 880) = 880.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(Math.min(context.getResources().getDisplayMetrics().widthPixels - pad * 2, pad * 22), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
      params.gravity = Gravity.CENTER;
      // On failure the panel is cleared so stop skips removing it, while the sound keeps playing.
      try { windows.addView(panel, params); } catch (RuntimeException ignored) { panel = null; }
    });
  }
}
