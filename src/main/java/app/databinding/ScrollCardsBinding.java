/*
 * Base type for a scroll view that holds four nested card bindings and a main view model
 * reference. Subclasses implement setViewModel to store the model and drive the cards.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.MainViewModel;

public abstract class ScrollCardsBinding extends ViewDataBinding {
  public MainViewModel mViewModel;

  @NonNull
  public final CardBinding2 cardOne;

  @NonNull
  public final CardBinding2 cardTwo;

  @NonNull
  public final CardBinding2 cardThree;

  @NonNull
  public final CardBinding2 cardFour;

  @NonNull
  public final ScrollView scrollView;

  public ScrollCardsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      CardBinding2 cardOne, CardBinding2 cardTwo, CardBinding2 cardThree,
      CardBinding2 cardFour, ScrollView scrollView) {
    // Five observed local slots are reserved, which the revenue subclass fills with the view
    // model's LiveData and the four cards.
    super((Object) _bindingComponent, _root, 5);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
