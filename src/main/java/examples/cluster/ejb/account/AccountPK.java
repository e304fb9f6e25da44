package examples.cluster.ejb.account;

import java.io.Serializable;

/**
 * Primary key of an account: its id, column id of table ejbAccounts.
 */
public class AccountPK implements Serializable
{
  public String accountId;

  public AccountPK()
  {
  }

  public String toString()
  {
    return accountId;
  }
}
