/*
 * Gives the data jobs short local names for the stored entity classes. ItemListModel stands for
 * the personal-loan entity and ItemModel for the mortgages entity, while the other four keep their
 * own names.
 */
package app.data.entity

typealias ClockEntity = com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity
typealias ItemListModel = com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity
typealias AutoLoanEntity = com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity
typealias BusinessLoanEntity = com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity
typealias ItemModel = com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity
typealias HistoryEntity = com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity
