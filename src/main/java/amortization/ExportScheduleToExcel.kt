/*
 * Exports the amortization schedule as an .xls workbook in the public Downloads folder. The first
 * row holds localized column titles, and the flat list of strings fills the rows below it, five
 * cells per row. On a successful write, the File is posted to statusLiveData.
 * ExportScheduleToExcel wraps the same export as a suspend block that takes a CoroutineScope.
 */
package amortization

import android.content.Context
import android.os.Environment
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.CellType
import kotlin.coroutines.Continuation

suspend fun exportScheduleToExcel(context: Context, items: List<String>, viewModel: PersonalLoanViewModel) {
    val workbook = HSSFWorkbook()
    // A new workbook has no sheet, so "Sheet1" is free; being the only sheet it is selected and
    // active.
    val hssfSheet = workbook.createSheet("Sheet1")

    val row = hssfSheet.createRow(0)
    val numberCell = row.createCell(0, CellType.STRING)
    val paymentCell = row.createCell(1, CellType.STRING)
    val interestCell = row.createCell(2, CellType.STRING)
    val principalCell = row.createCell(3, CellType.STRING)
    val balanceCell = row.createCell(4, CellType.STRING)
    numberCell.setCellValue(context.getString(R.string.txt_number))
    paymentCell.setCellValue(context.getString(R.string.txt_payment))
    interestCell.setCellValue(context.getString(R.string.txt_interest))
    principalCell.setCellValue(context.getString(R.string.txt_principal))
    balanceCell.setCellValue(context.getString(R.string.txt_balance))
    // Items are read in groups of five that match the header columns. Example: 12 strings give two
    // full rows and a third row with only two cells. Data starts at row index 1, under the header.
    for ((rowIndex, rowData) in items.chunked(5).withIndex()) {
        val row = hssfSheet.createRow(rowIndex + 1)
        for ((cellIndex, cellData) in rowData.withIndex()) {
            row.createCell(cellIndex, CellType.STRING).setCellValue(cellData)
        }
    }
    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // The millisecond timestamp gives each export a different file name.
    val excelFileName = "loan_excel${System.currentTimeMillis()}.xls"
    val excelFile = File(downloadsDir, excelFileName)
    try {
        if (!excelFile.exists()) {
            excelFile.createNewFile()
        }
        // use closes the stream even if write throws.
        FileOutputStream(excelFile).use { fileOutputStream ->
            workbook.write(fileOutputStream)
            fileOutputStream.flush()
        }
    } catch (e: Exception) {
        // On any failure, the trace is printed and nothing is posted, so observers get no result.
        e.printStackTrace()
        return
    }
    // Reached only when the write above succeeded, so no missing or empty file is shared.
    viewModel.statusLiveData.postValue(excelFile)
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class ExportScheduleToExcel(
    private val context: Context,
    private val items: List<String>,
    private val viewModel: PersonalLoanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = exportScheduleToExcel(context, items, viewModel)
}
