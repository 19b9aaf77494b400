/*
 * Declares the database's data access as one abstract accessor per DAO, six in all, which
 * AppDatabase_Impl fills in by creating each DAO on its first call and caching it.
 */
package com.bridenia.trading.trustloans.mobile.data.database

import app.dao.ClockDao
import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.HistoryDao
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import persistence.Database

abstract class AppDatabase : Database() {
    abstract fun getClockDao(): ClockDao
    abstract fun getAutoLoanDao(): AutoLoanDao
    abstract fun getBusinessLoanDao(): BusinessLoanDao
    abstract fun getHistoryDao(): HistoryDao
    abstract fun getMortgageDao(): MortgageDao
    abstract fun getPersonalLoanDao(): PersonalLoanDao
}
