package editemail

/** Which screen the shared e-mail form (BaseEditEmailFragment) is showing. */
enum class EditEmailPageType {
    ACCOUNT_CONTACT,
    CAPTURE_APPROPRIATION_CYCLE
}
