/*
 * Shows one row holding the inflated empty layout. getItemCount always returns 1 and binding sets
 * nothing, so the row looks the same every time it is shown.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.AbstractRootLayoutBinding as LayoutEmptyBinding

class EmptyAdapter : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount() = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The root view is handed over directly, so the holder keeps no binding to update later.
        return EmptyViewHolder(
            LayoutEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //empty
    }
}
