// Stand-in for the application server's RDBMSUtils: hands on to StackTraceUtils.
package weblogic.ejb20.cmp11.rdbms;

import weblogic.utils.StackTraceUtils;

public final class RDBMSUtils
{
  public static String throwable2StackTrace(Throwable t)
  {
    return StackTraceUtils.throwable2StackTrace(t);
  }
}
