// Stand-in for Kawa's kawa.lib.lists: the list procedures that the module calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = cdrs(0, true);
  public static final Procedure cdr = cdrs(1, false);
  public static final Procedure cadr = cdrs(1, true);
  public static final Procedure caddr = cdrs(2, true);
  public static final Procedure cadddr = cdrs(3, true);

  /** A procedure that takes the cdr n times, then the car if takeCar. */
  private static Procedure cdrs(int n, boolean takeCar)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        Object list = args[0];
        for (int i = 0; i < n; i++)
          list = ((Pair) list).getCdr();
        return takeCar ? ((Pair) list).getCar() : list;
      }
    };
  }

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    return reversed;
  }
}
