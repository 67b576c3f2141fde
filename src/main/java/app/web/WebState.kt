package app.web

/**
 * What the page asks for when it opens a link through the JS bridge (openExternalLink's
 * actionMode). LoadPageAction branches on the declaration order.
 */
enum class WebState(val actionMode: String) {
    /** Open the link and stay on the page. */
    STAY_WEB("0"),
    /** Open the link and close the page. */
    CLOSE_WEB("1"),
    /** Open the link in the app. */
    APP("2"),
    /** Open the link in a new in-app web page with the given toolbar actions. */
    WEB_VIEW("3"),
    /** Open the link while the page keeps loading. */
    LOADING_PAGE("4"),
    /** Nothing to open. */
    BINDING_WEB_VIEW("5"),
}
