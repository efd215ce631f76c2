/*
 * Routes each call on one of Settings' module procedures to the code it stands for, chosen first
 * by argument count and then by the procedure's selector number. ModuleBody.applyN calls apply0,
 * apply1, apply2 or apply4 by argument count, and each of these switches on method.selector.
 * Zero-argument selectors reach static lambdas or event handlers, and the others reach
 * form-environment, component and event methods on $main. $main has to be assigned before any
 * instance selector is applied, or the call fails with a NullPointerException.
 */
package com.raltavex.Airvidplay;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module's frame: runs each of Settings' ModuleMethods by its selector, on $main for the
 * instance methods.
 */
public class Settings$frame extends ModuleBody
{
  /**
   * The Settings instance that every non-static selector is applied to; static lambdas don't read
   * it.
   */
  Settings $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Selectors 14 to 37 all take no arguments; selectors 15, 17, 20, 25, 30 and 35 use $main, the
    // rest call static methods.
    switch (method.selector)
    {
      case 14: return Settings.lambda2();
      case 15: $main.$define(); return Values.empty;
      case 16: return Settings.lambda3();
      case 17: return $main.Settings$Initialize();
      case 18: return Settings.lambda4();
      case 19: return Settings.lambda5();
      case 20: return $main.def_max_qual$Changed();
      case 21: return Settings.lambda6();
      case 22: return Settings.lambda7();
      case 23: return Settings.lambda8();
      case 24: return Settings.lambda9();
      case 25: return $main.use_def_play$Changed();
      case 26: return Settings.lambda10();
      case 27: return Settings.lambda11();
      case 28: return Settings.lambda12();
      case 29: return Settings.lambda13();
      case 30: return $main.autoplay$Changed();
      case 31: return Settings.lambda14();
      case 32: return Settings.lambda15();
      case 33: return Settings.lambda16();
      case 34: return Settings.lambda17();
      case 35: return $main.show_output$Changed();
      case 36: return Settings.lambda18();
      case 37: return Settings.lambda19();
      // An unlisted selector falls to ModuleBody, which throws IllegalArgumentException naming the
      // method and the count, here 0.
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    switch (method.selector)
    {
      // Void targets return Values.empty, so a procedure call always yields an object.
      case 1: $main.androidLogForm(arg1); return Values.empty;
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1);
      // The Java boolean is returned as one of the two shared Boolean constants, so callers may
      // compare it by identity.
      case 5: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 11: $main.processException(arg1); return Values.empty;
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
      case 2: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      // Selector 3 also appears in apply1; with a second argument the lookup returns it for an
      // unbound name, as when looking up "nowhere" with "none" gives "none".
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 7: $main.addToEvents(arg1, arg2); return Values.empty;
      case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 13: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
      case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // Each argument is cast to dispatchEvent's parameter type, so a wrongly typed argument fails
      // with ClassCastException before the call.
      case 12: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
