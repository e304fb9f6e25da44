// Stand-in for the application server's Debug: prints a line.
package weblogic.utils;

public final class Debug
{
  public static void say(String line)
  {
    System.out.println(line);
  }
}
