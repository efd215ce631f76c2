/*
 * Checks the REPL path and the module procedures. Under the REPL flag, running a fresh Settings
 * module adds new components and handlers to the form already running. With a "repl" binding,
 * errors are toasted at most once and written to standard output in a framed form. The module's
 * procedure objects reach their Java methods through the frame's selectors.
 */
package com.raltavex.Airvidplay;

import static com.raltavex.Airvidplay.EventsAndErrorsTest.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.Pair;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import kawa.lib.lists;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 7: the REPL's live build and framed error output, and the module procedures. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest
{
  /**
   * The REPL flag is static and shared by every test in the run, so it is reset after each test to
   * keep later screens from being built in REPL mode.
   */
  @After
  public void leaveTheRepl()
  {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void theReplBuildsIntoTheCurrentFormAndItsHandlersRun() throws Exception
  {
    Settings running = Robolectric.setupActivity(Settings.class);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // The live build binds its components into runtime's current form, so that form must be set
    // before run is called.
    runtime.$Stthis$Mnform$St = running;

    Settings live = new Settings();
    // Running the module body directly, without setupActivity, is what happens in the REPL; the
    // assertions below read its results from the running form.
    live.run();

    CheckBox autoplay = (CheckBox) running.lookupInFormEnvironment(symbol("autoplay"));
    // The lookup now yields the live build's check box, which differs from the one held in the
    // running form's field.
    assertNotSame(running.autoplay, autoplay);
    assertEquals("Autoplay", autoplay.getText().toString());
    assertSame(live.autoplay$Changed, running.lookupHandler("autoplay", "Changed"));
    autoplay.performClick();
    Sound sound = (Sound) running.lookupInFormEnvironment(symbol("Sound1"));
    assertNotSame(running.Sound1, sound);
    // The click's handler plays the newly bound Sound1 once and never the original one.
    assertEquals(1, SettingsTest.ticksPlayed(sound));
    assertEquals(0, SettingsTest.ticksPlayed(running.Sound1));
    TinyDB db = (TinyDB) running.lookupInFormEnvironment(symbol("TinyDB1"));
    assertNotSame(running.TinyDB1, db);
    assertEquals(Boolean.TRUE, db.GetValue("autoplay"));
  }

  @Test
  public void withTheReplBindingAnErrorIsToastedAndWrittenFramed()
  {
    Settings screen = Robolectric.setupActivity(Settings.class);
    // This binding alone puts processException in its REPL mode; runtime's static REPL flag stays
    // FALSE.
    screen.addToFormEnvironment(symbol("repl"), Boolean.TRUE);
    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    // Autoflush is on so each write lands in the buffer before it is read.
    System.setOut(new PrintStream(written, true));
    try
    {
      screen.processException(new YailRuntimeError("boom", "Oops"));
      // A second error at once gets no toast, but is still written to the port.
      screen.processException(new YailRuntimeError("bang", "Oops"));
    }
    finally
    {
      // Restored in finally so a failing call doesn't leave System.out captured for later tests.
      System.setOut(out);
    }
    // Form.toastAllowed refuses a second toast within two seconds, so only "boom" is shown.
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    // Each error is written as one bracketed record with its message after the failure and result
    // markers, with nothing between records.
    assertEquals("[[Problem#0:!=boom]][[Problem#0:!=bang]]", written.toString());
  }

  @Test
  public void moduleProceduresCallTheirMethods() throws Throwable
  {
    Settings screen = Robolectric.setupActivity(Settings.class);

    // Each procedure is a ModuleMethod whose apply1 or apply2 reaches Settings$frame by argument
    // count and selector.
    assertSame(screen.autoplay, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("autoplay")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("nowhere"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Sound1")));
    assertSame(screen.show_output$Changed, screen.lookup$Mnhandler.apply2("show_output", "Changed"));
    // Four arguments make applyN use apply4, where selector 8 calls addToComponents.
    screen.add$Mnto$Mncomponents.applyN(new Object[] { symbol("Settings"), "Label", symbol("extra"), Boolean.FALSE });
    // The newest entry sits at the head of the list, so getCar yields the one just added.
    Object added = ((Pair) screen.components$Mnto$Mncreate).getCar();
    assertSame(symbol("extra"), lists.caddr.apply1(added));
    assertSame(Boolean.FALSE, lists.cadddr.apply1(added));
    // Appends symbol names in order: foo and bar give foobar.
    assertSame(symbol("foobar"), Settings.lambda1symbolAppend$V(new Object[] { symbol("foo"), symbol("bar") }));
  }
}
