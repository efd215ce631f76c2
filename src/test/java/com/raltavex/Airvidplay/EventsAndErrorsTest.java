/*
 * Checks how the Settings screen delivers component events and how it reports a failing handler or
 * a bad stored value. It checks both through observable effects: TinyDB's "contains_data" tag
 * stays "" while no handler has run, and Robolectric's latest AlertDialog shows the reported
 * error.
 */
package com.raltavex.Airvidplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 4 and 5: event delivery, and the alert that reports an error. */
@RunWith(RobolectricTestRunner.class)
public class EventsAndErrorsTest
{
  /**
   * Turns a name into a Kawa symbol; the tests compare symbols with assertSame, relying on the
   * same name always giving the same symbol.
   */
  static Symbol symbol(String name)
  {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void eventsReachOnlyTheBoundComponentAndFailuresAreReported() throws Exception
  {
    // setupActivity runs onCreate, which builds the screen and raises Initialize before any
    // assertion.
    Settings screen = Robolectric.setupActivity(Settings.class);

    // Another object under a bound name: not handled.
    assertFalse(screen.dispatchEvent(new CheckBox(screen), "autoplay", "Changed", new Object[0]));
    // GetValue returns "" only for a tag never stored, which shows no Changed handler ran.
    assertEquals("", screen.TinyDB1.GetValue("contains_data"));

    // A name that is not bound: the delegation is dropped, so binding it later changes nothing.
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Ping");
    assertFalse(EventDispatcher.dispatchEvent(screen, screen.autoplay, "Ping"));
    screen.addToFormEnvironment(symbol("ghost"), screen.autoplay);
    screen.addToFormEnvironment(symbol("ghost$Ping"), screen.autoplay$Changed);
    // Once unregistered, "ghost" is gone from EventDispatcher's set, so the later bindings are
    // never consulted.
    assertFalse(EventDispatcher.dispatchEvent(screen, screen.autoplay, "Ping"));
    assertEquals("", screen.TinyDB1.GetValue("contains_data"));

    // A handler that throws: reported by an alert, and the event counts as not handled.
    screen.addToFormEnvironment(symbol("Sound1"), Boolean.FALSE);
    // Calling the screen's dispatchEvent directly skips the registry, so "ghost" and "ghost$Ping"
    // bound above are found and the handler actually runs and throws.
    assertFalse(screen.dispatchEvent(screen.autoplay, "ghost", "Ping", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
  }

  @Test
  public void aStoredValueThatIsNotABooleanShowsTheAlertUntilItsButtonEndsTheScreen()
  {
    Settings first = Robolectric.setupActivity(Settings.class);
    // contains_data marks the store as filled, so the next start reads the saved box values
    // instead of keeping the defaults.
    first.TinyDB1.StoreValue("contains_data", "true");
    first.TinyDB1.StoreValue("autoplay", "yes");

    // Restoring passes "yes" to Checked, whose boolean coercion rejects it with the error type
    // "Bad argument to Checked" and a message containing the value.
    Settings next = Robolectric.setupActivity(Settings.class);

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Bad argument to Checked", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("yes"));
    // The alert only reports; the screen stays open until its button is pressed.
    assertFalse(next.isFinishing());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // The click's finish is posted to the main looper, so it is idled before isFinishing is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    assertTrue(next.isFinishing());
  }
}
