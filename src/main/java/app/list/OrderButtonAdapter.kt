/*
 * Shows one row with a button. Clicking it calls the handler of the adapter stored in the view
 * holder, so the handler can be set or replaced after the row is bound.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ActionButtonBinding2
import app.fragment.callbacks.HomeFragmentCallback
import com.bumptech.glide.setOnSingleClickListener

class OrderButtonAdapter : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount() = 1
    var handler: HomeFragmentCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return GroupViewHolder(
            this,
            ActionButtonBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b: ActionButtonBinding2 = (holder as GroupViewHolder).binding
        val bt = b.btnToOrder
        val owner = holder.owner
        // The handler is looked up at click time; while it is null, clicks do nothing.
        bt.setOnSingleClickListener { owner.handler?.invoke() }
    }
}
