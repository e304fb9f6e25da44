// Stand-in for the application server's CMPBean: what the stand-in container calls on a
// container-managed persistence class.
package weblogic.ejb20.persistence.spi;

import java.util.Map;

import javax.ejb.EntityBean;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface CMPBean extends WLEnterpriseBean, EntityBean
{
  void __WL_setup(Map hints, PersistenceManager pm);

  Object __WL_getPrimaryKey();
}
