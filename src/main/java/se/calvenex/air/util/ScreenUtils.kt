/*
 * Provides screen helpers: converts between dp and pixels using the display density, reads the
 * default display's metrics, and runs one-shot view-tree callbacks. The callbacks put work off
 * until a view is about to draw or has been laid out.
 */
package se.calvenex.air.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.widget.NestedScrollView

object ScreenUtils {

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 10 dp on a 480 dpi screen gives 10 × 3 =
     * 30 px; convertPixelsToDp divides by the same factor.
     */
    fun convertDpToPixel(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun Context.convertPixelsToDp(px: Float): Float {
        val metrics = resources.displayMetrics
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun View.doOnPreDraw(action: (view: View) -> Unit): Unit {
        val viewTreeObserver = viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                action(this@doOnPreDraw)

                // The captured observer may have died since registration; in that case removal
                // goes through the view's current observer. Returning true lets the frame draw.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                } else {
                    this@doOnPreDraw.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })
    }

    fun scrollToItem(scrollView: NestedScrollView, scrollTo: View): Unit {
        val viewTreeObserver = scrollView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing first makes the scroll happen on the first layout pass only, once
                // scrollTo.top has been measured.
                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val scrollY = scrollTo.top
                scrollView.smoothScrollTo(0, scrollY)
            }
        })
    }

    fun Context.screenMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(metrics)
        return metrics
    }
}
