/*
 * Base type holding a title string plus the container and text view that show it. The extra
 * getters return the same two views under notice names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public String mTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleView;

  public TitleBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      ConstraintLayout container, AppCompatTextView titleView) {
    // Zero observation slots are reserved: the title is a plain string, not observed data.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
  }

  public ConstraintLayout getNoticeLayout() { return container; }

  public AppCompatTextView getNoticeText() { return titleView; }
}
