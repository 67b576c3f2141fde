package com.obbezo.merchant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** Every text a view shows, its own or its descendants', in layout order. */
fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** A view and all its descendants, in layout order. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts a view shows as one string, to look for a value in a row or a screen. */
fun joinedTexts(view: View) = texts(view).joinToString("|")

/** Where a view lies on the screen. */
fun screenRect(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** The fragment the activity's nav host shows. */
fun shown(activity: FragmentActivity): Fragment? =
    (activity.supportFragmentManager.fragments.first { it is NavHostFragment }).childFragmentManager.primaryNavigationFragment

/** The activity's fragments and all the fragments they hold. */
fun fragments(activity: FragmentActivity): List<Fragment> {
    val all = ArrayList<Fragment>()
    fun collect(list: List<Fragment>): Unit = list.forEach { all.add(it); collect(it.childFragmentManager.fragments) }
    collect(activity.supportFragmentManager.fragments)
    return all
}

/** A finger's tap: only on a view that is shown, enabled and has a size. */
fun tap(view: View) {
    org.junit.Assert.assertTrue("can't be tapped: $view", view.isShown && view.isEnabled && view.width > 0 && view.height > 0)
    view.performClick()
}

/** A tap on the word [text] in the dialog shown last. */
fun tapDialogText(text: String) =
    tap(views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text && it.isClickable })
