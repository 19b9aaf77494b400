// Stand-in for the currency-rate backend behind app.network.AppService (https://backend.example/,
// GET rates?from&to&amount&type): a small HTTP server on 127.0.0.1 that works each rate out from
// its own table of units per US dollar. serve() starts it and points the app's "backend.url" at it.
package app.network

import app.finance.ExchangeRateDataModel
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant

class RateServer {

    // Units of each currency per US dollar.
    private val perDollar = mapOf(
        "USD" to 1.0, "EUR" to 0.92, "GBP" to 0.79, "AUD" to 1.52, "CNY" to 7.24,
        "INR" to 83.2, "VND" to 24500.0, "THB" to 36.5, "IDR" to 15700.0, "KRW" to 1330.0
    )

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/rates") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            val from = perDollar[query["from"]]
            val to = perDollar[query["to"]]
            val amount = query["amount"]?.toDoubleOrNull()
            val answer = if (from == null || to == null || amount == null) {
                ExchangeRateDataModel(false, 0.0, 0.0, Instant.now().toString())
            } else {
                ExchangeRateDataModel(true, amount * to / from, to / from, Instant.now().toString())
            }
            val body = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (answer.success) 200 else 400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun serve(): RateServer {
        server.start()
        System.setProperty("backend.url", url)
        return this
    }

    fun stop() = server.stop(0)
}
