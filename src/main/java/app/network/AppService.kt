/*
 * Retrofit issues fetchRate as GET rates, with from, to, amount and type as query parameters, and
 * decodes the body into an ExchangeRateDataModel.
 */
package app.network

import app.finance.ExchangeRateDataModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The currency-rate backend; only the call the repository makes. */
interface AppService {
    @GET("rates")
    suspend fun fetchRate(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("amount") amount: Double,
        @Query("type") type: String
    ): ExchangeRateDataModel
}
