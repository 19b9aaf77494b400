package com.bridenia.trading.trustloans.mobile.data.database

import app.dao.ClockDao
import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.LoanDaoHolder
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import persistence.Database

abstract class AppDatabase : Database() {
    abstract fun getClockDao(): ClockDao
    abstract fun getAutoLoanDao(): AutoLoanDao
    abstract fun getBusinessLoanDao(): BusinessLoanDao
    /**
     * The getter names don't match their types: getPersonalLoanDao returns LoanDaoHolder and
     * getHistoryDao returns PersonalLoanDao.
     */
    abstract fun getPersonalLoanDao(): LoanDaoHolder
    abstract fun getMortgageDao(): MortgageDao
    abstract fun getHistoryDao(): PersonalLoanDao
}
