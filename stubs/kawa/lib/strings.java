// Stand-in for Kawa's kawa.lib.strings: string-append and string-length, also as procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.math.IntNum;

public class strings extends ModuleBody
{
  private static final strings module = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 1, "string-append", -4096);
  public static final ModuleMethod string$Mnlength = new ModuleMethod(module, 2, "string-length", 4097);

  public static FString stringAppend(Object... parts)
  {
    StringBuilder text = new StringBuilder();
    for (Object part : parts)
      text.append((CharSequence) part);
    return new FString(text);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }

  @Override
  public Object apply1(ModuleMethod method, Object string)
  {
    // Any selector gets a length here; Kawa's module code switches on method.selector.
    return IntNum.make(((CharSequence) string).length());
  }
}
