/*
 * A guide overlay that inflates its layout through data binding on first use and lets callers lay
 * out a row of focus frames, one per step, inside a frame area. buildSteps creates the frames and
 * chains them horizontally. moveFocusFrame and resizeFocusFrame then place and size a given step's
 * frame from screen coordinates, while positionHeadline and bindHeadline set up the headline
 * block. setGuildViewIsVisible checks that all of this has been done and the frames have been
 * measured before showing the root, and reports the result to its listener. The stepViews list and
 * lastX are state shared across these calls.
 */
package com.obbezo.merchant.core.view

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import app.databinding.MaskDrawableBinding
import app.databinding.TitleBinding2
import app.common.DispatchLambda
import com.bumptech.glide.getLocationOnScreenPoint
import com.bumptech.glide.setOnSingleClickListener
import com.bumptech.glide.setTopMargin
import com.obbezo.merchant.R

class PXPGuideView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private val binding by lazy {
        // Inflates with attachToParent set to true, so the guide layout becomes this view's child
        // the first time binding is read.
        DataBindingUtil.inflate<TitleBinding2>(LayoutInflater.from(context), R.layout.layout_guide_view, this, true).apply {
            // The next-step text is the button that moves the guide on.
            titleView.setOnSingleClickListener(DispatchLambda(this@PXPGuideView, 7))
        }
    }
    /**
     * Bindings for the frames made by the last buildSteps, in step order; the indexes here are the
     * step numbers that the other methods take.
     */
    private val stepViews = ArrayList<MaskDrawableBinding>()
    /**
     * The frame padding in pixels, truncated to Int; resize adds it on each side and move
     * subtracts it.
     */
    private val frameMargin = context.resources.getDimension(R.dimen.spacing_xxx_medium).toInt()
    var stepListener: (() -> Any?)? = null


    fun buildSteps(backgroundId: Int, maskId: Int, count: Int) = with(binding) {
        // Clears both the views and the list, so a rebuild does not keep frames from an earlier
        // call.
        clFocusFrameArea.removeAllViews()
        stepViews.clear()

        val constraintSet = ConstraintSet()
        constraintSet.clone(clFocusFrameArea)

        (0 until count).forEach {
            val draw = DataBindingUtil.inflate<MaskDrawableBinding>(LayoutInflater.from(context), R.layout.layout_guild_focus_frame, clFocusFrameArea, true).apply {
                // Each frame gets a fresh id because ConstraintSet addresses views by id.
                root.id = View.generateViewId()
                background = AppCompatResources.getDrawable(context, backgroundId)
                maskDrawable = AppCompatResources.getDrawable(context, maskId)
                executePendingBindings()
            }
            stepViews.add(draw)
            with(constraintSet) {
                draw.run {
                    connect(root.id, TOP, ConstraintSet.PARENT_ID, TOP)
                    connect(root.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
                    constrainWidth(root.id, 0)
                    constrainHeight(root.id, WRAP_CONTENT)

                    // Frames form a left-to-right chain. With count 3, frame 0 starts at the
                    // parent start, frame 1 starts at frame 0's end, and frame 2 starts at frame
                    // 1's end and ends at the parent end. With count 1 the first branch matches
                    // and pins the single frame to both sides.
                    when (it) {
                        0 -> {
                            connect(root.id, START, ConstraintSet.PARENT_ID, START)
                            if (count == 1) {
                                connect(root.id, END, ConstraintSet.PARENT_ID, END)
                            }
                        }
                        count - 1 -> {
                            stepViews.getOrNull(it - 1)?.root?.let {
                                connect(root.id, START, it.id, END)
                                connect(root.id, END, ConstraintSet.PARENT_ID, END)
                            }
                        }
                        else -> {
                            stepViews.getOrNull(it - 1)?.root?.let {
                                connect(root.id, START, it.id, END)
                            }
                        }
                    }

                }

            }

        }
        // Constraints are applied once, after all frames exist.
        constraintSet.applyTo(clFocusFrameArea)
    }

    private var lastX = 0

    fun moveFocusFrame(x: Int, y: Int, step: Int) {
        // A zero coordinate is treated as not yet known, and the call does nothing.
        if (x == 0 || y == 0) return
        val margin = frameMargin
        if (step == 0) {
            // Only step 0 sets the vertical position, by passing y minus margin to setTopMargin on
            // the whole frame area.
            binding.clFocusFrameArea.setTopMargin(y - margin)
        }
        stepViews.getOrNull(step)?.vFocusFrame?.let { bindingView ->
            val diff = x - bindingView.getLocationOnScreenPoint().x - margin
            val params = bindingView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(diff - lastX, params.topMargin, params.rightMargin, params.bottomMargin)
            bindingView.layoutParams = params
            // Stored for the next call, whatever step that call is for.
            lastX = diff
        }
    }


    fun resizeFocusFrame(width: Int, height: Int, step: Int) {
        if (width == 0 || height == 0) return
        stepViews.getOrNull(step)?.vFocusFrame?.let { bindingView ->
            val params = bindingView.layoutParams
            val margin = frameMargin
            // The frame grows by margin on each side, so width 100 with margin 16 becomes 132.
            params?.width = width + margin * 2
            params?.height = height + margin * 2
            bindingView.layoutParams = params
        }
    }

    fun positionHeadline(marginStart: Int, marginTop: Int, marginEnd: Int) {
        val titleViewFrame = binding.incHeadline.root
        val guideFrame = binding.clRoot

        ConstraintSet().also {
            it.clone(guideFrame)
            // A positive start margin wins, and the end margin is used only when start is not
            // positive. With both at zero, no horizontal constraint is added here.
            if (marginStart > 0)
                it.connect(
                    titleViewFrame.id,
                    START,
                    ConstraintSet.PARENT_ID,
                    START,
                    marginStart
                )
            else if (marginEnd > 0)
                it.connect(titleViewFrame.id, END, ConstraintSet.PARENT_ID, END, marginEnd)
            // The headline's top is measured from the top of the focus frame area.
            it.connect(titleViewFrame.id, TOP, binding.clFocusFrameArea.id, TOP, marginTop)
            it.applyTo(guideFrame)
        }
    }

    fun bindHeadline(icon: Int, title: Int, subtitle: Int) {
        binding.incHeadline.run {
            setIcon(AppCompatResources.getDrawable(context, icon))
            setLabel(context.getString(title))
            setCaption(context.getString(subtitle))
        }
    }

    fun setGuildViewIsVisible(listener: ((Boolean) -> Unit)?) {
        // The !! throws if the title view has no text object, and an empty title makes the guide
        // invalid.
        val validTitle = binding.titleView.text?.length!! > 0
        val validMarkTitles = binding.clFocusFrameArea.childCount != 0
        var valid = false

        if (validTitle && validMarkTitles) {
            binding.incHeadline.run {
                val params = root.layoutParams
                // The headline counts as positioned when it is anchored to the parent start or
                // end, as positionHeadline does when given a positive margin.
                val hasPos =
                    if (params is ConstraintLayout.LayoutParams) {
                        (params.startToStart == PARENT_ID || params.endToEnd == PARENT_ID)
                    } else false

                valid = iconView.drawable != null && subtitleView.text.length > 0 &&
                        titleView.text.length > 0 && hasPos
            }

            // Once a frame fails, the rest are skipped and valid stays false.
            stepViews.forEachIndexed { index, maskDrawableBinding ->
                if (!valid) return@forEachIndexed
                val root = maskDrawableBinding.root
                val graphicView = maskDrawableBinding.vFocusFrame
                valid = when (val pos = root.layoutParams) {
                    is ConstraintLayout.LayoutParams -> {
                        // Each frame must carry the constraints buildSteps gave it and a non-zero
                        // measured size for its focus view, so this check only passes after
                        // layout.
                        pos.topToTop == PARENT_ID && pos.bottomToBottom == PARENT_ID && graphicView.width != 0 && graphicView.height != 0 &&
                                when (index) {
                                    0 -> pos.startToStart == PARENT_ID
                                    stepViews.size - 1 -> pos.startToEnd != ConstraintLayout.LayoutParams.UNSET && pos.endToEnd == PARENT_ID
                                    else -> pos.startToEnd != ConstraintLayout.LayoutParams.UNSET && pos.startToStart != PARENT_ID
                                }
                    }
                    else -> false
                }
            }

        }
        // Only a valid guide is shown here, and an invalid one is not hidden; the listener
        // receives the result either way.
        if (valid) {
            binding.clRoot.visibility = View.VISIBLE
        }

        listener?.invoke(valid)
    }

    fun setNextStepTextString(@StringRes str: Int) {
        binding.setTitle(context.getString(str))
    }

}
