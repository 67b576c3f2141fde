package app.sync.remote

/**
 * Holds the layout image API that PageSyncViewModel calls.
 */
class Dispatcher(val source: LayoutImageApi)
