/*
 * Callback taking an int code and an arbitrary value.
 */
package app.callback;

public interface ResultListener {
    void accept(int what, Object value);
}
