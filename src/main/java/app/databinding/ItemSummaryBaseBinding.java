package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.qrpayment.viewmodel.QrCodeViewModel;

/**
 * Base binding of an item with an icon, a container and two texts.
 */
public abstract class ItemSummaryBaseBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final AppCompatImageView icon;
	public final FrameLayout container;
	public final AppCompatTextView titleText, subtitleText;
	/**
	 * Held by the base class and handed to subclasses through setItem.
	 */
	public QrCodeViewModel item;

	/** Create the binding for the given root view. */
	public ItemSummaryBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
								  AppCompatImageView icon, FrameLayout container, AppCompatTextView titleText,
								  AppCompatTextView subtitleText) {
		// Reserves one slot for an observed local field. Subclass field indexes must stay below 1.
		super((Object) bindingComponent, root, 1);
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/** Set the item to be bound. */
	public abstract void setItem(QrCodeViewModel item);

	public AppCompatImageView getIvQrCode() { return icon; }

}
