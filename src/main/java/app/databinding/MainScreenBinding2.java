/*
 * Base binding for the home screen. It keeps nine menu card bindings, a header binding, two cards,
 * the root layout, a scroll view and a floating ads image, plus the HomeViewModel a subclass
 * stores through setViewModel. The ordinal getters give each view a fixed accessor name, so
 * callers need not use the field names. The constructor takes its views in a different order than
 * the fields are declared, so subclasses must pass them by position exactly as listed.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obbezo.merchant.home.view.FloatingAdsImageView;

import app.home.viewmodel.HomeViewModel;

public abstract class MainScreenBinding2 extends ViewDataBinding {

    // views
	@NonNull
	public final SettingsBinding header;
	@NonNull
	public final AbstractCardBinding menuItem6;
	@NonNull
	public final AbstractCardBinding menuItem7;
	@NonNull
	public final AbstractCardBinding menuItem8;
	@NonNull
	public final AbstractCardBinding menuItem9;
	@NonNull
	public final AbstractCardBinding menuItem1;
	@NonNull
	public final AbstractCardBinding menuItem2;
	@NonNull
	public final AbstractCardBinding menuItem3;
	@NonNull
	public final AbstractCardBinding menuItem4;
	@NonNull
	public final AbstractCardBinding menuItem5;
	@NonNull
	public final MaterialCardView topCard;
	@NonNull
	public final MaterialCardView bottomCard;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final FloatingAdsImageView adsImage;
    // variables
    public HomeViewModel viewModel;

    // model setters

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * getFirstItem through getNinthItem return menuItem1 through menuItem9 in the same order, so
     * the nth getter returns menuItem n.
     */
    public AbstractCardBinding getFirstItem() { return menuItem1; }
    public AbstractCardBinding getSecondItem() { return menuItem2; }
    public AbstractCardBinding getThirdItem() { return menuItem3; }
    public AbstractCardBinding getFourthItem() { return menuItem4; }
    public AbstractCardBinding getFifthItem() { return menuItem5; }
    public AbstractCardBinding getSixthItem() { return menuItem6; }
    public AbstractCardBinding getSeventhItem() { return menuItem7; }
    public AbstractCardBinding getEighthItem() { return menuItem8; }
    public AbstractCardBinding getNinthItem() { return menuItem9; }
    /**
     * The header binding is exposed under the name getSelectionItem.
     */
    public SettingsBinding getSelectionItem() { return header; }
    /**
     * getIvFloatingAds and getTouchArea return adsImage and scrollView respectively.
     */
    public FloatingAdsImageView getIvFloatingAds() { return adsImage; }
    public ScrollView getTouchArea() { return scrollView; }

    public MainScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView topCard, @NonNull MaterialCardView bottomCard, @NonNull AbstractCardBinding menuItem1, @NonNull AbstractCardBinding menuItem2, @NonNull AbstractCardBinding menuItem3, @NonNull AbstractCardBinding menuItem4, @NonNull AbstractCardBinding menuItem5, @NonNull SettingsBinding header, @NonNull AbstractCardBinding menuItem6, @NonNull AbstractCardBinding menuItem7, @NonNull AbstractCardBinding menuItem8, @NonNull AbstractCardBinding menuItem9, @NonNull FloatingAdsImageView adsImage, @NonNull ScrollView scrollView) {
        // Thirteen observed-field slots are reserved in the base class for this layout.
        super((Object) bindingComponent, root, 13);

        // In the parameter list, menuItem1 to menuItem5 come before header and menuItem6 to
        // menuItem9 come after it; the assignments follow that split.
        this.menuItem1 = menuItem1;
		this.menuItem2 = menuItem2;
		this.menuItem3 = menuItem3;
		this.menuItem4 = menuItem4;
		this.menuItem5 = menuItem5;
		this.header = header;
		this.menuItem6 = menuItem6;
		this.menuItem7 = menuItem7;
		this.menuItem8 = menuItem8;
		this.menuItem9 = menuItem9;
		this.topCard = topCard;
		this.bottomCard = bottomCard;
		this.rootLayout = rootLayout;
		this.scrollView = scrollView;
		this.adsImage = adsImage;
    }

}
