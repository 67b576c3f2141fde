package com.obbezo.merchant.core.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * 可控制「即将切换」的 TabLayout：在默认选中逻辑之前调用 [canSelect]；
 * Controlled [TabLayout] that gates selection via [canSelect] before default tab selection.
 */
class GuardedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    /** 返回 true 后才真正切换 Tab；Continue switching tabs only when this returns true. */
    var canSelect: (position: Int) -> Boolean = { true }

    /** 被拦截时回调，position 与将要选中的 tab 一致；Called when selection is blocked, with the target position. */
    var onBlocked: ((position: Int, select: () -> Unit) -> Unit)? = null

    /**
     * Assumes tab 0 starts selected. Only updated when selectTab lets a selection through.
     */
    private var selectedIndex: Int = 0

    override fun selectTab(tab: TabLayout.Tab?) {
        // A null tab is ignored, so this path never clears the selection.
        if (tab == null) {
            return
        }
        val position = tab.position
        if (canSelect(position)) {
            super.selectTab(tab)
            selectedIndex = position
            return
        }
        // Moves the indicator back to the last allowed tab, with no animation.
        setScrollPosition(selectedIndex, 0f, false, false)
        // The select callback (a confirmed switch) selects past the guard and records the position.
        onBlocked?.invoke(position) {
            super.selectTab(getTabAt(position), true)
            selectedIndex = position
        }
    }
}
