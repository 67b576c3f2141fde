/*
 * Zero-argument action whose behaviour is chosen by an integer kind, with three untyped slots cast
 * differently for each kind. Kind 0 reports an image tap to the uploader adapter. Kinds 1 and 2
 * remove a guide overlay and start a loading-finish job on a view model. Kind 3 starts a platform
 * message job on an activity, and any other kind opens the app's system settings page.
 */
package app.merchant.selection;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.obbezo.merchant.core.BaseActivity;
import com.obbezo.merchant.core.BaseFragment;
import com.obbezo.merchant.core.view.PXPGuideView;
import com.obbezo.merchant.home.HomeActivity;
import com.obbezo.merchant.order.OrderActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.home.FinishLoadingJob;
import app.home.ImageSizeViewModel;
import messages.PlatformMessageJob;

public final class DeferredAction implements Function0<Unit> {
    public final int kind;
    public final Object source;
    public final Object item;
    public final Object extra;

    /**
     * The argument order is source, item, kind, extra, and the casts in invoke expect types that
     * fit the chosen kind; a mismatch throws ClassCastException.
     */
    public DeferredAction(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.source = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.item;
        Object obj2 = this.source;
        Object obj3 = this.extra;
        switch (this.kind) {
            case 0: {
                Function2<ImageItem, Integer, Unit> onItemClick = ((ImageUploaderAdapter) obj2).getUploadCallback();
                ImageUploadViewHolder holder = (ImageUploadViewHolder) obj3;
                if (onItemClick != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                    Integer position = holder.getBindingAdapterPosition();
                    onItemClick.invoke((ImageItem) obj, position);
                }
                // Invalidation runs even when no upload callback is set, so the view redraws
                // either way.
                holder.uploaderView.invalidate();
                return unit;
            }
            case 1: {
                PXPGuideView guideView = (PXPGuideView) obj;
                ((FrameLayout) obj2).removeView(guideView);
                ImageSizeViewModel viewModel = ((OrderActivity) obj3).getOrderViewModel();
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new FinishLoadingJob(viewModel).finish(continuation));
                return unit;
            }
            case 2: {
                PXPGuideView guideView = (PXPGuideView) obj;
                ((FrameLayout) obj2).removeView(guideView);
                // This is the same as kind 1, except the view model is the home activity's shared
                // one.
                ImageSizeViewModel viewModel = ((HomeActivity) obj3).getSharedViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new FinishLoadingJob(viewModel).finish(continuation));
                return unit;
            }
            case 3: {
                BaseActivity activity = (BaseActivity) obj2;
                // The job runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed. The item supplies the message text and the extra supplies
                // the intent.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new PlatformMessageJob(activity, (String) obj, (Intent) obj3).run(continuation));
                return unit;
            }
            default: {
                // Opens the system settings page of this app
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data Uri uses the package scheme with this app's package name, which tells
                // the settings screen which app to show.
                intent.setData(Uri.parse("package:" + ((FragmentActivity) obj3).getPackageName()));
                ((BaseFragment) obj2).startActivity(intent);
                // The optional callback runs right after the settings activity is requested, not
                // after the user comes back from it.
                Function0<?> callback = (Function0<?>) obj;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
