package examples.cluster.ejb.account;

import java.io.Serializable;

/**
 * What a business call gives back: the server that ran it and the balance after it.
 */
public class AccountResult implements Serializable
{
  private String serverName;
  private double balance;

  public AccountResult(String serverName, double balance)
  {
    this.serverName = serverName;
    this.balance = balance;
  }

  public String getServerName()
  {
    return serverName;
  }

  public double getBalance()
  {
    return balance;
  }
}
