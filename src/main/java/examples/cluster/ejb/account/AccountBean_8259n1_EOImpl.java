/*
 * Serves as the remote object for an account and runs every business call through the same
 * sequence. preInvoke receives a method descriptor read from the home object and returns a wrapper
 * holding the bean instance. The bean's method state is set to 128 for the call and restored
 * afterwards, and any throwable is stored instead of thrown. postInvoke then receives the wrapper
 * and that throwable; anything it raises reaches the caller as a RemoteException, as an
 * AccountException for withdraw only, or wrapped in an UnexpectedException. remove delegates
 * straight to the superclass with its own descriptor.
 */
package examples.cluster.ejb.account;

public final class AccountBean_8259n1_EOImpl extends weblogic.ejb20.internal.EntityEJBObject implements Account, weblogic.utils.PlatformConstants
{

  public AccountBean_8259n1_EOImpl()
  {
  }

//========================================================================
// Implementation of Business Methods
//========================================================================

  public examples.cluster.ejb.account.AccountResult balance()
    throws java.rmi.RemoteException
  {

    Object __retValue__ = null;

    // Reads the descriptor from a public field of the home, which is cast to the account home
    // class.
    weblogic.ejb20.interfaces.InvocationWrapper __w__ = super.preInvoke(((AccountBean_8259n1_HomeImpl)super.getEJBHome()).md_eo_balance);
    weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) __w__.getBean();
    Throwable __currException__ = null;
    // Saved first so the finally block can restore it even when the bean method throws.
    int __old_method_state__ = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __retValue__ = ((AccountBean) bean).balance();

    } catch (Throwable __t__) {
      __currException__ = __t__;
    } finally {
      bean.__WL_setMethodState(__old_method_state__);
    }
    try {
      // If postInvoke returns normally, the stored value is returned, and it is still null when
      // the bean method threw.
      super.postInvoke(__w__, __currException__);
    } catch (Exception e) {
       // Only Exceptions are sorted here; an Error from postInvoke propagates unchanged. Any other
       // exception is wrapped with its stack trace text in the message and the original as cause.
       if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException)e;
        else
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.cluster.ejb.account.AccountBean.balance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    return (examples.cluster.ejb.account.AccountResult)__retValue__;
  }

  public examples.cluster.ejb.account.AccountResult deposit(double amount)
    throws java.rmi.RemoteException
  {

    Object __retValue__ = null;

    weblogic.ejb20.interfaces.InvocationWrapper __w__ = super.preInvoke(((AccountBean_8259n1_HomeImpl)super.getEJBHome()).md_eo_deposit_d);
    weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) __w__.getBean();
    Throwable __currException__ = null;
    int __old_method_state__ = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __retValue__ = ((AccountBean) bean).deposit(amount);

    } catch (Throwable __t__) {
      __currException__ = __t__;
    } finally {
      bean.__WL_setMethodState(__old_method_state__);
    }
    try {
      super.postInvoke(__w__, __currException__);
    } catch (Exception e) {
       if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException)e;
        else
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.cluster.ejb.account.AccountBean.deposit():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    return (examples.cluster.ejb.account.AccountResult)__retValue__;
  }

  public void remove()
     throws javax.ejb.RemoveException, java.rmi.RemoteException
  {
    // Only the descriptor is passed; the superclass carries out the removal of the bean behind
    // this object.
    super.remove(((AccountBean_8259n1_HomeImpl)super.getEJBHome()).md_eo_remove);
  }

  public examples.cluster.ejb.account.AccountResult withdraw(double amount)
     throws examples.cluster.ejb.account.AccountException, java.rmi.RemoteException
  {

    Object __retValue__ = null;

    weblogic.ejb20.interfaces.InvocationWrapper __w__ = super.preInvoke(((AccountBean_8259n1_HomeImpl)super.getEJBHome()).md_eo_withdraw_d);
    weblogic.ejb20.interfaces.WLEnterpriseBean bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) __w__.getBean();
    Throwable __currException__ = null;
    int __old_method_state__ = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __retValue__ = ((AccountBean) bean).withdraw(amount);

    } catch (Throwable __t__) {
      __currException__ = __t__;
    } finally {
      bean.__WL_setMethodState(__old_method_state__);
    }
    try {
      super.postInvoke(__w__, __currException__);
    } catch (Exception e) {
       if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException)e;
        else if (e instanceof examples.cluster.ejb.account.AccountException)
         throw (examples.cluster.ejb.account.AccountException)e;
        else
         throw new java.rmi.UnexpectedException("Unexpected exception in examples.cluster.ejb.account.AccountBean.withdraw():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    return (examples.cluster.ejb.account.AccountResult)__retValue__;
  }
}
