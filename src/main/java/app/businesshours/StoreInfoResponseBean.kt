package app.businesshours

/**
 * contactPhoneType is mutable and defaults to TELEPHONE; mainImg defaults to an empty mutable
 * list.
 */
data class StoreInfoResponseBean(
    @t6.b("merchant_code")
    val merchantCode: String = "",
    @t6.b("contact_phone_type")
    var contactPhoneType: Int = ContactType.TELEPHONE.value,
    @t6.b("contact_phone")
    val contactPhone: String = "",
    @t6.b("list_img")
    val listImg: StoreImageBean? = null,
    @t6.b("main_img")
    val mainImg: MutableList<StoreImageBean> = mutableListOf()
)
