// Stand-in for the application server's EntityEJBHome: creates, finds and removes entities
// through the bean's own lifecycle methods and its persistence manager.
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.cmp11.rdbms.PersistenceManagerImpl;
import weblogic.ejb20.persistence.spi.CMPBean;

public abstract class EntityEJBHome implements EJBHome
{
  private final Class eoClass;
  private final Class pkClass;
  PersistenceManagerImpl persistenceManager;

  public EntityEJBHome(Class eoClass, Class pkClass)
  {
    this.eoClass = eoClass;
    this.pkClass = pkClass;
  }

  /**
   * Deploys the home on a persistence manager, as the server does.
   */
  public void setPersistenceManager(PersistenceManagerImpl persistenceManager)
  {
    this.persistenceManager = persistenceManager;
  }

  public Object create(MethodDescriptor md, Method ejbCreate, Method ejbPostCreate, Object[] args)
    throws Exception
  {
    CMPBean bean = persistenceManager.getBeanFromPool();
    EntityEJBObject eo = newObject(null);
    bean.setEntityContext(eo.context());
    eo.primaryKey = invoke(ejbCreate, bean, args);
    eo.bean = bean;
    invoke(ejbPostCreate, bean, args);
    return eo;
  }

  public Object findByPrimaryKey(MethodDescriptor md, Object pk) throws Exception
  {
    CMPBean pooled = persistenceManager.getBeanFromPool();
    Method finder = pooled.getClass().getMethod("ejbFindByPrimaryKey", pkClass);
    CMPBean found = (CMPBean) invoke(finder, pooled, new Object[] {pk});
    return newObject(found.__WL_getPrimaryKey());
  }

  public void remove(MethodDescriptor md, Object pk) throws RemoteException, RemoveException
  {
    newObject(pk).remove(md);
  }

  public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException
  {
    handle.getEJBObject().remove();
  }

  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    // This stub always throws, unlike an EJB container's home, which returns the bean's
    // EJBMetaData.
    throw new RemoteException("The stand-in container keeps no EJBMetaData");
  }

  public HomeHandle getHomeHandle()
  {
    return () -> this;
  }

  private EntityEJBObject newObject(Object pk) throws RemoteException
  {
    try {
      EntityEJBObject eo = (EntityEJBObject) eoClass.getDeclaredConstructor().newInstance();
      eo.home = this;
      eo.primaryKey = pk;
      return eo;
    } catch (ReflectiveOperationException e) {
      throw new RemoteException("Cannot make " + eoClass.getName(), e);
    }
  }

  /**
   * Calls a bean method by reflection; what the method throws reaches the caller as itself.
   */
  private static Object invoke(Method method, Object bean, Object[] args) throws Exception
  {
    try {
      return method.invoke(bean, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) throw (Error) e.getCause();
      throw (Exception) e.getCause();
    }
  }
}
