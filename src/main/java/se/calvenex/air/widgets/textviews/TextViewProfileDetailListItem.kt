/*
 * Base for a profile detail row that inflates a layout chosen by the subclass into itself and
 * turns a touch sequence into a click. setText hands the value and unit system to the subclass's
 * catchSettings. dispatchTouchEvent records the bounds on press, tracks whether moves stay inside
 * and calls the stored listener on release only if they do.
 */
package se.calvenex.air.widgets.textviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

abstract class TextViewProfileDetailListItem : RelativeLayout {

    private var listener: View.OnClickListener? = null

    private var rect: Rect? = null
    private var isInside: Boolean = false

    constructor(context: Context) : super(context) {
        // getLayout runs during construction, before subclass fields are initialized.
        val layoutResValue by lazy {getLayout()}
        LayoutInflater.from(getContext()).inflate(layoutResValue, this, true)
        isInside = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val layoutResValue by lazy {getLayout()}
        LayoutInflater.from(getContext()).inflate(layoutResValue, this, true)
        isInside = true
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        val layoutResValue by lazy {getLayout()}
        LayoutInflater.from(getContext()).inflate(layoutResValue, this, true)
        isInside = true
    }

    fun setText(value: Int, appUnits: String) {
        catchSettings(value, appUnits)
    }

    internal abstract fun getLayout(): Int

    internal abstract fun catchSettings(value: Int, appUnits: String)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            rect = Rect(this.left, this.top, this.right, this.bottom)
            isInside = true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            // Event coordinates are relative to this view, so adding left and top puts them in the
            // parent space of rect: with bounds 10,50 to 110,90, a move at 30,20 gives 40,70,
            // which is inside, and one at 120,20 gives 130,70, which is outside.
            val movedX = this.left + event.x.toInt()
            val movedY = this.top + event.y.toInt()

            // Check if we are still inside of the button frame.
            isInside = rect?.contains(movedX, movedY) ?: false
        }

        // With no move since the press, isInside stays as set at the press.
        if (event.action == MotionEvent.ACTION_UP) {
            if (listener != null && isInside) {
                listener?.onClick(this@TextViewProfileDetailListItem)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Keeps the listener here instead of passing it to View, so clicks come only from the release
     * check in dispatchTouchEvent.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
