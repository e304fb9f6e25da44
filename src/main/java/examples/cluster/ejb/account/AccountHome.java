package examples.cluster.ejb.account;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of an account: opens and finds accounts; remove comes from EJBHome.
 */
public interface AccountHome extends EJBHome
{
  public Account create(String accountId, double initialBalance)
    throws CreateException, RemoteException;

  public Account findByPrimaryKey(AccountPK primaryKey)
    throws FinderException, RemoteException;
}
