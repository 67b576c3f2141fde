/*
 * Routes hide and show changes for fragments: hiding calls onFragmentHidden at once, while showing
 * posts a TaskRunner to the root view instead.
 */
package com.obbezo.merchant.core;

import app.common.TaskRunner;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeFragment<B extends ViewDataBinding>extends BaseFragment<B> {
	public abstract void onFragmentHidden();

	public abstract void onFragmentShown();

	@Override
	public final void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(hidden){
			onFragmentHidden();
		}else{
			// Posting defers the task until the root view's queue runs it, after this callback
			// returns.
			getBinding().getRoot().post(new TaskRunner(this, 29));
		}
	}
}
