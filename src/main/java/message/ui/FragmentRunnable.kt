package message.ui

import com.obbezo.merchant.message.navigation.MessageFragment

/**
 * Posted to a message page's list when its tab is selected again: reloads that page's messages.
 */
class FragmentRunnable(private val fragment: MessageFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> fragment.adapter.refresh()
        }
    }
}
