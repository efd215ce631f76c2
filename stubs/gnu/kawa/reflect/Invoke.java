// Stand-in for Kawa's gnu.kawa.reflect.Invoke: static calls and construction by reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke
{
  /** (invoke-static class name arg ...) */
  public static final Procedure invokeStatic = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      return invokeMethod((Class<?>) args[0], null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  /** (make class-name arg ...): a new instance from the public constructor that takes the arguments. */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Object[] values = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
        if (accepts(constructor, values))
          return call(() -> constructor.newInstance(convert(constructor, values)));
      throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + Arrays.toString(values));
    }
  };

  /** Calls the public method of type with that name whose parameters take the arguments; target null calls a static one. */
  public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args) throws Throwable
  {
    for (Method method : type.getMethods())
      if (method.getName().equals(name) && (target != null || Modifier.isStatic(method.getModifiers())) && accepts(method, args))
        return call(() -> method.invoke(target, convert(method, args)));
    throw new NoSuchMethodException("no method " + name + " of " + type.getName() + " takes " + Arrays.toString(args));
  }

  private interface Call
  {
    Object run() throws Exception;
  }

  /** Runs a reflective call and throws what the called code threw, not its wrapper. */
  private static Object call(Call reflective) throws Throwable
  {
    try
    {
      return reflective.run();
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  private static boolean accepts(Executable executable, Object[] args)
  {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length)
      return false;
    for (int i = 0; i < args.length; i++)
    {
      Class<?> type = types[i];
      Object arg = args[i];
      boolean ok = type.isPrimitive()
          ? (type == boolean.class ? arg instanceof Boolean : arg instanceof Number)
          : arg == null || type.isInstance(arg);
      if (!ok)
        return false;
    }
    return true;
  }

  /** Numbers passed to primitive number parameters become that primitive type. */
  private static Object[] convert(Executable executable, Object[] args)
  {
    Class<?>[] types = executable.getParameterTypes();
    Object[] converted = args.clone();
    for (int i = 0; i < args.length; i++)
    {
      if (!(args[i] instanceof Number))
        continue;
      Number number = (Number) args[i];
      if (types[i] == int.class)
        converted[i] = number.intValue();
      else if (types[i] == long.class)
        converted[i] = number.longValue();
      else if (types[i] == float.class)
        converted[i] = number.floatValue();
      else if (types[i] == double.class)
        converted[i] = number.doubleValue();
    }
    return converted;
  }
}
