/*
 * Row holder that carries its adapter, for lastPosition, and the context used to build tag labels.
 */
package message.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailScreenBinding

class MessageViewHolder(
    val adapter: MessageAdapter,
    val context: Context,
    val binding: DetailScreenBinding
) : RecyclerView.ViewHolder(binding.root)
