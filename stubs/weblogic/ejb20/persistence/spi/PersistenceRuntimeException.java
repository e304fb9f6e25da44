// Stand-in for the application server's PersistenceRuntimeException: a system exception that
// carries a persistence failure.
package weblogic.ejb20.persistence.spi;

import javax.ejb.EJBException;

public class PersistenceRuntimeException extends EJBException
{
  public PersistenceRuntimeException(Exception cause)
  {
    super(cause);
  }
}
