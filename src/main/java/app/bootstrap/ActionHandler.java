/*
 * Contract for a dismissable action that also reports an integer result code.
 */
package app.bootstrap;

public interface ActionHandler {
    void dismiss();

    int getResultCode();
}
