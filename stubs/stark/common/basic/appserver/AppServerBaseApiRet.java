// Stand-in for the stark SDK's app-server reply envelope (stark.common.basic.appserver): code, message and data.
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
