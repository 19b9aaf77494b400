package app.data.query

import android.database.Cursor
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.internal.a0_2
import com.facebook.internal.k0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.mbridge.msdk.video.signal.communication.a_2
import converters.DecimalConverter
import app.dao.BusinessLoanDao
import app.dao.ClockDao
import app.dao.LoanDaoHolder
import app.dao.MortgageDao
import database.RoomQuery
import entities.BusinessLoanEntity
import entities.ClockEntity
import entities.HistoryDeleteRequest
import entities.ItemModel
import logging.Logger
import reportfiles.ReportFiles
import reportfiles.ReportStorage
import app.database.schema.SessionSettings
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class CallableTask(
    val kind: Int,
    val source: Any,
    val argument: Any
) : Callable<Any?> {

    /**
     * Kinds 0 and 2 handle crash reports or settings, 5 and 6 write history, 1 handles a session,
     * and 3, 4 or any other kind reads rows.
     */
    override fun call(): Any? = when (kind) {
        0 -> processCrashReports()
        5 -> deleteHistoryByIds()
        4 -> queryRows()
        3 -> queryRows()
        6 -> deleteHistoryByIds()
        2 -> processCrashReports()
        1 -> {
            CrashController.handleSession(source as CrashController, argument as String, false)
            null
        }

        else -> queryRows()
    }

    /**
     * Kind 3 reads clocks and kind 4 business loans; any other kind, including unlisted ones
     * routed here from call, reads mortgage rows.
     */
    private fun queryRows(): ArrayList<*> = when (kind) {
        3 -> {
            val database = (source as ClockDao).database
            val query = argument as RoomQuery
            // The finally block closes the cursor and releases the query even when a row fails to
            // map.
            val cursor: Cursor = e_2.t(database, query)
            try {
                // Column indexes are resolved once, before the loop, not per row.
                val colId = d_2.h(cursor, "id")
                val colTimeZone = d_2.h(cursor, "timeZone")
                val colIsDefault = d_2.h(cursor, "isDefault")
                // The list capacity is presized to the row count, so no resizing happens while
                // adding rows.
                val result = ArrayList<ClockEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(colId)
                    val timeZone = if (cursor.isNull(colTimeZone)) null else cursor.getString(colTimeZone)
                    // Booleans are stored as integers, and any nonzero value reads as true.
                    val isDefault = cursor.getInt(colIsDefault) != 0
                    result.add(ClockEntity(timeZone, id, isDefault))
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        }

        4 -> {
            val database = (source as BusinessLoanDao).database
            val query = argument as RoomQuery
            val cursor: Cursor = e_2.t(database, query)
            try {
                val colId = d_2.h(cursor, "id")
                val colName = d_2.h(cursor, "name")
                val colP = d_2.h(cursor, "p")
                val colR = d_2.h(cursor, "r")
                val colT = d_2.h(cursor, "t")
                val colMonthlyPayment = d_2.h(cursor, "monthlyPayment")
                val colYearlyPayment = d_2.h(cursor, "yearlyPayment")
                val colIsMonthly = d_2.h(cursor, "isMonthly")
                val colTypeUnit = d_2.h(cursor, "typeUnit")
                val result = ArrayList<BusinessLoanEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(colId)
                    val name = if (cursor.isNull(colName)) null else cursor.getString(colName)
                    // Decimal amounts are stored as text; a SQL NULL reaches the converter as
                    // null.
                    val p = DecimalConverter.toBigDecimal(if (cursor.isNull(colP)) null else cursor.getString(colP))
                    val r = cursor.getDouble(colR)
                    val t = cursor.getInt(colT)
                    val monthlyPayment = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colMonthlyPayment)) null else cursor.getString(colMonthlyPayment)
                    )
                    val yearlyPayment = DecimalConverter.toBigDecimal(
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
            val database = (source as MortgageDao).database
            val query = argument as RoomQuery
            val cursor: Cursor = e_2.t(database, query)
            try {
                val colId = d_2.h(cursor, "id")
                val colName = d_2.h(cursor, "name")
                val colHomePrice = d_2.h(cursor, "homePrice")
                val colDownPayment = d_2.h(cursor, "downPayment")
                val colLoanTerm = d_2.h(cursor, "loanTerm")
                val colInterestRate = d_2.h(cursor, "interestRate")
                val colPropertyTax = d_2.h(cursor, "propertyTax")
                val colPmi = d_2.h(cursor, "pmi")
                val colInsurance = d_2.h(cursor, "insurance")
                val colHoaFees = d_2.h(cursor, "hoaFees")
                val colMortgages = d_2.h(cursor, "mortgages")
                val colTypeUnit = d_2.h(cursor, "typeUnit")
                val result = ArrayList<ItemModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(colId)
                    val name = if (cursor.isNull(colName)) null else cursor.getString(colName)
                    val homePrice = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colHomePrice)) null else cursor.getString(colHomePrice)
                    )
                    val downPayment = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colDownPayment)) null else cursor.getString(colDownPayment)
                    )
                    val loanTerm = cursor.getInt(colLoanTerm)
                    val interestRate = cursor.getDouble(colInterestRate)
                    val propertyTax = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colPropertyTax)) null else cursor.getString(colPropertyTax)
                    )
                    val pmi = DecimalConverter.toBigDecimal(if (cursor.isNull(colPmi)) null else cursor.getString(colPmi))
                    val insurance = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colInsurance)) null else cursor.getString(colInsurance)
                    )
                    val hoaFees = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colHoaFees)) null else cursor.getString(colHoaFees)
                    )
                    val mortgages = DecimalConverter.toBigDecimal(
                        if (cursor.isNull(colMortgages)) null else cursor.getString(colMortgages)
                    )
                    val typeUnit = if (cursor.isNull(colTypeUnit)) null else cursor.getString(colTypeUnit)
                    result.add(
                        ItemModel(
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
     * Kind 6 deletes history rows by id; the other kind inserts a HistoryDeleteRequest through the
     * insert adapter.
     */
    private fun deleteHistoryByIds() {
        when (kind) {
            6 -> {
                val idList = argument as List<*>
                val builder: StringBuilder = a_2.l("\n            DELETE FROM history\n            WHERE id IN (")
                // One placeholder per id, comma-separated: three ids give "IN (?,?,?)".
                idList.forEachIndexed { index, _ ->
                    builder.append("?")
                    if (index < idList.size - 1) {
                        builder.append(",")
                    }
                }
                val clause = builder.append(")\n        ").toString()

                val recordsDao = source as LoanDaoHolder
                val statement = recordsDao.database.compileStatement(clause)
                @Suppress("UNCHECKED_CAST")
                (argument as List<Int?>).forEachIndexed { index, id ->
                    val bindIndex = index + 1
                    if (id == null) {
                        // A NULL in an IN list never compares equal, so a null id deletes no row.
                        statement.bindNull(bindIndex)
                    } else {
                        statement.bindLong(bindIndex, id.toLong())
                    }
                }
                val database = recordsDao.database
                // If setTransactionSuccessful is not reached, endTransaction in the finally block
                // rolls the work back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    recordsDao.database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                val recordsDao = source as LoanDaoHolder
                val database = recordsDao.database
                database.beginTransaction()
                try {
                    recordsDao.insertAdapter.insert(argument as HistoryDeleteRequest)
                    recordsDao.database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }

    private fun processCrashReports(): Task<*> =
        when (kind) {
            // The flag chooses the path: false deletes every cached report, and true sends them.
            0 -> {
                val sendCached = argument as Boolean
                val logger = Logger.instance
                val task: Task<*>
                if (!sendCached) {
                    logger.verbose("Deleting cached crash reports...")
                    val holder = source as a0_2
                    val controller = holder.d as CrashController
                    val filter: k0_2 = CrashController.reportFilter
                    @Suppress("UNCHECKED_CAST")
                    for (file in ReportFiles.listOrEmpty(
                        (controller.fileStore.filesDir as File).listFiles(filter)
                    ) as List<File>) {
                        // A failed delete is ignored, so the loop moves on to the next file.
                        file.delete()
                    }
                    val files = ((holder.d as CrashController).reportingCoordinator.reportStore as ReportStorage).files
                    ReportStorage.deleteFiles(ReportFiles.listOrEmpty((files.pendingDir as File).listFiles()))
                    ReportStorage.deleteFiles(ReportFiles.listOrEmpty((files.sentDir as File).listFiles()))
                    ReportStorage.deleteFiles(ReportFiles.listOrEmpty((files.reportsDir as File).listFiles()))
                    (holder.d as CrashController).unsentReportsHandled.trySetResult(null)
                    task = Tasks.forResult(null)
                } else {
                    logger.debug("Sending cached crash reports...", null)
                    val holder = source as a0_2
                    val gate = (holder.d as CrashController).dataCollection
                    // Rejects an invalid data collection token
                    if (!sendCached) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    // Collection is marked allowed before sending is chained, so that gate is open
                    // when the chained work runs.
                    gate.collectionAllowed.trySetResult(null)
                    val executor = (holder.d as CrashController).backgroundWorker.executor as Executor
                    @Suppress("UNCHECKED_CAST")
                    task = (holder.c as Task<Any?>).onSuccessTask(executor, a0_2(18, this, executor))
                }
                task
            }

            else -> SettingsApplier.applySettings(source as SettingsApplier, argument as SessionSettings)
        }

}
