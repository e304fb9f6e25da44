// Stand-in for the application server's InvocationWrapper: holds the bean for one call.
package weblogic.ejb20.interfaces;

public class InvocationWrapper
{
  private final Object bean;

  public InvocationWrapper(Object bean)
  {
    this.bean = bean;
  }

  public Object getBean()
  {
    return bean;
  }
}
