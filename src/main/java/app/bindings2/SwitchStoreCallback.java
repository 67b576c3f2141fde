/*
 * Two callbacks for SwitchStoreFragment, chosen by kind. Kind 0 builds the list adapter, and any
 * other kind leaves the screen.
 */
package app.bindings2;

import android.app.Activity;

import app.merchant.selection.SectionAdapter;

import com.obbezo.merchant.management.navigation.SwitchStoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchStoreCallback implements Function0<Object> {
   public final int kind;
   public final SwitchStoreFragment fragment;

   public SwitchStoreCallback(SwitchStoreFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The adapter's item binder and navigator are both wired with kind 3 and the same
         // fragment.
         SectionAdapter adapter = new SectionAdapter();
         adapter.setItemBinder(new SwitchStoreAction(this.fragment, 3));
         adapter.setNavigator(new FragmentActionCallback(this.fragment, 3));
         return adapter;
      default:
         SwitchStoreFragment storeFragment = this.fragment;
         // resetActivity runs before the activity is looked up and finished. If the fragment is
         // not attached, only the reset happens.
         storeFragment.resetActivity();
         Activity activity = storeFragment.getActivity();
         if (activity != null) {
            activity.finish();
         }

         return Unit.INSTANCE;
      }
   }
}
