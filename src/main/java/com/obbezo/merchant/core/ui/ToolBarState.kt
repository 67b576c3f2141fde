/*
 * Immutable snapshot of one toolbar setup, with visibility statuses and theme held as strings and
 * an optional top spacing view.
 */
package com.obbezo.merchant.core.ui

import android.view.View

data class ToolBarState(val leftIconType: PXPToolbar.ToolbarIconType,
                        val title: String,
                        val visibilityStatus: String,
                        val barElevation: Int,
                        val theme: String,
                        val topSpacing: View?,
                        val topSpacingVisibilityStatus: String)
