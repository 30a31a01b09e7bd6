/*
 * Finds the launcher activity from the manifest's MAIN/LAUNCHER intent and starts it under
 * Robolectric. It then prints the view tree of the content area and of any dialog still showing,
 * one line per view. When the screen.png property is set, it also draws the window, with the
 * dialog centred over it, into a PNG file.
 */
package com.dravibex.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (surefire's default includes skip it): boots the app the way a launcher would and
 * prints what the screen shows. Started by {@link Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenDump {

  @Test
  public void show() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    // getLaunchIntentForPackage gives null when no activity declares MAIN with LAUNCHER, so this
    // fails early with a clear message.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("Launcher activity: " + cls.getName());
    // setup drives the activity through create, start, postCreate, resume and visible, as a
    // launcher start would.
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    // Runs main-thread work posted during startup, such as dialogs or delayed views, before
    // anything is printed.
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    System.out.println("Title: " + activity.getTitle());
    System.out.println("Screen " + root.getWidth() + "x" + root.getHeight() + ":");
    dump(activity.findViewById(android.R.id.content), "  ");
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog may already have been dismissed, so it is dumped and drawn only while it
    // is showing.
    View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    if (dialogRoot != null) {
      System.out.println("Dialog " + dialogRoot.getWidth() + "x" + dialogRoot.getHeight() + ":");
      dump(dialogRoot, "  ");
    }
    String png = System.getProperty("screen.png");
    // Zero width means no layout happened, and createBitmap would throw on a zero size, so no
    // screenshot is taken then.
    if (png != null && root.getWidth() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      root.draw(canvas);
      if (dialogRoot != null) {
        // the dialog's window is drawn centred over the activity, as the screen shows it
        canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
        dialogRoot.draw(canvas);
      }
      try (OutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png);
    }
  }

  /**
   * Prints one line for a view: its class, its id name, its position within its parent, its size
   * and any TextView text. It then recurses depth first, indenting each level two more spaces.
   */
  private static void dump(View v, String indent) {
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
        // made at runtime. Such views print without a name.
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // id without a name
      }
    }
    line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView) {
      line.append(" \"").append(((TextView) v).getText()).append('"');
    }
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ");
      }
    }
  }
}
