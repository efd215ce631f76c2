// Stand-in for Kawa's gnu.kawa.functions.Format: formats with ~A directives only.
package gnu.kawa.functions;

public class Format
{
  /** Replaces each ~A in format, in order, by the display form of the next argument. */
  public static String formatToString(int column, String format, Object... args)
  {
    StringBuilder text = new StringBuilder();
    int next = 0;
    int start = 0;
    for (int at; (at = format.indexOf("~A", start)) >= 0; start = at + 2)
      text.append(format, start, at).append(args[next++]);
    return text.append(format.substring(start)).toString();
  }
}
