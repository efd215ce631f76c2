// Stand-in for Kawa's kawa.standard.require: finds the instance of a required module.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require
{
  public static Object find(String className) throws Exception
  {
    return ModuleInfo.find(className);
  }
}
