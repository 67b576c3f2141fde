/*
 * Shows one row whose root height is set from the mutable height field each time it is bound,
 * giving the list a spacer of adjustable size.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.LayoutBindingBase

class HeightAdapter : RecyclerView.Adapter<ViewHolder>() {
    var height = 0
    override fun getItemCount() = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SimpleViewHolder(
            LayoutBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Height is read only here, so a new value shows after the row is bound again. It is in
     * pixels, and 0 collapses the row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paddingBinding: LayoutBindingBase = (holder as SimpleViewHolder).binding
        val v = height
        val r = paddingBinding.clRoot
        val params = r.layoutParams as ViewGroup.LayoutParams
        params.height = v
        r.layoutParams = params
    }
}
