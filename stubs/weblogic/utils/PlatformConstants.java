// Stand-in for the application server's PlatformConstants: only the line separator.
package weblogic.utils;

public interface PlatformConstants
{
  String EOL = System.lineSeparator();
}
