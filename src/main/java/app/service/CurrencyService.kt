package app.service

typealias CurrencyService = app.network.AppService
