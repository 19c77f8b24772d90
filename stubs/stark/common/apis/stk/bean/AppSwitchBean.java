// Stand-in for the stark SDK's app-switch reply bean (stark.common.apis.stk.bean): 0 is off, any other value on.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
