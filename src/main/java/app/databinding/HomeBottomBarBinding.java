/*
 * Base binding for the home screen shell, keeping the bottom navigation bar, the content frame and
 * a divider view. It binds no variables and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.home.view.HomeBottomNavigationBar;

public abstract class HomeBottomBarBinding extends ViewDataBinding {

    // views
	@NonNull
	public final View divider;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final HomeBottomNavigationBar bottomBar;

    public HomeBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull HomeBottomNavigationBar bottomBar, @NonNull FrameLayout contentFrame, @NonNull View divider) {
        // Zero observed-field slots; each view reference is set once here and never reassigned.
        super((Object) bindingComponent, root, 0);

        this.bottomBar = bottomBar;
		this.contentFrame = contentFrame;
		this.divider = divider;
    }

}
