/*
 * Abstract binding holding a constraint layout and two text views, plus primaryText and
 * secondaryText strings whose setters a concrete subclass must supply. It reserves no observable
 * local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView primaryView;

  @NonNull
  public final AppCompatTextView secondaryView;

  /**
   * Plain public fields; writing them directly skips the abstract setters and any rebind those
   * setters would request.
   */
  public String primaryText;

  public String secondaryText;

  public DetailTextBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      ConstraintLayout root, AppCompatTextView primaryView, AppCompatTextView secondaryView) {
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public abstract void setPrimaryText(@Nullable String PrimaryText);

  public abstract void setSecondaryText(@Nullable String SecondaryText);
}
