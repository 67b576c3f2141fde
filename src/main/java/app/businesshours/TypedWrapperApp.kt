package app.businesshours

import androidx.databinding.InverseBindingListener
import api.AdvertisementApiHolder
import app.api.ContactInfoApi
import app.databinding.LoginFormBinding2
import app.merchant.api.ServiceCache
import startup.ApiHolder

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

    /** The business hours service, from its interface's holder (BusinessHoursApi.DEFAULT). */
    constructor(businessHoursService: ApiHolder) : this(ApiHolder.service.value, 0)

    /** The capture and appropriation cycle service, from MerchantReportApi's Companion. */
    constructor(captureAppropriationCycleService: ServiceCache) : this(ServiceCache.lazyInstance.value, 28)

    /** The settings tab's service (the floating ad), from AdvertisementApi.INSTANCE. */
    constructor(settingService: AdvertisementApiHolder) : this(AdvertisementApiHolder.lazyApi.value, 29)

    /**
     * Copies the checkbox state into the view model's busy flag. A null viewModel or busy is
     * skipped, but a null checkBox throws.
     */
    override fun onChange() {
        val checked = (target as LoginFormBinding2).checkBox!!.isChecked
        (target as LoginFormBinding2).mViewModel?.busy?.set(checked)
    }
}
