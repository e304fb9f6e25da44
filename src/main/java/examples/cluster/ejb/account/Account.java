package examples.cluster.ejb.account;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of an account: the business methods a caller runs on one account.
 */
public interface Account extends EJBObject
{
  public AccountResult deposit(double amount) throws RemoteException;

  public AccountResult withdraw(double amount) throws AccountException, RemoteException;

  public AccountResult balance() throws RemoteException;
}
