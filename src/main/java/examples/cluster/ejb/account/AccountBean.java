/*
 * Keeps an account's id and balance in public fields and logs each lifecycle callback with the
 * instance's identity hash and primary key. The withdraw, deposit and balance methods change or
 * read the balance. Each returns the new balance together with the server name that
 * setEntityContext caches once for each context it is given. ejbStore sleeps three seconds at a
 * point its log marks as a failover test point.
 */
package examples.cluster.ejb.account;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import weblogic.management.Admin;

public class AccountBean implements EntityBean
{
  /**
   * Gates logging in ejbCreate, ejbPostCreate, ejbLoad, ejbActivate, ejbPassivate and ejbRemove;
   * ejbStore, the context methods and the business methods log regardless.
   */
  static final boolean VERBOSE = true;
  /**
   * Milliseconds passed to Thread.sleep in ejbStore.
   */
  static final int SLEEP = 3000; // 3 seconds

  /**
   * Set in ejbCreate and changed by withdraw and deposit; the business methods read them directly,
   * with no lookup.
   */
  public String accountId;
  public double balance;
  private EntityContext ctx;
  /**
   * Transient, so it is not serialized with the bean; setEntityContext fills it again.
   */
  private transient String serverName;

  /**
   * Gets the server's name, if we are in WebLogic
   */
  private String getServerName() {
    // A null name or any exception from the lookup both give an empty string, so serverName is
    // never null once setEntityContext has run.
    String name;
    try {
        name = Admin.getServerName();
        if (name == null) name = "";
    } catch (Exception e) {
        name = "";
    }
    return name;
  }

  /**
   * returns a string representing the bean
   * for use in sysout statements.
   */
  private String id() {
    // Gives "nullctx" before a context is set and "null" while the context has no key yet, so
    // every log line can call this safely.
    return "" + System.identityHashCode(this)  + ", PK = " + ((ctx == null) ? "nullctx" : (ctx.getPrimaryKey() == null) ? "null" : ctx.getPrimaryKey().toString());
  }

  // ENTITY Lifecycle
  // ----------------

  public void setEntityContext(EntityContext ctx)
  {
    System.out.println("AccountBean.setEntityContext (" + id() + ")");
    this.ctx = ctx;
    // Looked up on each context assignment; every AccountResult from this instance then carries
    // this name.
    serverName = getServerName();
  }

  public void unsetEntityContext()
  {
    System.out.println("AccountBean.unsetEntityContext");
    // From here id() reports "nullctx"; serverName keeps its last value.
    this.ctx = null;
  }

  public AccountPK ejbCreate(String accountId, double balance) throws CreateException
  {
    if (VERBOSE) {
      System.out.println("AccountBean.ejbCreate(" +
                       " id = " + System.identityHashCode(this) + ", " +
                       "PK = " + accountId + ", " +
                       "initial balance = $ '" + balance + ")");
    }
    this.accountId = accountId;
    this.balance = balance;
    // Hands back null rather than an AccountPK; only the two fields above hold the new account's
    // state.
    return null;
  }

  public void ejbPostCreate(String accountId, double balance)
  {
    if (VERBOSE) System.out.println("AccountBean.ejbPostCreate (" + id() + ")");
  }

  // END ENTITY Lifecycle
  // --------------------

  // ENTITY Callbacks
  // ----------------

  public void ejbLoad()
  {
    if (VERBOSE) System.out.println("AccountBean.ejbLoad (" + id() + ")");
  }

  public void ejbStore()
  {
    System.out.println("AccountBean.ejbStore (" + id() + "): failover test point");
    try {
      // An interrupt ends the wait early and is swallowed, so the store simply continues.
      Thread.sleep(SLEEP);
    } catch (InterruptedException e) {}
  }

  public void ejbActivate()
  {
    if (VERBOSE) System.out.println("AccountBean.ejbActivate (" + id() + ")");
  }

  public void ejbPassivate()
  {
    if (VERBOSE) System.out.println("AccountBean.ejbPassivate (" + id() + ")");
  }

  public void ejbRemove() throws RemoveException
  {
    if (VERBOSE) System.out.println("AccountBean.ejbRemove (" + id() + ")");
  }

  // END ENTITY Callbacks
  // --------------------

  //
  // Business methods
  //
  public AccountResult withdraw(double amount) throws  AccountException {
    System.out.println("AccountBean.withdraw ($" + amount +
                       " from '" + accountId + "', " + id() + ")");
    // An amount equal to the balance passes and leaves 0. For example, with a balance of 100,
    // withdrawing 100.01 throws and withdrawing 100 returns 0.
    if (amount > balance) {
      throw new AccountException("Request to withdraw $" + amount +
                                 " more than balance " + balance +
                                 " in account " + accountId);
    } else {
      balance = balance - amount;
      return new AccountResult(serverName, balance);
    }
  }
  public AccountResult deposit(double amount){
    System.out.println("AccountBean.deposit ($" + amount +
                       " into '" + accountId + "', " + id() + ")");
    // Adds the amount as given; for example, 50 on a balance of 100 returns a result holding 150.
    balance = balance + amount;
    return new AccountResult(serverName, balance);
  }

  public AccountResult balance() {
      System.out.println("AccountBean.balance (" + id() + ")");
      return new AccountResult(serverName, balance);
  }
}
