// Stand-in for the application server's AssertionError: an Error with a message.
package weblogic.utils;

public class AssertionError extends Error
{
  public AssertionError(String message)
  {
    super(message);
  }
}
