package app.input;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Mode 0 passes the input through; any other mode removes every '#' from the inserted range.
 */
public final class NoHashInputFilter implements InputFilter {
   public final int mode;

   public NoHashInputFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      switch(this.mode) {
      case 0:
         // A null source comes back as an empty string, not null.
         if (source == null) {
            source = "";
         }
         break;
      default:
         StringBuffer buffer = new StringBuffer();
         int index = start;

         while(true) {
            if (index >= end) {
               // Spanned input keeps its styling because its spans are copied onto the filtered
               // text.
               if (source instanceof Spanned) {
                  SpannableString spannable = new SpannableString(buffer);
                  TextUtils.copySpansFrom((Spanned)source, start, end, null, spannable, 0);
                  source = spannable;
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

            // For example, inserting "1#2#" yields "12".
            if (!String.valueOf(character).equals("#")) {
               buffer.append(character);
            }

            ++index;
         }
      }

      return source;
   }
}
