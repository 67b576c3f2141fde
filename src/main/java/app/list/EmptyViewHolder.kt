package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds the placeholder row of EmptyAdapter; nothing is bound to it. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
