package amortization

import android.content.Context
import android.os.Environment
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import java.io.File
import java.io.FileOutputStream
import vh.g_2
import vh.h_2
import qh.k_2
import qh.t3_2

/**
 * Writes a header row, then the items five to a row, into a timestamped .xls in Downloads, and
 * posts the file to statusLiveData.
 */
suspend fun exportScheduleToExcel(context: Context, items: List<String>, viewModel: PersonalLoanViewModel) {
    val workbook = h_2()
    // Adds a sheet named "Sheet1", refusing a duplicate name, and marks it selected and active when it is the only sheet
    val sheets = workbook.i
    val sheetCount = sheets.size
    val internalWorkbook = workbook.h
    val boundSheets = internalWorkbook.d
    var nameTaken = false
    for ((index, boundSheet) in boundSheets.withIndex()) {
        if (sheetCount != index) {
            var sheetName = (boundSheet as k_2).d
            if (sheetName.length > 31) {
                sheetName = sheetName.substring(0, 31)
            }
            // The comparison ignores case, so a sheet named "SHEET1" also counts as taken.
            if ("Sheet1".equals(sheetName, ignoreCase = true)) {
                nameTaken = true
                break
            }
        }
    }
    if (nameTaken) {
        throw IllegalArgumentException("The workbook already contains a sheet named 'Sheet1'")
    }
    val hssfSheet = g_2(workbook)
    val sheetIndex = sheets.size
    internalWorkbook.b(sheetIndex)
    (boundSheets[sheetIndex] as k_2).k("Sheet1")
    sheets.add(hssfSheet)
    val isOnlySheet = sheets.size == 1
    val windowOptions = hssfSheet.b.c
    val selectedMask = t3_2.r.a
    // The selected bit is set when this is the only sheet and cleared otherwise; the active bit
    // follows the same rule below.
    val selectedOptions = (if (isOnlySheet) selectedMask or windowOptions.b.toInt() else selectedMask.inv() and windowOptions.b.toInt()).toShort()
    windowOptions.b = selectedOptions
    val activeMask = t3_2.s.a
    windowOptions.b = (if (isOnlySheet) selectedOptions.toInt() or activeMask else activeMask.inv() and selectedOptions.toInt()).toShort()

    val row = hssfSheet.a(0)
    val numberCell = row.a(0, 3)
    val paymentCell = row.a(1, 3)
    val interestCell = row.a(2, 3)
    val principalCell = row.a(3, 3)
    val balanceCell = row.a(4, 3)
    numberCell.g0(context.getString(R.string.txt_number))
    paymentCell.g0(context.getString(R.string.txt_payment))
    interestCell.g0(context.getString(R.string.txt_interest))
    principalCell.g0(context.getString(R.string.txt_principal))
    balanceCell.g0(context.getString(R.string.txt_balance))
    // Every five strings fill one row under the header; 12 items give rows 1 and 2 with five cells
    // each and row 3 with two.
    for ((rowIndex, rowData) in items.chunked(5).withIndex()) {
        val row = hssfSheet.a(rowIndex + 1)
        for ((cellIndex, cellData) in rowData.withIndex()) {
            row.a(cellIndex, 5).g0(cellData)
        }
    }
    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // The millisecond timestamp gives each export its own name, so earlier exports are not
    // overwritten.
    val excelFileName = "loan_excel${System.currentTimeMillis()}.xls"
    val excelFile = File(downloadsDir, excelFileName)
    try {
        if (!excelFile.exists()) {
            excelFile.createNewFile()
        }
        val fileOutputStream = FileOutputStream(excelFile)
        ei.k_2().use { byteArrayOutputStream ->
            workbook.s(byteArrayOutputStream)
            byteArrayOutputStream.U(fileOutputStream)
        }
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The file is posted whether or not the write above succeeded.
    viewModel.statusLiveData.g(excelFile)
}
