package app.ui.editemail

/** Told the view id of an e-mail field and its text (null for a new, empty field). */
typealias IdCallback = (Int, String?) -> Unit
