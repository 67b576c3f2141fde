package app.businesshours

/**
 * Kind of a contact phone number; value is the code sent as contact_phone_type.
 */
enum class ContactType(val value: Int) {
    TELEPHONE(0),
    CELLPHONE(1)
}
