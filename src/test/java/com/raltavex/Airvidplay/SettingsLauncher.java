/*
 * Starts the Settings screen under Robolectric, prints the window title and each laid-out view
 * with its text and checked state, and renders the window to a PNG file.
 */
package com.raltavex.Airvidplay;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the Settings screen as Android would (Robolectric is the host), prints its title and
 * components, and writes a picture of it to target/Settings.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLauncher
{
  @Test
  public void start() throws Exception
  {
    Settings screen = Robolectric.setupActivity(Settings.class);
    // Runs any work still queued on the main looper so the views are laid out before being printed
    // or drawn.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Window title: " + screen.getTitle());
    // The form's content is a single vertical layout, so its children are the screen's components
    // in order.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      // The cast assumes every child is a TextView, as check boxes and labels are; any other view
      // would throw ClassCastException.
      TextView view = (TextView) layout.getChildAt(i);
      String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "  [x]" : "  [ ]") : "";
      System.out.println(view.getClass().getSimpleName() + "  \"" + view.getText() + "\"" + checked);
    }
    View root = screen.getWindow().getDecorView();
    // Sized from the decor view after layout; a zero width or height would make createBitmap throw
    // IllegalArgumentException.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    // The target folder must already exist, or opening the stream throws FileNotFoundException.
    try (FileOutputStream out = new FileOutputStream("target/Settings.png"))
    {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: target/Settings.png");
  }
}
