package app.investment

import android.app.Activity
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.finance.InvestmentDataModel
import java.math.BigDecimal

class InvestmentViewModel : ViewModel() {
    @JvmField
    var depositType: Int = 0

    @JvmField
    var investment: InvestmentDataModel = InvestmentDataModel()

    @JvmField
    val resultLiveData = MutableLiveData<Any?>()

    fun updateInterestRate(rate: Double) {
        val investment = this.investment
        // For result index 0 the rate is a percent. 12 becomes 0.120 and 12.345 becomes 0.12345.
        // Other indexes keep the value as typed.
        if (investment.resultIndex == 0) {
            // Percent value is stored as a fraction
            investment.interestRate = BigDecimal.valueOf(rate).movePointLeft(2)
        } else {
            investment.interestRate = BigDecimal.valueOf(rate)
        }
    }

    /**
     * Shares the result as PDF: the view is laid out at screen size and drawn on one page of
     * Downloads/loan<ms>.pdf, and the file goes to resultLiveData, whose observer scans it in.
     */
    fun exportResultPdf(view: View, activity: Activity) {
        viewModelScope.launch {
            val metrics = activity.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            val document = PdfDocument()
            val page = document.startPage(PdfDocument.PageInfo.Builder(view.measuredWidth, view.measuredHeight, 1).create())
            view.draw(page.canvas)
            document.finishPage(page)
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloads, "loan" + System.currentTimeMillis() + ".pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            document.close()
            resultLiveData.value = file
        }
    }
}
