package app.functions

/** A callback taking one optional argument (a clicked view, an observed value, or nothing). */
typealias ConfirmAction = (Any?) -> Any?
