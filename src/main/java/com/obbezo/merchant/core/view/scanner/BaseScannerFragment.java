/*
 * Slides a view by the given offsets from its current translation over one second, then passes the
 * view, start position and offsets to an OffsetEndAction.
 */
package com.obbezo.merchant.core.view.scanner;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.BaseFragment;

import scanner.OffsetEndAction;

public abstract class BaseScannerFragment<B extends ViewDataBinding>extends BaseFragment<B> {
  public final void animateOffset(int moveX, View view, int moveY) {
	//获取视图的属性
    float x = view.getTranslationX();
    float y = view.getTranslationY();

    // Example: translationX 10 and moveX 50 animate to 60, while the end action receives the saved
    // start of 10.
    view.animate().translationX((x + moveX)).translationY(y + moveY).setDuration(1000L).withEndAction(new OffsetEndAction(view, x, y, this, moveX, moveY));
  }
}
