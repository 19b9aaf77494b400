package app.data.jobs

import app.service.CurrencyService

/**
 * Wraps the CurrencyService so CurrencyRateFetchJob reaches it as service.service.
 */
class ServiceHolder(val service: CurrencyService)
