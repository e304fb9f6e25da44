package examples.cluster.ejb.account;

import weblogic.ejb20.cmp11.rdbms.PersistenceManagerImpl;

/**
 * Deploys the account bean on the stand-in container, then opens, pays into, draws from, reads
 * and closes one account as a caller.
 */
public class Client
{
  /** An in-memory database that makes table ejbAccounts when it opens. */
  static final String DEFAULT_URL =
    "jdbc:h2:mem:accounts;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:ejbAccounts.sql'";

  /**
   * The host's part, as the application server does on deploy.
   */
  static AccountHome deploy(String url)
  {
    AccountBean_8259n1_HomeImpl home = new AccountBean_8259n1_HomeImpl();
    home.setPersistenceManager(new PersistenceManagerImpl(Account_WebLogic_CMP_RDBMS.class, url));
    return home;
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length < 3) {
      System.out.println("usage: Client accountId openingBalance amount");
      return;
    }
    double amount = Double.parseDouble(args[2]);
    AccountHome home = deploy(System.getProperty("account.jdbcUrl", DEFAULT_URL));

    Account account = home.create(args[0], Double.parseDouble(args[1]));
    print("deposit " + amount, account.deposit(amount));
    AccountResult result = account.withdraw(amount);
    print("withdraw " + amount, result);
    try {
      account.withdraw(result.getBalance() + 1);
    } catch (AccountException e) {
      System.out.println(e.getMessage());
    }

    AccountPK key = new AccountPK();
    key.accountId = args[0];
    account = home.findByPrimaryKey(key);
    print("balance", account.balance());
    account.remove();
    System.out.println("removed account " + key);
  }

  private static void print(String call, AccountResult result)
  {
    System.out.println(call + ": server '" + result.getServerName() + "', balance "
                       + result.getBalance());
  }
}
