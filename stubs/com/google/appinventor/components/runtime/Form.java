// Stand-in for App Inventor's Form: a screen's Activity, laying out its components in one column.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;

public abstract class Form extends Activity implements Component, HandlesEventDispatching
{
  private static final long TOAST_INTERVAL_MILLIS = 2000;
  private static Form activeForm;
  LinearLayout layout;
  private long lastToastTime = -TOAST_INTERVAL_MILLIS;

  public static Form getActiveForm()
  {
    return activeForm;
  }

  /** Builds the screen from its module, then raises its Initialize event. */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, this, "Initialize");
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  /** Calls the component's Initialize method, for a component that has one. */
  public void callInitialize(Object component) throws Throwable
  {
    for (java.lang.reflect.Method method : component.getClass().getMethods())
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0)
        method.invoke(component);
  }

  /** A toast may be shown when none was in the last two seconds. */
  public boolean toastAllowed()
  {
    long now = SystemClock.uptimeMillis();
    if (now - lastToastTime < TOAST_INTERVAL_MILLIS)
      return false;
    lastToastTime = now;
    return true;
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  public void Title(String title)
  {
    setTitle(title);
  }
}
