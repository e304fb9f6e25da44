// Stand-in for the application server's PersistenceManagerImpl: JDBC connections from
// DriverManager on one URL, and new bean instances of one persistence class.
package weblogic.ejb20.cmp11.rdbms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.ejb.EJBException;

import weblogic.ejb20.persistence.spi.CMPBean;
import weblogic.ejb20.persistence.spi.PersistenceManager;

public class PersistenceManagerImpl implements PersistenceManager
{
  private final Class beanClass;
  private final String url;

  public PersistenceManagerImpl(Class beanClass, String url)
  {
    this.beanClass = beanClass;
    this.url = url;
  }

  public Connection getConnection() throws SQLException
  {
    return DriverManager.getConnection(url);
  }

  public void releaseConnection(Connection con) throws SQLException
  {
    if (con != null) con.close();
  }

  public void releaseResources(Connection con, Statement stmt, ResultSet rs)
  {
    for (AutoCloseable resource : new AutoCloseable[] {rs, stmt, con}) {
      try {
        if (resource != null) resource.close();
      } catch (Exception e) {
        System.out.println("PersistenceManagerImpl.releaseResources: " + e);
      }
    }
  }

  /**
   * Binds a null value as SQL NULL and returns true; returns false for any other value.
   */
  public boolean setParamNull(PreparedStatement pstmt, int index, Object value, String fieldName)
    throws SQLException
  {
    if (value != null) return false;
    pstmt.setNull(index, Types.NULL);
    return true;
  }

  public CMPBean getBeanFromPool()
  {
    try {
      CMPBean bean = (CMPBean) beanClass.getDeclaredConstructor().newInstance();
      bean.__WL_setup(null, this);
      return bean;
    } catch (ReflectiveOperationException e) {
      throw new EJBException(e);
    }
  }
}
