/*
 * Binds a settings screen to a HomeViewModel: a header binding, nine tab rows, a title and a
 * floating ad image. The constructor maps 24 view slots, passes the cast views and included child
 * bindings to the superclass, and ends with invalidateAll to schedule the first pass. Changes are
 * recorded as bits in mDirtyFlags. setViewModel, onFieldChange and invalidateAll set those bits
 * under a lock. executeBindings takes and clears them, rereads only the LiveData whose bits are
 * set, updates the matching views, then runs every child binding. Static labels and backgrounds
 * are applied only on a full invalidation.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.obbezo.merchant.home.view.FloatingAdsImageView
import app.home.viewmodel.HomeViewModel
import app.home.notify.FloatingAdsInfoBean
import com.obbezo.merchant.R

/**
 * The primary constructor is private and receives the slot array built by mapBindings, picking
 * views out by index. For example, slot 13, the layout_setting_content_switch include, becomes the
 * SettingsBinding. Slot 18, mapped from R.id.scroll_content, becomes the ScrollView. Each
 * Class.cast throws ClassCastException if a slot holds a different type.
 */
class SettingTabsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mOs: Array<Any?>
) : MainScreenBinding2(
    bindingComponent,
    root,
    androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(mOs[0]),
    com.google.android.material.card.MaterialCardView::class.java.cast(
        mOs[4]
    ),
    com.google.android.material.card.MaterialCardView::class.java.cast(
        mOs[2]
    ),
    AbstractCardBinding::class.java.cast(
        mOs[7]
    ),
    AbstractCardBinding::class.java.cast(mOs[11]),
    AbstractCardBinding::class.java.cast(
        mOs[10]
    ),
    AbstractCardBinding::class.java.cast(
        mOs[12]
    ),
    AbstractCardBinding::class.java.cast(mOs[14]),
    SettingsBinding::class.java.cast(
        mOs[13]
    ),
    AbstractCardBinding::class.java.cast(
        mOs[9]
    ),
    AbstractCardBinding::class.java.cast(mOs[16]),
    AbstractCardBinding::class.java.cast(
        mOs[15]
    ),
    AbstractCardBinding::class.java.cast(
        mOs[8]
    ),
    FloatingAdsImageView::class.java.cast(mOs[6]),
    ScrollView::class.java.cast(mOs[18])
) {
    /**
     * This is the public entry point. mapBindings walks root and fills a 24-slot array, using
     * includedLayouts for the child layouts at slots 7 to 16 and viewsWithIds for the id-only
     * views at slots 17 to 23.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds)
    )

    /**
     * There is one dirty bit per source: 0x1 header, 0x2 menuItem1, 0x4 switchState, 0x8
     * floatingAds and 0x10 title. Bits 0x20 through 0x1000 cover menuItem8, 7, 6, 5, 4, 3, 2 and 9
     * in that order, 0x2000 marks a new view model and 0x4000 a full invalidation. The field is
     * read and written only inside synchronized(this). It starts at -1, with all bits set, but
     * init overwrites it through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Holds slot 5 of the mapped array and receives the view model's title text in
     * executeBindings.
     */
    @JvmField
    val titleView: androidx.appcompat.widget.AppCompatTextView

    /**
     * The order matters. Tags are cleared and included bindings registered as children first.
     * setRootTag then ties this binding to root. invalidateAll comes last, so the first scheduled
     * pass sees a fully wired binding with only 0x4000 set.
     */
    init {
        // setTag(null) clears the tags that mapBindings used to locate these views, so they do not
        // remain on the views afterwards.
        rootLayout.setTag(null)
        topCard.setTag(null)
        bottomCard.setTag(null)
        // setContainedBinding registers each included binding as a child of this one; all nine tab
        // rows and the header are registered here.
        setContainedBinding(menuItem1)
        setContainedBinding(menuItem2)
        setContainedBinding(menuItem3)
        setContainedBinding(menuItem4)
        setContainedBinding(menuItem5)
        setContainedBinding(header)
        setContainedBinding(menuItem6)
        setContainedBinding(menuItem7)
        setContainedBinding(menuItem8)
        setContainedBinding(menuItem9)
        adsImage.setTag(null)
        (mOs[1] as LinearLayout).setTag(null)
        (mOs[3] as LinearLayout).setTag(null)
        // Slot 5 is cast directly here instead of through the superclass, so a view of another
        // type in that slot throws ClassCastException.
        titleView = mOs[5] as AppCompatTextView
        titleView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true if this binding or any child still has work. Its own bits are checked under the
     * lock, then the ten children one by one, stopping at the first pending one.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (menuItem1.hasPendingBindings()) {
            return true
        }
        if (menuItem9.hasPendingBindings()) {
            return true
        }
        if (menuItem6.hasPendingBindings()) {
            return true
        }
        if (menuItem3.hasPendingBindings()) {
            return true
        }
        if (menuItem2.hasPendingBindings()) {
            return true
        }
        if (menuItem4.hasPendingBindings()) {
            return true
        }
        if (header.hasPendingBindings()) {
            return true
        }
        if (menuItem5.hasPendingBindings()) {
            return true
        }
        if (menuItem8.hasPendingBindings()) {
            return true
        }
        return if (menuItem7.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Sets the flags to exactly 0x4000 instead of OR-ing that bit in. That bit alone selects every
     * branch of executeBindings, because 0x4000 is part of the 0x6004, 0x6008 and 0x6010 masks.
     * The children are invalidated too, then a single rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        menuItem1.invalidateAll()
        menuItem9.invalidateAll()
        menuItem6.invalidateAll()
        menuItem3.invalidateAll()
        menuItem2.invalidateAll()
        menuItem4.invalidateAll()
        header.invalidateAll()
        menuItem5.invalidateAll()
        menuItem8.invalidateAll()
        menuItem7.invalidateAll()
        requestRebind()
    }

    /**
     * Forwards the owner to every child so that their LiveData observers follow the same lifecycle
     * as this binding's own. Each !! throws if a child is null.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        menuItem1!!.setLifecycleOwner(owner)
        menuItem9!!.setLifecycleOwner(owner)
        menuItem6!!.setLifecycleOwner(owner)
        menuItem3!!.setLifecycleOwner(owner)
        menuItem2!!.setLifecycleOwner(owner)
        menuItem4!!.setLifecycleOwner(owner)
        header!!.setLifecycleOwner(owner)
        menuItem5!!.setLifecycleOwner(owner)
        menuItem8!!.setLifecycleOwner(owner)
        menuItem7!!.setLifecycleOwner(owner)
    }

    /**
     * Only fieldId 0 counts as a change here. It sets 0x4, which executeBindings tests through the
     * 0x6004 mask to reread switchState; other ids return false and leave the flags alone.
     */
    private fun onChangeViewModelSwitchState(viewModelSwitchState: LiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x0004L
        }
        return true
    }

    /**
     * On fieldId 0 this sets 0x1 and returns true. No mask in executeBindings tests 0x1, so the
     * effect is a pass that still runs executeBindingsOn for every child.
     */
    private fun onChangeHeader(BhHeader: SettingsBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0001L
            }
            return true
        }
        return false
    }

    /**
     * On fieldId 0 this sets 0x2 for menuItem1. Like the other child bits, it only forces a pass
     * and selects no branch of its own.
     */
    private fun onChangeMenuItem1(BhMenuItem1: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0002L
            }
            return true
        }
        return false
    }

    /**
     * On fieldId 0 this sets 0x8, which selects the branch that rereads floatingAds and reloads
     * the ad image.
     */
    private fun onChangeViewModelFloatingAds(viewModelFloatingAds: LiveData<FloatingAdsInfoBean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0008L
            }
            return true
        }
        return false
    }

    /**
     * On fieldId 0 this sets 0x10, which selects the branch that rereads title and sets titleView.
     */
    private fun onChangeViewModelTitle(viewModelTitle: LiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0010L
            }
            return true
        }
        return false
    }

    /**
     * Each remaining child handler follows the same pattern with its own bit, 0x20 here for
     * menuItem8.
     */
    private fun onChangeMenuItem8(BhMenuItem8: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0020L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem7(BhMenuItem7: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0040L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem6(BhMenuItem6: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0080L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem5(BhMenuItem5: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0100L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem4(BhMenuItem4: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0200L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem3(BhMenuItem3: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0400L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem2(BhMenuItem2: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0800L
            }
            return true
        }
        return false
    }

    private fun onChangeMenuItem9(BhMenuItem9: AbstractCardBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 69, the same id that setViewModel notifies. Any other id returns
     * false so the caller knows nothing was set. A value that is not a HomeViewModel throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var variableSet = true
        if (69 == variableId) {
            setViewModel(viewModel as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model and sets 0x2000, which lies inside all three LiveData masks. The next pass
     * therefore re-registers and rereads switchState, floatingAds and title from the new model,
     * but it does not repeat the static tab setup.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    /**
     * Routes a change to its handler by the local id the source was registered under;
     * executeBindings registers switchState, floatingAds and title as 2, 3 and 4. The casts are
     * unchecked, and an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            SETTINGS_0 -> return onChangeHeader(obj as SettingsBinding, fieldId)
            MENU_ITEM_1 -> return onChangeMenuItem1(obj as AbstractCardBinding, fieldId)
            VIEW_MODEL_SWITCH_STATE_2 -> return onChangeViewModelSwitchState(obj as LiveData<Boolean>, fieldId)
            VIEW_MODEL_FLOATING_ADS_3 -> return onChangeViewModelFloatingAds(obj as LiveData<FloatingAdsInfoBean>, fieldId)
            VIEW_MODEL_TITLE_4 -> return onChangeViewModelTitle(obj as LiveData<String>, fieldId)
            MENU_ITEM_8_5 -> return onChangeMenuItem8(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_7_6 -> return onChangeMenuItem7(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_6_7 -> return onChangeMenuItem6(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_5_8 -> return onChangeMenuItem5(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_4_9 -> return onChangeMenuItem4(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_3_10 -> return onChangeMenuItem3(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_2_11 -> return onChangeMenuItem2(obj as AbstractCardBinding, fieldId)
            MENU_ITEM_9_12 -> return onChangeMenuItem9(obj as AbstractCardBinding, fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var longFlag: Long
        // The flags are copied and cleared under the lock. A change that arrives while the pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            longFlag = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once, so the whole pass works from one model even if setViewModel
        // runs meanwhile.
        val viewModel = this.viewModel
        var titleText: String? = null
        var switchChecked: Boolean? = null
        var adsImageUrl: String? = null
        // 0x601c joins 0x4000, 0x2000, 0x10, 0x8 and 0x4. For example, a floatingAds change leaves
        // only 0x8: 0x8 & 0x601c is non-zero, while 0x8 & 0x6004 and 0x8 & 0x6010 are zero, so
        // only the ad data is reread.
        if (longFlag and 0x601cL != 0L) {
            if (longFlag and 0x6004L != 0L) {
                // With a null view model the source is null and switchChecked stays null.
                val switchState: LiveData<*>? = viewModel?.switchState
                // updateLiveDataRegistration points the observer for local id 2 at the current
                // LiveData, so later values come back through onFieldChange as id 2.
                updateLiveDataRegistration(VIEW_MODEL_SWITCH_STATE_2, switchState)
                if (switchState != null) {
                    switchChecked = switchState.value as Boolean?
                }
            }
            if (longFlag and 0x6008L != 0L) {
                val floatingAds: LiveData<*>? = viewModel?.floatingAds
                updateLiveDataRegistration(VIEW_MODEL_FLOATING_ADS_3, floatingAds)
                // The URL stays null when either the LiveData or its value is null.
                var floatingAdsInfo: FloatingAdsInfoBean? = null
                if (floatingAds != null) {
                    floatingAdsInfo = floatingAds.value as FloatingAdsInfoBean?
                }
                if (floatingAdsInfo != null) {
                    adsImageUrl = floatingAdsInfo.imageUrl
                }
            }
            if (longFlag and 0x6010L != 0L) {
                val title: LiveData<*>? = viewModel?.title
                updateLiveDataRegistration(VIEW_MODEL_TITLE_4, title)
                if (title != null) {
                    titleText = title.value as String?
                }
            }
        }

        // one-time setup of the static tab backgrounds, titles and flags
        if (longFlag and 0x4000L != 0L) {
            menuItem1.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_top_radius_10))
            menuItem1.setLabel(root.resources.getString(R.string.setting_menu_account_management))
            // The same true value drives every highlight, visibility and enabled call below.
            // menuItem1, 3, 5, 6 and 9 are highlighted, menuItem7 is the only row given
            // setVisible, and only the header and menuItem7 get setEnabled.
            val flag3 = true
            menuItem1.setHighlighted(flag3)
            menuItem2.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_bottom_radius_10))
            menuItem2.setLabel(root.resources.getString(R.string.setting_menu_account_contact))
            menuItem3.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_0))
            menuItem3.setLabel(root.resources.getString(R.string.setting_menu_capture_cycle))
            menuItem3.setHighlighted(flag3)
            menuItem4.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_10))
            menuItem4.setLabel(root.resources.getString(R.string.setting_menu_change_password))
            menuItem5.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_0))
            menuItem5.setLabel(root.resources.getString(R.string.setting_menu_contact_service))
            menuItem5.setHighlighted(flag3)
            // The header gets a background and setTitle instead of setLabel. Its checked state is
            // not set here; it comes later from switchState.
            header.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_top_radius_10))
            header.setTitle(root.resources.getString(R.string.setting_header_notification))
            header.setEnabled(flag3)
            menuItem6.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_0))
            menuItem6.setLabel(root.resources.getString(R.string.setting_menu_appropriation_info))
            menuItem6.setHighlighted(flag3)
            menuItem7.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_10))
            menuItem7.setVisible(flag3)
            menuItem7.setLabel(root.resources.getString(R.string.setting_menu_logout))
            menuItem7.setEnabled(flag3)
            menuItem8.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_bottom_radius_10))
            menuItem8.setLabel(root.resources.getString(R.string.setting_menu_terms))
            menuItem9.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.pxp_bg_ripple_white_op_50_radius_0))
            menuItem9.setLabel(root.resources.getString(R.string.setting_menu_store_info))
            menuItem9.setHighlighted(flag3)
        }
        // Runs on a switchState change, a new view model or a full invalidation. A null model or
        // value is passed on as null.
        if (longFlag and 0x6004L != 0L) {
            header.setChecked(switchChecked)
        }
        // Each time this branch runs, a new Glide request is started into adsImage, bound to
        // adsImage's context, with a 15 ms cross-fade and the RESOURCE disk cache strategy.
        if (longFlag and 0x6008L != 0L) {
            val adsImage = this.adsImage
            val requestManager = Glide.with(adsImage.context)
            val requestBuilder = requestManager.asDrawable().load(adsImageUrl)
            val transitionOptions = DrawableTransitionOptions.withCrossFade(15)
            requestBuilder.transition(transitionOptions)
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            requestBuilder.into(adsImage)
        }
        if (longFlag and 0x6010L != 0L) {
            // Applies the title read above, including null when the model or its value is missing.
            TextViewBindingAdapter.setText(titleView, titleText)
        }
        // Every child is executed on each pass, whatever the flags. This applies the values the
        // parent just set on them, and their own pending changes, in the same pass. Each !! throws
        // if a child is null.
        ViewDataBinding.executeBindingsOn((menuItem1)!!)
        ViewDataBinding.executeBindingsOn((menuItem9)!!)
        ViewDataBinding.executeBindingsOn((menuItem6)!!)
        ViewDataBinding.executeBindingsOn((menuItem3)!!)
        ViewDataBinding.executeBindingsOn((menuItem2)!!)
        ViewDataBinding.executeBindingsOn((menuItem4)!!)
        ViewDataBinding.executeBindingsOn((header)!!)
        ViewDataBinding.executeBindingsOn((menuItem5)!!)
        ViewDataBinding.executeBindingsOn((menuItem8)!!)
        ViewDataBinding.executeBindingsOn((menuItem7)!!)
    }

    companion object {
        /**
         * Records which child layouts sit inside which container slots; it is sized 24 to match
         * the mapBindings call.
         */
        private val includedLayouts: androidx.databinding.ViewDataBinding.IncludedLayouts

        @JvmField
        val viewsWithIds: android.util.SparseIntArray
        /**
         * These are local ids for onFieldChange. Only 2, 3 and 4 are registered within this file,
         * by executeBindings.
         */
        private const val SETTINGS_0 = 0
        private const val MENU_ITEM_1 = 1
        private const val VIEW_MODEL_SWITCH_STATE_2 = 2
        private const val VIEW_MODEL_FLOATING_ADS_3 = 3
        private const val VIEW_MODEL_TITLE_4 = 4
        private const val MENU_ITEM_8_5 = 5
        private const val MENU_ITEM_7_6 = 6
        private const val MENU_ITEM_6_7 = 7
        private const val MENU_ITEM_5_8 = 8
        private const val MENU_ITEM_4_9 = 9
        private const val MENU_ITEM_3_10 = 10
        private const val MENU_ITEM_2_11 = 11
        private const val MENU_ITEM_9_12 = 12

        /**
         * Slot 1 holds five item_setting_tab includes at slots 7 to 11 and slot 2 holds one at
         * slot 12. Slot 3 holds the switch layout at slot 13 plus two tabs at slots 14 and 15, and
         * slot 4 holds one tab at slot 16. That makes nine tab rows and one header in all.
         */
        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(24)
            includedLayouts.setIncludes(
                1,
                arrayOf(
                    "item_setting_tab",
                    "item_setting_tab",
                    "item_setting_tab",
                    "item_setting_tab",
                    "item_setting_tab"
                ),
                intArrayOf(
                    7,
                    8,
                    9,
                    10,
                    11
                ),
                intArrayOf(
                    R.layout.item_setting_tab,
                    R.layout.item_setting_tab,
                    R.layout.item_setting_tab,
                    R.layout.item_setting_tab,
                    R.layout.item_setting_tab
                )
            )
            includedLayouts.setIncludes(
                2,
                arrayOf("item_setting_tab"),
                intArrayOf(12),
                intArrayOf(R.layout.item_setting_tab)
            )
            includedLayouts.setIncludes(
                3,
                arrayOf("layout_setting_content_switch", "item_setting_tab", "item_setting_tab"),
                intArrayOf(
                    13,
                    14,
                    15
                ),
                intArrayOf(
                    R.layout.layout_setting_content_switch,
                    R.layout.item_setting_tab,
                    R.layout.item_setting_tab
                )
            )
            includedLayouts.setIncludes(
                4,
                arrayOf("item_setting_tab"),
                intArrayOf(16),
                intArrayOf(R.layout.item_setting_tab)
            )
            // Views found only by id land in slots 17 to 23; slot 18 is the ScrollView that the
            // constructor passes to the superclass.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.tv_title, 17)
            viewsWithIds.put(R.id.scroll_content, 18)
            viewsWithIds.put(R.id.tv_setting_store_name, 19)
            viewsWithIds.put(R.id.cv_setting_first, 20)
            viewsWithIds.put(R.id.tv_setting_merchant_name, 21)
            viewsWithIds.put(R.id.tv_setting_version, 22)
            viewsWithIds.put(R.id.cv_setting_second, 23)
        }
    }
}
