package app.codec

import android.view.ViewGroup

/**
 * Base of the editors that keep a list of generated-id rows (e-mail fields, period pickers, leave
 * editors) in one container.
 */
abstract class FormListBase {

    abstract fun getContainer(): ViewGroup

    /** Adds a trailing empty row when the editor keeps one; editors without one keep this. */
    open fun addEmptyFieldIfNeeded() {}

    companion object {
        /** The ids of the container's child views, in layout order. */
        @JvmStatic
        fun fieldsOf(container: ViewGroup): List<Int> =
            (0 until container.childCount).map { container.getChildAt(it).id }
    }
}
