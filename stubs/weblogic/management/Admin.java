// Stand-in for the application server's Admin: the server's name comes from the system property
// account.serverName; unset gives null.
package weblogic.management;

public final class Admin
{
  public static String getServerName()
  {
    return System.getProperty("account.serverName");
  }
}
