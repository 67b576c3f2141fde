package j9;

import android.view.View;

import app.databinding.NumberKeyBoardBinding;

import com.obbezo.merchant.core.view.NumberKeyBoard;

/**
 * Click listener of one keypad key in layout_number_keyboard: passes the key's value to the bound
 * keyboard. Ids 1 to 8 are the keys 2 to 9, 9 is 0, 10 the dot key (the bio key), 11 is 1 and 12
 * the back button.
 */
public final class KeyClickListener implements View.OnClickListener {
    private final NumberKeyBoardBinding binding;
    private final int sourceId;

    public KeyClickListener(NumberKeyBoardBinding binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        NumberKeyBoard keyboard = binding.keyboard;
        if (keyboard == null) {
            return;
        }
        switch (sourceId) {
            case 9:
                keyboard.handleKey("0");
                break;
            case 10:
                keyboard.handleKey(NumberKeyBoard.BIO_ACTION);
                break;
            case 11:
                keyboard.handleKey("1");
                break;
            case 12:
                keyboard.handleKey(NumberKeyBoard.DELETE_ACTION);
                break;
            default:
                keyboard.handleKey(String.valueOf(sourceId + 1));
                break;
        }
    }
}
