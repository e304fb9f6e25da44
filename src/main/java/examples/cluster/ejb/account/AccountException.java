package examples.cluster.ejb.account;

/**
 * Application exception of an account, such as a withdrawal past the balance.
 */
public class AccountException extends Exception
{
  public AccountException(String message)
  {
    super(message);
  }
}
