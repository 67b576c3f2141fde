/*
 * Handles clicks on web page toolbar buttons, choosing the action by the view id given at
 * construction. Reload makes the web view reload, and share opens a chooser with the page URL. Any
 * other id does nothing.
 */
package app.bootstrap

import android.content.Intent
import android.view.View
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseWebApplicationFragment

class ShareOrReloadClickListener(val viewId: Int, val fragment: BaseWebApplicationFragment) :
    (View) ->
    Unit {


    override fun invoke(view: View) {
        when (viewId) {
            R.id.btn_page_reload ->
                fragment.binding.webView2.reload()
            // When initialUrl is null, nothing is shared.
            R.id.btn_page_share ->
                (fragment
                    .initialUrl as String?)
                    ?.let { value ->
                    val title = fragment.binding.toolbar.title?.toString()
                    // Shares the url as plain text, with the toolbar title (none before the page names itself) as EXTRA_TITLE.
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, value)
                        putExtra(Intent.EXTRA_TITLE, title)
                        type = "text/plain"

                        // The chooser starts inside apply, after the action, extras and type are
                        // set. requireActivity throws if the fragment is detached.
                        fragment
                            .requireActivity()
                            .startActivity(
                                Intent.createChooser(
                                    this,
                                    null
                                )
                            )
                    }
                }
        }
    }
}
