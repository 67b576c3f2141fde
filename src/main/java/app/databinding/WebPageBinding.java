/*
 * Binds a web page layout with no variables. Its five views are handed to the base: a
 * ConstraintLayout root, a progress bar, a toolbar, a web view container and a web view. One dirty
 * bit records whether a pass is due. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;
import com.obbezo.merchant.core.PXPWebView;
import com.obbezo.merchant.core.ui.PXPToolbar;

public final class WebPageBinding extends WebPageBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // Slots 1 to 4 hold the views found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webConnector, 2);
    sViewsWithIds.put(R.id.containerConnector, 3);
    sViewsWithIds.put(R.id.web_container2, 4);
  }

  public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable ConstraintLayout root2, @Nullable ProgressBar progressBar,
      @Nullable PXPToolbar toolbar, @Nullable FrameLayout webViewContainer,
      @Nullable PXPWebView webView2) {
    // root2 becomes the base's root field, while webView2 keeps its name.
    super(bindingComponent, root, root2, progressBar, toolbar, webViewContainer, webView2);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, so hasPendingBindings turns false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
