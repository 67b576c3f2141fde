package app.businesshours

import androidx.databinding.InverseBindingListener
import app.api.ContactInfoApi
import app.databinding.LoginFormBinding2
import startup.BusinessHoursApi

/**
 * Holds a single [target] whose meaning is selected by [type]; each implemented
 * callback expects the target kind that belongs to it.
 */
class TypedWrapper : InverseBindingListener {
    @JvmField
    val type: Int

    @JvmField
    var target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(accountContactService: ContactInfoApi) : this(accountContactService, 4)

    constructor(businessHoursService: BusinessHoursApi) : this(businessHoursService, 0)

    /**
     * Copies the checkbox state into the view model's busy flag. A null viewModel or busy is
     * skipped, but a null checkBox throws.
     */
    override fun onChange() {
        val checked = (target as LoginFormBinding2).checkBox!!.isChecked
        (target as LoginFormBinding2).mViewModel?.busy?.set(checked)
    }
}
