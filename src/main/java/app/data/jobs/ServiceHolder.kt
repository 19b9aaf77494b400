package app.data.jobs

import app.network.AppService

/**
 * Wraps the AppService so CurrencyRateFetchJob reaches it as service.service.
 */
class ServiceHolder(val service: AppService)
