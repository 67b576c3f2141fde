package app.layout

/** Where AutoNextLineLinearLayout places one child: its edges in the parent's coordinates. */
class ChildPosition {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
}
