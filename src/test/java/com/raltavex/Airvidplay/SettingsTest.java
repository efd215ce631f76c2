/*
 * Checks the Settings screen as a user sees it: the designer's layout on first start, a tick sound
 * and a save of all four box values on each click, and the saved choices restored on the next
 * start. Tick counts come from Robolectric's record of SoundPool playbacks, and saved values are
 * read back through the screen's own TinyDB.
 */
package com.raltavex.Airvidplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Sound;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 1 to 3: opening the screen, toggling the boxes, and restoring them on the next start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
  /**
   * Counts the plays that Robolectric recorded for the tick file; the path must match where
   * Sound.Source copies the asset, which is the cache folder plus the asset name.
   */
  static int ticksPlayed(Sound sound)
  {
    SoundPool pool = ReflectionHelpers.getField(sound, "pool");
    return shadowOf(pool).getPathPlaybacks(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Effect_Tick.ogg").getPath()).size();
  }

  @Test
  public void openingTheScreenBuildsItFromTheDesigner()
  {
    Settings screen = Robolectric.setupActivity(Settings.class);

    assertEquals("Airvidplay Settings", screen.getTitle().toString());
    LinearLayout layout = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
    CheckBox[] boxes = { screen.def_max_qual, screen.use_def_play, screen.autoplay, screen.show_output };
    String[] texts = { "Default max. quality", "Use default player", "Autoplay", "Show output link" };
    // The defaults: only the first two boxes start checked.
    boolean[] checked = { true, true, false, false };
    for (int i = 0; i < boxes.length; i++)
    {
      assertEquals(texts[i], boxes[i].getText().toString());
      assertEquals(checked[i], boxes[i].isChecked());
      // FontSize is set in scaled pixels while getTextSize returns pixels, so 20 matches only at a
      // scale of one.
      assertEquals(20f, boxes[i].getTextSize(), 0f);
      assertEquals(Color.WHITE, boxes[i].getCurrentTextColor());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, boxes[i].getLayoutParams().width);
    }
    assertEquals("Text for Label1", screen.separator.getText().toString());
    assertEquals("Text for Label1", screen.separator2.getText().toString());
    assertEquals("Text for Label1", screen.separator3.getText().toString());
    // Four check boxes and three labels; TinyDB1 and Sound1 add no views.
    assertEquals(7, layout.getChildCount());
    assertNotNull(screen.TinyDB1);
    assertNotNull(screen.Sound1);
  }

  @Test
  public void clickingABoxPlaysTheTickAndStoresAllFour() throws Exception
  {
    Settings screen = Robolectric.setupActivity(Settings.class);

    screen.autoplay.performClick();
    assertEquals(1, ticksPlayed(screen.Sound1));
    // contains_data is saved as the text "true", while the boxes are saved as Booleans.
    assertEquals("true", screen.TinyDB1.GetValue("contains_data"));
    assertEquals(Boolean.TRUE, screen.TinyDB1.GetValue("autoplay"));
    // One click saves every box, including show_output, which nobody touched and so is saved as
    // FALSE.
    assertEquals(Boolean.FALSE, screen.TinyDB1.GetValue("show_output"));

    screen.show_output.performClick();
    assertEquals(2, ticksPlayed(screen.Sound1));
    assertEquals(Boolean.TRUE, screen.TinyDB1.GetValue("def_max_qual"));
    assertEquals(Boolean.TRUE, screen.TinyDB1.GetValue("use_def_play"));
    assertEquals(Boolean.TRUE, screen.TinyDB1.GetValue("autoplay"));
    assertEquals(Boolean.TRUE, screen.TinyDB1.GetValue("show_output"));
  }

  @Test
  public void theNextStartRestoresTheStoredChoices()
  {
    Settings first = Robolectric.setupActivity(Settings.class);
    first.autoplay.performClick();
    first.def_max_qual.performClick();
    first.use_def_play.performClick();
    // Setting Checked raises no Changed event, so use_def_play is checked on screen but its saved
    // value stays FALSE and no fourth tick plays.
    first.use_def_play.Checked(true);
    assertEquals(3, ticksPlayed(first.Sound1));

    Settings next = Robolectric.setupActivity(Settings.class);

    // The saved values win over the defaults: def_max_qual and use_def_play were turned off by
    // clicks, and the later Checked(true) was never saved.
    assertFalse(next.def_max_qual.isChecked());
    assertFalse(next.use_def_play.isChecked());
    assertTrue(next.autoplay.isChecked());
    assertFalse(next.show_output.isChecked());
    // Restoring sets Checked without raising Changed, so nothing plays on the new screen.
    assertEquals(0, ticksPlayed(next.Sound1));
  }
}
