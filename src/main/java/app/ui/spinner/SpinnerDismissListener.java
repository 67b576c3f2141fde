/*
 * Callback run when a spinner's popup is dismissed.
 */
package app.ui.spinner;

public interface SpinnerDismissListener {
    void onDismiss();
}
