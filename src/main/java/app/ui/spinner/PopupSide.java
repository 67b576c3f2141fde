/*
 * Popup placement sides, each carrying an int value equal to its declaration index, from 0 to 3.
 */
package app.ui.spinner;

public enum PopupSide {
    START(0),
    TOP(1),
    END(2),
    BOTTOM(3);

    private final int value;

    PopupSide(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
