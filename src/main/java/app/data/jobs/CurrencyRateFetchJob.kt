/*
 * Forwards a date, base and target value to the wrapped service's fetchRate, tagged "currency".
 */
package app.data.jobs

internal suspend fun CurrencyRateFetchJob(
    service: ServiceHolder,
    date: String,
    base: String,
    target: Double
) = service.service.fetchRate(date, base, target, "currency")
