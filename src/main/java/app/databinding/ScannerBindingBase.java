/*
 * Holds the payment scanner screen's views as public final fields for a concrete subclass. The
 * constructor stores each view once and asks the superclass for no observable slots. Code holding
 * the binding works on the camera preview, the overlay, the buttons and the frame corners directly
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.scanner.GraphicOverlay;

/**
 * Base of the fragment_payment_scanner binding: camera preview, detection overlay, the back and
 * flash buttons, the four scan-frame corners, the message text and the cover view.
 */
public abstract class ScannerBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final GraphicOverlay graphicOverlay;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ibFlash;
    /**
     * The four corners are passed in the order left-top, right-top, left-bottom, right-bottom. All
     * four share one type, as do ivClose and ibFlash, so swapped arguments would compile and
     * silently bind the wrong image.
     */
    @NonNull
    public final AppCompatImageView ivLeftTop;
    @NonNull
    public final AppCompatImageView ivRightTop;
    @NonNull
    public final AppCompatImageView ivLeftBottom;
    @NonNull
    public final AppCompatImageView ivRightBottom;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final View vBlackCover;

    /**
     * Takes eleven views after the root and stores each without a null check, whatever the NonNull
     * annotations say.
     */
    public ScannerBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container,
            GraphicOverlay graphicOverlay, AppCompatImageView ivClose, AppCompatImageView ibFlash,
            AppCompatImageView ivLeftTop, AppCompatImageView ivRightTop, AppCompatImageView ivLeftBottom,
            AppCompatImageView ivRightBottom, PreviewView previewView, TextView tvStoreName, View vBlackCover) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.graphicOverlay = graphicOverlay;
        this.ivClose = ivClose;
        this.ibFlash = ibFlash;
        this.ivLeftTop = ivLeftTop;
        this.ivRightTop = ivRightTop;
        this.ivLeftBottom = ivLeftBottom;
        this.ivRightBottom = ivRightBottom;
        this.previewView = previewView;
        this.tvStoreName = tvStoreName;
        this.vBlackCover = vBlackCover;
    }
}
