/*
 * InputFilter whose mode decides what happens to '#'. Mode 0 accepts input as it is. Any other
 * mode returns the typed range with every '#' removed, so the view inserts that text instead.
 */
package app.input;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class NoHashInputFilter implements InputFilter {
   public final int mode;

   public NoHashInputFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      switch(this.mode) {
      case 0:
         // Per the InputFilter contract, the returned source replaces the range start to end, so
         // mode 0 keeps the typed text unchanged.
         if (source == null) {
            source = "";
         }
         break;
      default:
         // The loop copies each char from start to end, skipping '#'. For example, "a#b" gives
         // "ab".
         StringBuffer buffer = new StringBuffer();
         int index = start;

         while(true) {
            if (index >= end) {
               // Spanned input is rebuilt instead of taken from the buffer, so its styling is
               // kept. Deleting from the end keeps the remaining indices valid.
               if (source instanceof Spanned) {
                  SpannableStringBuilder spannable = new SpannableStringBuilder(source, start, end);
                  for (int i = spannable.length() - 1; i >= 0; --i) {
                     if (spannable.charAt(i) == '#') {
                        spannable.delete(i, i + 1);
                     }
                  }
                  source = new SpannableString(spannable);
               } else {
                  source = buffer;
               }
               break;
            }

            Character character;
            if (source != null) {
               character = source.charAt(index);
            } else {
               character = null;
            }

            if (!String.valueOf(character).equals("#")) {
               buffer.append(character);
            }

            ++index;
         }
      }

      return source;
   }
}
