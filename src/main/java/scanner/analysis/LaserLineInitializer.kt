package scanner.analysis

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.R

/**
 * Builds the scanner's laser line: a 1 px wide, 2 dp high line that ScanLaserView widens and
 * moves.
 */
class LaserLineInitializer(private val context: Context, private val kind: Int) : () -> View {
    override fun invoke(): View = View(context).apply {
        layoutParams = FrameLayout.LayoutParams(1, context.dpToPx(2).toInt())
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
