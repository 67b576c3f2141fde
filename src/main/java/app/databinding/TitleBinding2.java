/*
 * Abstract base binding for the guide view layout: header, body and footer containers, a title
 * text and an included ItemCardBinding. The constructor reserves 1 local field for observation,
 * and subclasses implement setTitle. The static inflate creates the layout through the default
 * binding component, and three getters expose members under other names.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public String title;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout bodyLayout;
  public final ConstraintLayout footerLayout;
  public final ItemCardBinding statusView;
  public final AppCompatTextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleBinding2(DataBindingComponent bindingComponent, View root
      , ConstraintLayout headerLayout
      , ConstraintLayout bodyLayout
      , ConstraintLayout footerLayout
      , ItemCardBinding statusView
      , AppCompatTextView titleView
      ) {
    super((Object) bindingComponent, root, 1);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.statusView = statusView;
    this.titleView = titleView;
  }
  public abstract void setTitle(String title);

  /**
   * Each getter returns a field under another name: the header layout, the footer layout and the
   * included card binding.
   */
  public ConstraintLayout getClFocusFrameArea() { return headerLayout; }

  public ConstraintLayout getClRoot() { return footerLayout; }

  public ItemCardBinding getIncHeadline() { return statusView; }

  public static TitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
