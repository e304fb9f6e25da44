// Stand-in for the application server's WLEnterpriseBean: the method state the remote object sets
// around each business call.
package weblogic.ejb20.interfaces;

import javax.ejb.EnterpriseBean;

public interface WLEnterpriseBean extends EnterpriseBean
{
  int __WL_getMethodState();

  void __WL_setMethodState(int state);
}
