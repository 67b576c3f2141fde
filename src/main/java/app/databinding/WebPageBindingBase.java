/*
 * Base for the web page binding. It keeps the root ConstraintLayout, progress bar, toolbar, web
 * view container and web view, and it reserves no observable field slots, so there is nothing to
 * register for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.PXPWebView;
import com.obbezo.merchant.core.ui.PXPToolbar;

public abstract class WebPageBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final PXPToolbar toolbar;
  @NonNull
  public final FrameLayout webViewContainer;
  @NonNull
  public final PXPWebView webView2;
  public WebPageBindingBase(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, @NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull PXPToolbar toolbar,
      @NonNull FrameLayout webViewContainer,
      @NonNull PXPWebView webView2) {
    // The 0 here is the count of observed field slots, unlike the refund and header-host bases,
    // which pass 1.
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
    this.webView2 = webView2;
  }
}
