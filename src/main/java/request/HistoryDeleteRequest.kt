package request

typealias HistoryDeleteRequest = com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity
