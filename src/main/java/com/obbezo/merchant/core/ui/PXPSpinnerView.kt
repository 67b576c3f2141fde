/*
 * A tap-to-choose field drawn like a spinner: a read-only text view, a right icon and a background
 * container inflated into this frame. Taps are forwarded to clickAction, and the view opens no
 * list itself. Each constructor runs initView, which inflates the layout and then applies the XML
 * attributes to the three children. The children are found lazily, so they exist only after
 * inflation.
 */
package com.obbezo.merchant.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings2.ChangeWatcher
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R

class PXPSpinnerView : FrameLayout {
    private var gravity: Int = 16
    private val editText: AppCompatTextView by lazy {
        rootView.findViewById<AppCompatTextView>(R.id.editText)
    }
    private val rightIcon: AppCompatImageView by lazy {
        rootView.findViewById<AppCompatImageView>(R.id.rightIcon)
    }
    private val clSpinner: ConstraintLayout by lazy {
        rootView.findViewById<ConstraintLayout>(R.id.clSpinner)
    }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super (context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    private lateinit var rootView: ViewGroup
    /**
     * Its initializer runs before any constructor body, so initView already sees this layout id.
     */
    open val layoutId = R.layout.pxp_view_spinner_layout

    var clickAction: (() -> Unit)? = null

    fun initView(attrs: AttributeSet?, defStyle: Int) {

        // Inflating into this attaches the layout and returns this frame, so rootView is the
        // spinner itself and the lazy lookups search its children.
        rootView = LayoutInflater.from(context).inflate(layoutId, this) as ViewGroup

        editText.apply {
            isFocusable = false
            // clickAction is read at tap time, so it may be assigned after construction.
            this.setOnSingleClickListener() {
                clickAction?.invoke()
            }
            addTextChangedListener(ChangeWatcher(this, 5))
        }

        // Attributes are read only when attrs is non-null; a view built in code keeps the layout's
        // own icon, hint and styling.
        attrs?.let {attributeSet ->
            val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.PXPSpinnerView, defStyle, 0)
            gravity = attributes.getInt(R.styleable.PXPSpinnerView_android_gravity, gravity)
            attributes.getString(R.styleable.PXPSpinnerView_android_hint)?.let {
                if (it.isNotEmpty()) editText.hint = it
            }
            attributes.getString(R.styleable.PXPSpinnerView_android_text)?.let {txt ->
                if (txt.isNotEmpty()) {
                    text = txt
                }
            }

           attributes.getDimensionPixelSize(R.styleable.PXPSpinnerView_android_textSize, 0).let {
               if (it > 0) {
                   editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
               }
            }

            // White doubles as the no-value marker, so a hint color of exactly white is ignored
            // and the default stays.
            attributes.getColor(R.styleable.PXPSpinnerView_android_textColorHint, Color.WHITE).let {
                if (it != Color.WHITE) {
                    editText.setHintTextColor(it)
                }
            }

            // setImageDrawable returns Unit, so the run branch runs only when no rightIcon
            // attribute was given, and the chevron is used instead.
            attributes.getDrawable(R.styleable.PXPSpinnerView_rightIcon)?.let {
                rightIcon.setImageDrawable(it)
            } ?: run {
                rightIcon.setImageResource(R.drawable.ic_chevron_down)
            }

            attributes.getDrawable(R.styleable.PXPSpinnerView_android_background)?.apply {
                clSpinner.background = this
            }

           // Only 1 and 2 are mapped, so bold|italic arrives as 3 and falls back to NORMAL.
           val style = attributes.getInt(R.styleable.PXPSpinnerView_android_textStyle, 0)
            editText.setTypeface(null,
                when(style) {
                    1 -> Typeface.BOLD
                    2 -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
            )

            attributes.recycle()
        }
        // Only an exact CENTER_HORIZONTAL centers the text both ways. Any other value gives
        // vertical centering, including the default and combined flags such as
        // center_horizontal|top.
        when(this.gravity) {
            Gravity.CENTER_HORIZONTAL -> editText.gravity = Gravity.CENTER
            else -> editText.gravity = Gravity.CENTER_VERTICAL
        }
    }

    var text: String
    get() = editText.text.toString()
    set(value) { editText.text = value }

    /**
     * Sets only the text view's gravity; the gravity field read during init is left unchanged.
     */
    fun setGravity(gravity: Int) {
        editText.gravity = gravity
    }

    fun setRightIcon(drawable: Drawable?) { rightIcon.setImageDrawable(drawable) }

    fun setBackground(res: Int) {
        clSpinner.background = AppCompatResources.getDrawable(context, res)
    }

    val edittext: AppCompatTextView
    get() = editText

    companion object {
        fun findClSpinner(view: PXPSpinnerView) = view.rootView.findViewById<ConstraintLayout>(R.id.clSpinner)
        fun findEditText(view: PXPSpinnerView) = view.rootView.findViewById<AppCompatTextView>(R.id.editText)
        fun findRightIcon(view: PXPSpinnerView) = view.rootView.findViewById<AppCompatImageView>(R.id.rightIcon)
        /**
         * A negative top or bottom is replaced by the text view's current top or bottom coordinate
         * in its parent. Left and right padding are kept.
         */
        fun setPaddingTopBottom(view: PXPSpinnerView, top: Int, bottom: Int) {
            view.edittext.setPadding(
                view.edittext.paddingLeft,
                if (top < 0) view.edittext.top else top,
                view.edittext.paddingRight,
                if (bottom < 0) view.edittext.bottom else bottom
            )
        }
        const val DEFAULT_STYLE = 0
    }
}
