/*
 * Every test shares one deployed home and one in-memory database, and nothing clears rows between
 * tests, so each test works on an account id of its own. Results are checked through the
 * AccountResult a call returns and, where it matters, by reading the row straight from the table
 * with storedBalance, so a value held only in the bean would not pass. The error tests check that
 * an application exception reaches the caller as itself, while a deleted row surfaces as
 * RemoteException.
 */
package examples.cluster.ejb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The account jobs through the home and the remote object, deployed as Client deploys them, on
 * the in-memory database. Each business call pauses 3 s in ejbStore, so the calls are few.
 */
public class AccountTest
{
  /**
   * Set once in deploy and used by every test, so all accounts live in the same home and
   * persistence manager.
   */
  private static AccountHome home;

  @BeforeClass
  public static void deploy()
  {
    // Set before any call so that balanceGivesTheServerNameAndBalance can expect server1 back as
    // the server name.
    System.setProperty("account.serverName", "server1");
    home = Client.deploy(Client.DEFAULT_URL);
  }

  private static AccountPK key(String accountId)
  {
    AccountPK key = new AccountPK();
    key.accountId = accountId;
    return key;
  }

  /** The balance in the account's row, or null when there is no row. */
  private static Double storedBalance(String accountId) throws SQLException
  {
    // A fresh connection on the same URL sees the bean's rows because DB_CLOSE_DELAY=-1 keeps the
    // H2 in-memory database alive after its connections close.
    try (Connection con = DriverManager.getConnection(Client.DEFAULT_URL);
         PreparedStatement pstmt = con.prepareStatement("select bal from ejbAccounts where id = ?")) {
      pstmt.setString(1, accountId);
      ResultSet rs = pstmt.executeQuery();
      // Null rather than 0 tells a missing row apart from a zero balance, which the remove tests
      // rely on.
      return rs.next() ? rs.getDouble(1) : null;
    }
  }

  @Test
  public void createInsertsTheRow() throws Exception
  {
    home.create("create", 40);
    assertEquals(40.0, storedBalance("create"), 0);
  }

  @Test
  public void findByPrimaryKeyGivesTheAccountOfThatKey() throws Exception
  {
    home.create("find", 1);
    assertEquals("find", home.findByPrimaryKey(key("find")).getPrimaryKey().toString());
  }

  @Test
  public void depositIsStored() throws Exception
  {
    Account account = home.create("deposit", 10);
    // 10 + 5 gives 15. The next line reads it again through a newly found object to show that the
    // value reached the row.
    assertEquals(15.0, account.deposit(5).getBalance(), 0);
    assertEquals(15.0, home.findByPrimaryKey(key("deposit")).balance().getBalance(), 0);
  }

  @Test
  public void withdrawTakesTheAmount() throws Exception
  {
    // 10 - 4 leaves 6.
    assertEquals(6.0, home.create("withdraw", 10).withdraw(4).getBalance(), 0);
  }

  @Test
  public void balanceGivesTheServerNameAndBalance() throws Exception
  {
    AccountResult result = home.create("balance", 7).balance();
    assertEquals("server1", result.getServerName());
    assertEquals(7.0, result.getBalance(), 0);
  }

  @Test
  public void removeThroughTheObjectTheKeyAndAHandle() throws Exception
  {
    home.create("byObject", 1).remove();
    home.create("byKey", 1);
    home.remove(key("byKey"));
    // Covers the third way to remove, home.remove(Handle), using the handle of a freshly created
    // object.
    home.remove(home.create("byHandle", 1).getHandle());
    assertNull(storedBalance("byObject"));
    assertNull(storedBalance("byKey"));
    assertNull(storedBalance("byHandle"));
  }

  // Error paths

  @Test
  public void withdrawingMoreThanTheBalanceFailsAndKeepsIt() throws Exception
  {
    Account account = home.create("overdraw", 10);
    // 10.01 is one cent past the balance. The row must still hold 10 afterwards, so the failed
    // withdrawal changed nothing that was stored.
    assertThrows(AccountException.class, () -> account.withdraw(10.01));
    assertEquals(10.0, storedBalance("overdraw"), 0);
  }

  @Test
  public void secondCreateWithTheSameIdIsADuplicateKey() throws Exception
  {
    home.create("duplicate", 1);
    // The id already has a row from the previous line, so the second create must fail with
    // DuplicateKeyException, not succeed or fail some other way.
    assertThrows(DuplicateKeyException.class, () -> home.create("duplicate", 2));
  }

  @Test
  public void findingAnUnknownKeyFindsNoObject()
  {
    assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(key("unknown")));
  }

  @Test
  public void callOnADeletedRowIsARemoteException() throws Exception
  {
    Account account = home.create("deleted", 1);
    try (Connection con = DriverManager.getConnection(Client.DEFAULT_URL)) {
      // The row is deleted outside the container, so the object's next call has no row behind it.
      // The test expects this to reach the caller as RemoteException.
      con.createStatement().executeUpdate("delete from ejbAccounts where id = 'deleted'");
    }
    assertThrows(RemoteException.class, account::balance);
  }
}
