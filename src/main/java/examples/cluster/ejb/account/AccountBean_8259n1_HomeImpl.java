/*
 * Creates, finds and removes account beans by handing each request to the EntityEJBHome superclass
 * together with a method descriptor. The descriptor fields are public, are not assigned in this
 * class, and are read by the remote object on every business call. A static block looks up
 * ejbCreate and ejbPostCreate by reflection once at class load, and create passes both methods on.
 * Each home method narrows failures to the exceptions it declares.
 */
package examples.cluster.ejb.account;

import weblogic.ejb20.internal.MethodDescriptor;

public final class AccountBean_8259n1_HomeImpl extends weblogic.ejb20.internal.EntityEJBHome implements AccountHome, weblogic.utils.PlatformConstants
{

    public AccountBean_8259n1_HomeImpl()
    {
        // Tells the superclass which remote object class and primary key class this home serves.
        super(examples.cluster.ejb.account.AccountBean_8259n1_EOImpl.class, examples.cluster.ejb.account.AccountPK.class);
    }


    /**
     * Static, so every home instance shares them; they are set once in the static block below.
     */
    private static java.lang.reflect.Method ejbCreateMethod;
    private static java.lang.reflect.Method postEjbCreateMethod;

    public MethodDescriptor md_eo_deposit_d;
    public MethodDescriptor md_eo_withdraw_d;
    public MethodDescriptor md_eo_balance;
    public MethodDescriptor md_ejbCreate_Sd;
    public MethodDescriptor md_ejbFindByPrimaryKey_AccountPK;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_Handle;
    public MethodDescriptor md_ejbRemove_O;

    static {

        try{
            // The parameter types must match AccountBean exactly, a String then a primitive
            // double. A mismatch throws from the static block, which makes class initialisation
            // fail.
            ejbCreateMethod = AccountBean.class
                                .getMethod("ejbCreate",
                                           new Class[] {String.class,Double.TYPE});
            postEjbCreateMethod = AccountBean.class
                                .getMethod("ejbPostCreate",
                                           new Class[] {String.class,Double.TYPE});
        } catch (Exception e)
        {
             throw new weblogic.utils.AssertionError(
               "Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }


//========================================================================
// Implementation of Home Methods
//========================================================================


  public Account create(java.lang.String accountId,double initialBalance)
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {

    try {
      // The initial balance is boxed into a Double, and the arguments follow the order of the
      // reflected signature.
      return (Account) super.create(md_ejbCreate_Sd,ejbCreateMethod,postEjbCreateMethod,new Object[] {
        accountId,new Double(initialBalance)
      });
    } catch (Exception __e__) {
      // Remote and create failures pass through unchanged. Any other exception becomes a
      // CreateException carrying only its toString text, not its stack trace.
      if (__e__ instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)__e__;
      else if (__e__ instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException)__e__;
      else
        throw new javax.ejb.CreateException("Error while creating bean: " + __e__.toString());
    }
  }

  public Account findByPrimaryKey(examples.cluster.ejb.account.AccountPK primaryKey)
     throws javax.ejb.FinderException, java.rmi.RemoteException
  {

    try {
      return (Account) super.findByPrimaryKey(md_ejbFindByPrimaryKey_AccountPK, primaryKey);
    } catch (Exception __e__) {
      // Mirrors create: remote and finder failures pass through, and anything else becomes a
      // FinderException built from its toString text.
      if (__e__ instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)__e__;
      else if (__e__ instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)__e__;
      else
        throw new javax.ejb.FinderException("Error while finding bean: " + __e__.toString());
    }
  }

  public void remove(Object primaryKey)
     throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // Removal by key uses md_ejbRemove_O and removal by handle uses md_ejbRemove_Handle; neither
    // method converts exceptions.
    super.remove(md_ejbRemove_O, primaryKey);
  }

  public void remove(javax.ejb.Handle handle)
     throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    super.remove(md_ejbRemove_Handle, handle);
  }
}
