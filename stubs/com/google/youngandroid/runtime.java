// Stand-in for App Inventor's YAIL runtime module: the current form, component properties and methods with
// argument coercion, primitives, and the REPL's live build.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import java.util.ArrayList;
import java.util.Optional;
import kawa.lib.misc;

public class runtime implements Runnable
{
  /** TRUE while a companion app drives the screen live; that host sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment component names are looked up in. */
  public static Form $Stthis$Mnform$St;

  /** The module body: binds the markers that frame a message to the REPL. */
  @Override
  public void run()
  {
    bind("*open-bracket*", "[[");
    bind("*block-id-indicator*", "#");
    bind("*return-tag-ender*", ":");
    bind("*failure*", "!");
    bind("*result-indicator*", "=");
    bind("*close-bracket*", "]]");
  }

  private static void bind(String name, String text)
  {
    ThreadLocation.getInstance(misc.string$To$Symbol(name), null).set(Optional.of(text));
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Makes the form being built the current one. */
  public static void initRuntime()
  {
    setThisForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value)
  {
    $Stthis$Mnform$St.addToFormEnvironment(name, value);
  }

  private static Object lookupComponent(Object name)
  {
    return $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) name);
  }

  /** Calls the named member of the component bound under that name in the current form. */
  private static Object invoke(Object component, Object member, Object[] args) throws Throwable
  {
    Object target = lookupComponent(component);
    return Invoke.invokeMethod(target.getClass(), target, member.toString(), args);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable
  {
    return invoke(component, property, new Object[] { coerce(value, type, property) });
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable
  {
    return invoke(component, property, new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, LList args, Object types) throws Throwable
  {
    return invoke(component, method, coerceArgs(args, types, method));
  }

  public static Object callYailPrimitive(Object primitive, LList args, Object types, String name) throws Throwable
  {
    return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
  }

  /** Creates a component at once in the named container of the current form, binds it there, then sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE)
      ((Procedure) initThunk).apply0();
    return component;
  }

  private static Object[] coerceArgs(LList args, Object types, Object operation)
  {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr())
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), operation));
    return coerced.toArray();
  }

  /** Coerces a value to the type symbol number, text, boolean or any; a value that can't be is a YailRuntimeError. */
  private static Object coerce(Object value, Object type, Object operation)
  {
    switch (type.toString())
    {
      case "number":
        if (value instanceof Number)
          return value;
        break;
      case "text":
        if (value instanceof CharSequence || value instanceof Number)
          return value.toString();
        break;
      case "boolean":
        if (value instanceof Boolean)
          return value;
        break;
      default:
        return value;
    }
    throw new YailRuntimeError(operation + " needs a " + type + ", not: " + value, "Bad argument to " + operation);
  }
}
