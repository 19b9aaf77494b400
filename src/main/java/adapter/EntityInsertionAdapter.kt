/*
 * Builds an INSERT OR REPLACE statement for one of six tables and fills its placeholders from the
 * entity that matches kind. createQuery gives SharedStatement the SQL text. insert acquires a
 * statement, binds the entity's fields in column order through the private vararg bind, runs
 * executeInsert, and releases the statement even if binding or execution throws. Values are placed
 * by position only, so each query's column list and the matching bind call must list fields in the
 * same order.
 */
package adapter

import com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity
import persistence.Database
import sqlite.DbRecord
import storage.SharedStatement
import java.math.BigDecimal

/**
 * INSERT OR REPLACE of one entity; kind picks the table: 7 clock_table_data, 8 auto_loan,
 * 9 business_loan, 10 history, 11 mortgages, 12 personal_loan. An id of 0 gets a new row id.
 */
class EntityInsertionAdapter(val dao: Any, database: Database, val kind: Int) : SharedStatement(database) {

    /**
     * Any kind other than 7, 8, 9, 10 or 12 falls to the mortgages query, so kind 11 and unknown
     * kinds both write to mortgages.
     */
    override fun createQuery(): String = when (kind) {
        // nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns the key. With a nonzero
        // id, OR REPLACE overwrites any existing row that has that key.
        7 -> "INSERT OR REPLACE INTO `clock_table_data` (`id`,`timeZone`,`isDefault`) VALUES (nullif(?, 0),?,?)"
        // Auto and personal loans share one sixteen-column list and differ only in table name. The
        // kind 8 and kind 12 bind branches therefore pass the same sixteen fields in the same
        // order.
        8, 12 -> "INSERT OR REPLACE INTO `${if (kind == 8) "auto_loan" else "personal_loan"}` (`id`,`nameResult`,`modeCalculate`,`typeInterest`,`loanAmount`,`interestRate`,`loanTerm`,`date`,`monthlyPayment`,`totalPayment`,`totalInterestPaid`,`payOffDate`,`interest`,`principal`,`balance`,`typeUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        9 -> "INSERT OR REPLACE INTO `business_loan` (`id`,`name`,`p`,`r`,`t`,`monthlyPayment`,`yearlyPayment`,`isMonthly`,`typeUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        10 -> "INSERT OR REPLACE INTO `history` (`id`,`typeHistory`,`data`,`typeInsert`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR REPLACE INTO `mortgages` (`id`,`name`,`homePrice`,`downPayment`,`loanTerm`,`interestRate`,`propertyTax`,`pmi`,`insurance`,`hoaFees`,`mortgages`,`typeUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * The entity is cast to the class that kind selects, and a mismatched entity throws
     * ClassCastException before any value is bound.
     */
    override fun bind(statement: DbRecord, entity: Any?) {
        when (kind) {
            7 -> (entity as ClockEntity).run { statement.bind(id, timeZone, isDefault) }
            8 -> (entity as AutoLoanEntity).run {
                statement.bind(id, nameResult, modeCalculate, typeInterest, loanAmount, interestRate, loanTerm, date, monthlyPayment,
                    totalPayment, totalInterestPaid, payOffDate, interest, principal, balance, typeUnit)
            }
            12 -> (entity as PersonalLoanEntity).run {
                statement.bind(id, nameResult, modeCalculate, typeInterest, loanAmount, interestRate, loanTerm, date, monthlyPayment,
                    totalPayment, totalInterestPaid, payOffDate, interest, principal, balance, typeUnit)
            }
            9 -> (entity as BusinessLoanEntity).run {
                statement.bind(id, name, p, r, t, monthlyPayment, yearlyPayment, isMonthly, typeUnit)
            }
            // History binds index to typeHistory and selectedIndex to typeInsert, which are the
            // second and fourth columns of the kind 10 query.
            10 -> (entity as HistoryEntity).run { statement.bind(id, index, data, selectedIndex) }
            else -> (entity as MortgagesEntity).run {
                statement.bind(id, name, homePrice, downPayment, loanTerm, interestRate, propertyTax, pmi, insurance, hoaFees,
                    mortgages, typeUnit)
            }
        }
    }

    /** Inserts [entity] and returns its row id. */
    fun insert(entity: Any?): Long {
        // The statement comes from SharedStatement and goes back in finally, so a failed bind or
        // insert does not keep it.
        val statement = acquire()
        try {
            bind(statement, entity)
            return statement.executeInsert()
        } finally {
            release(statement)
        }
    }

    /** Binds the values from position 1 on; decimals are stored as their text. */
    private fun DbRecord.bind(vararg values: Any?) {
        // Positions are 1-based. For example, bind(5, "UTC", true) sets position 1 to 5, position
        // 2 to the text UTC and position 3 to 1.
        values.forEachIndexed { i, value ->
            when (value) {
                // Types are tested in order: booleans become 1 or 0, Int is widened to Long, and
                // anything unlisted, such as a String, is stored through toString.
                null -> bindNull(i + 1)
                is Boolean -> bindLong(i + 1, if (value) 1L else 0L)
                is Int -> bindLong(i + 1, value.toLong())
                is Long -> bindLong(i + 1, value)
                is Double -> bindDouble(i + 1, value)
                is BigDecimal -> bindString(i + 1, value.toString())
                else -> bindString(i + 1, value.toString())
            }
        }
    }
}
