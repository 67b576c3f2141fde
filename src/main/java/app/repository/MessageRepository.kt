package app.repository

/**
 * Holds one Retrofit service for the view models and paging sources that call it through [api].
 */
class MessageRepository<T>(val api: T)
