// Stand-in for the application server's PersistenceManager: a marker interface.
package weblogic.ejb20.persistence.spi;

public interface PersistenceManager
{
}
