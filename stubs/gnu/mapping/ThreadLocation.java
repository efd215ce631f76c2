// Stand-in for Kawa's gnu.mapping.ThreadLocation: one location per name, unbound until set.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location
{
  private static final ConcurrentHashMap<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();
  private static final Object UNBOUND = new Object();
  private final Symbol name;
  /**
   * One value shared by all threads; Kawa's ThreadLocation keeps a value per thread.
   */
  private volatile Object value = UNBOUND;

  private ThreadLocation(Symbol name)
  {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property)
  {
    return locations.computeIfAbsent(name, ThreadLocation::new);
  }

  @Override
  public Object get()
  {
    Object current = value;
    if (current == UNBOUND)
      throw new UnboundLocationException(name);
    return current;
  }

  public void set(Object newValue)
  {
    value = newValue;
  }
}
