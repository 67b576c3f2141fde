/*
 * Supplies three values that StoreInfoSettingFragment needs, chosen by kind. Kinds 0 and 1 read
 * string arguments. Any other kind marks back handling done and posts a root update.
 */
package app.bindings2;

import android.os.BaseBundle;

import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreInfoSettingArgsCallback implements Function0<Object> {
   public final int kind;
   public final StoreInfoSettingFragment fragment;

   public StoreInfoSettingArgsCallback(StoreInfoSettingFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      BaseBundle arguments;
      switch(this.kind) {
      case 0:
         arguments = this.fragment.getArguments();
         if (arguments != null) {
            // A missing argument bundle or key gives "", never null, so callers can use the value
            // directly.
            String storeCode = arguments.getString("PARAM_STORE_CODE");
            if (storeCode != null) {
               return storeCode;
            }
         }

         return "";
      case 1:
         arguments = this.fragment.getArguments();
         if (arguments != null) {
            String title = arguments.getString("PARAM_STORE_INFO_TITLE");
            if (title != null) {
               return title;
            }
         }

         return "";
      default:
         // Back handling is flagged before postRootUpdate runs. The result is Unit, because this
         // kind is used as an action rather than a value.
         this.fragment.setBackHandled(true);
         this.fragment.postRootUpdate();
         return Unit.INSTANCE;
      }
   }
}
