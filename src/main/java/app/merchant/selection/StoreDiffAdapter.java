/*
 * Image uploader adapter subclass that only passes its DiffUtil item callback to the parent.
 */
package app.merchant.selection;

import androidx.recyclerview.widget.DiffUtil;

public final class StoreDiffAdapter extends ImageUploaderAdapter {

    public StoreDiffAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
