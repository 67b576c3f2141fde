/*
 * Base for the main screen binding. It holds the bottom navigation view, bottom app bar,
 * coordinator root and floating action button, and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final BottomNavigationView navView;
  @NonNull
  public final BottomAppBar bottomAppBar;
  @NonNull
  public final CoordinatorLayout main;
  @NonNull
  public final FloatingActionButton fab;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainBindingBase(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull BottomNavigationView navView, @NonNull BottomAppBar bottomAppBar,
      @NonNull CoordinatorLayout main, @NonNull FloatingActionButton fab) {
    super((Object) _bindingComponent, _root, 0);
    this.navView = navView;
    this.bottomAppBar = bottomAppBar;
    this.main = main;
    this.fab = fab;
  }

  public BottomNavigationView getBottomNavigationView() { return navView; }

  /**
   * Returns the same view as getBottomNavigationView, because both return navView.
   */
  public BottomNavigationView getMenuContainer() { return navView; }

  /**
   * Returns main, the CoordinatorLayout passed to the constructor.
   */
  public CoordinatorLayout getRootView() { return main; }

  /**
   * getIndicator and getOverlayView both return fab, so they are two names for one button.
   */
  public FloatingActionButton getIndicator() { return fab; }

  public FloatingActionButton getOverlayView() { return fab; }
}
