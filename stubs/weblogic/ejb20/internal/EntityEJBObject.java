// Stand-in for the application server's EntityEJBObject: the remote object of one entity. Each
// business call is one unit of work: ejbLoad before it, ejbStore after it.
package weblogic.ejb20.internal;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class EntityEJBObject implements EJBObject
{
  EntityEJBHome home;
  Object primaryKey;
  EntityBean bean;

  public EJBHome getEJBHome()
  {
    return home;
  }

  public Object getPrimaryKey()
  {
    return primaryKey;
  }

  public Handle getHandle()
  {
    return () -> this;
  }

  public boolean isIdentical(EJBObject other)
  {
    return other == this;
  }

  /**
   * The context the bean is given: its object's key, the object and the home.
   */
  EntityContext context()
  {
    return (EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(),
      new Class[] {EntityContext.class}, (proxy, method, args) -> {
        switch (method.getName()) {
          case "getPrimaryKey": return primaryKey;
          case "getEJBObject": return this;
          case "getEJBHome": return home;
          default: throw new IllegalStateException(method.getName() + " is not served by the stand-in container");
        }
      });
  }

  protected InvocationWrapper preInvoke(MethodDescriptor md) throws RemoteException
  {
    try {
      if (bean == null) {
        EntityBean pooled = home.persistenceManager.getBeanFromPool();
        pooled.setEntityContext(context());
        pooled.ejbActivate();
        bean = pooled;
      }
      bean.ejbLoad();
      return new InvocationWrapper(bean);
    } catch (RuntimeException | Error e) {
      throw systemException(e);
    }
  }

  /**
   * Stores the bean unless the call ended in a system exception; an application exception then
   * reaches the caller as itself, a system exception as RemoteException.
   */
  protected void postInvoke(InvocationWrapper wrapper, Throwable t) throws Exception
  {
    if (t instanceof RuntimeException || t instanceof Error) throw systemException(t);
    try {
      ((EntityBean) wrapper.getBean()).ejbStore();
    } catch (RuntimeException | Error e) {
      throw systemException(e);
    }
    if (t != null) throw (Exception) t;
  }

  protected void remove(MethodDescriptor md) throws RemoveException, RemoteException
  {
    EntityBean loaded = (EntityBean) preInvoke(md).getBean();
    try {
      loaded.ejbRemove();
    } catch (RuntimeException | Error e) {
      throw systemException(e);
    }
    bean = null;
  }

  /**
   * Drops the bean, as a container does after a system exception.
   */
  private RemoteException systemException(Throwable t)
  {
    bean = null;
    return new RemoteException("System exception in the bean of " + primaryKey, t);
  }
}
