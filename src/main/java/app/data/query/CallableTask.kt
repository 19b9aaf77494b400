/*
 * Runs one database job per instance through Callable, with kind choosing both the job and the
 * types it expects in its two other fields. Read jobs run a RoomQuery on the DAO's database and
 * turn each cursor row, column by column, into ClockEntity, BusinessLoanEntity or MortgagesEntity
 * objects collected in a list. Write jobs insert one HistoryEntity or delete history rows by id,
 * each inside a transaction on the same database. A mismatch between kind and the objects passed
 * in fails with ClassCastException when call runs.
 */
package app.data.query

import android.database.Cursor
import app.database.util.CursorUtil
import app.database.util.DbUtil
import app.dao.BusinessLoanDao
import app.dao.ClockDao
import app.dao.HistoryDao
import app.dao.MortgageDao
import storage.RoomQuery
import app.common.AppHelper
import com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity
import com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity
import java.util.concurrent.Callable

/**
 * kind fixes what source and argument must be: 3 needs a ClockDao and a RoomQuery, 4 a
 * BusinessLoanDao and a RoomQuery, 5 a HistoryDao and a HistoryEntity, 6 a HistoryDao and a list
 * of Int ids, and any other kind a MortgageDao and a RoomQuery.
 */
class CallableTask(
    val kind: Int,
    val source: Any,
    val argument: Any
) : Callable<Any?> {

    /**
     * Kinds 5 and 6 write history, and 3, 4 or any other kind reads rows.
     */
    override fun call(): Any? = when (kind) {
        5 -> writeHistory()
        4 -> queryRows()
        3 -> queryRows()
        6 -> writeHistory()

        else -> queryRows()
    }

    /**
     * Each branch looks every needed column up by name once, then walks the rows and adds one
     * entity per row to a list presized to the cursor's row count; kind 3 reads clocks, 4 business
     * loans and any other kind mortgages.
     */
    private fun queryRows(): ArrayList<*> = when (kind) {
        3 -> {
            val database = (source as ClockDao).database
            val query = argument as RoomQuery
            val cursor: Cursor = DbUtil.query(database, query)
            try {
                // getColumnIndexOrThrow fails when the result lacks a column, so the query must
                // return id, timeZone and isDefault under these names; the finally block still
                // closes the cursor in that case.
                val colId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val colTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone")
                val colIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault")
                val result = ArrayList<ClockEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(colId)
                    // Nullable text columns are checked with isNull first, so a NULL becomes a
                    // Kotlin null.
                    val timeZone = if (cursor.isNull(colTimeZone)) null else cursor.getString(colTimeZone)
                    // Booleans are stored as integers: 0 reads as false and any other value, such
                    // as 1 or 2, as true.
                    val isDefault = cursor.getInt(colIsDefault) != 0
                    // ClockEntity takes timeZone before id, unlike the column lookup order.
                    result.add(ClockEntity(timeZone, id, isDefault))
                }
                result
            } finally {
                // Runs on success and on failure, so the cursor is closed and the query released
                // whether the list was built or a read threw.
                cursor.close()
                query.release()
            }
        }

        4 -> {
            val database = (source as BusinessLoanDao).database
            val query = argument as RoomQuery
            val cursor: Cursor = DbUtil.query(database, query)
            try {
                val colId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val colName = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val colP = CursorUtil.getColumnIndexOrThrow(cursor, "p")
                val colR = CursorUtil.getColumnIndexOrThrow(cursor, "r")
                val colT = CursorUtil.getColumnIndexOrThrow(cursor, "t")
                val colMonthlyPayment = CursorUtil.getColumnIndexOrThrow(cursor, "monthlyPayment")
                val colYearlyPayment = CursorUtil.getColumnIndexOrThrow(cursor, "yearlyPayment")
                val colIsMonthly = CursorUtil.getColumnIndexOrThrow(cursor, "isMonthly")
                val colTypeUnit = CursorUtil.getColumnIndexOrThrow(cursor, "typeUnit")
                val result = ArrayList<BusinessLoanEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    // id is read as Int here, while the clock id is read as Long.
                    val id = cursor.getInt(colId)
                    val name = if (cursor.isNull(colName)) null else cursor.getString(colName)
                    // Money-like columns are stored as text and handed to
                    // AppHelper.parseBigDecimal, with null passed when the column is NULL.
                    val p = AppHelper.parseBigDecimal(if (cursor.isNull(colP)) null else cursor.getString(colP))
                    // r is read as a Double and t as an Int straight from the cursor, without an
                    // isNull check.
                    val r = cursor.getDouble(colR)
                    val t = cursor.getInt(colT)
                    val monthlyPayment = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colMonthlyPayment)) null else cursor.getString(colMonthlyPayment)
                    )
                    val yearlyPayment = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colYearlyPayment)) null else cursor.getString(colYearlyPayment)
                    )
                    val isMonthly = cursor.getInt(colIsMonthly) != 0
                    val typeUnit = if (cursor.isNull(colTypeUnit)) null else cursor.getString(colTypeUnit)
                    result.add(
                        BusinessLoanEntity(id, name, p, r, t, monthlyPayment, yearlyPayment, isMonthly, typeUnit)
                    )
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        }

        else -> {
            // Every kind other than 3 and 4 that reaches queryRows is treated as a mortgage query.
            val database = (source as MortgageDao).database
            val query = argument as RoomQuery
            val cursor: Cursor = DbUtil.query(database, query)
            try {
                val colId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val colName = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val colHomePrice = CursorUtil.getColumnIndexOrThrow(cursor, "homePrice")
                val colDownPayment = CursorUtil.getColumnIndexOrThrow(cursor, "downPayment")
                val colLoanTerm = CursorUtil.getColumnIndexOrThrow(cursor, "loanTerm")
                val colInterestRate = CursorUtil.getColumnIndexOrThrow(cursor, "interestRate")
                val colPropertyTax = CursorUtil.getColumnIndexOrThrow(cursor, "propertyTax")
                val colPmi = CursorUtil.getColumnIndexOrThrow(cursor, "pmi")
                val colInsurance = CursorUtil.getColumnIndexOrThrow(cursor, "insurance")
                val colHoaFees = CursorUtil.getColumnIndexOrThrow(cursor, "hoaFees")
                val colMortgages = CursorUtil.getColumnIndexOrThrow(cursor, "mortgages")
                val colTypeUnit = CursorUtil.getColumnIndexOrThrow(cursor, "typeUnit")
                val result = ArrayList<MortgagesEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(colId)
                    val name = if (cursor.isNull(colName)) null else cursor.getString(colName)
                    val homePrice = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colHomePrice)) null else cursor.getString(colHomePrice)
                    )
                    val downPayment = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colDownPayment)) null else cursor.getString(colDownPayment)
                    )
                    val loanTerm = cursor.getInt(colLoanTerm)
                    val interestRate = cursor.getDouble(colInterestRate)
                    val propertyTax = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colPropertyTax)) null else cursor.getString(colPropertyTax)
                    )
                    val pmi = AppHelper.parseBigDecimal(if (cursor.isNull(colPmi)) null else cursor.getString(colPmi))
                    val insurance = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colInsurance)) null else cursor.getString(colInsurance)
                    )
                    val hoaFees = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colHoaFees)) null else cursor.getString(colHoaFees)
                    )
                    val mortgages = AppHelper.parseBigDecimal(
                        if (cursor.isNull(colMortgages)) null else cursor.getString(colMortgages)
                    )
                    val typeUnit = if (cursor.isNull(colTypeUnit)) null else cursor.getString(colTypeUnit)
                    // Arguments follow the column lookups above in order; adding a column needs
                    // both a lookup and a slot in this call.
                    result.add(
                        MortgagesEntity(
                            id, name, homePrice, downPayment, loanTerm, interestRate, propertyTax, pmi,
                            insurance, hoaFees, mortgages, typeUnit
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    /**
     * Kind 6 deletes history rows by id; the other kind inserts a HistoryEntity through the
     * insert adapter.
     */
    private fun writeHistory() {
        when (kind) {
            6 -> {
                val idList = argument as List<*>
                // One placeholder is appended per id: ids [7, 9, 12] give ?,?,? and so WHERE id IN
                // (?,?,?).
                val builder: StringBuilder = StringBuilder("\n            DELETE FROM history\n            WHERE id IN (")
                idList.forEachIndexed { index, _ ->
                    builder.append("?")
                    if (index < idList.size - 1) {
                        builder.append(",")
                    }
                }
                val clause = builder.append(")\n        ").toString()

                val recordsDao = source as HistoryDao
                val statement = recordsDao.database.compileStatement(clause)
                @Suppress("UNCHECKED_CAST")
                (argument as List<Int?>).forEachIndexed { index, id ->
                    val bindIndex = index + 1
                    if (id == null) {
                        statement.bindNull(bindIndex)
                    } else {
                        statement.bindLong(bindIndex, id.toLong())
                    }
                }
                val database = recordsDao.database
                // setTransactionSuccessful is reached only when the delete returns normally, so a
                // throw makes endTransaction roll the change back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    recordsDao.database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                val recordsDao = source as HistoryDao
                val database = recordsDao.database
                database.beginTransaction()
                try {
                    // Same transaction pattern as the delete: the insert is committed only if
                    // insert returns without throwing.
                    recordsDao._insertAdapter.insert(argument as HistoryEntity)
                    recordsDao.database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
