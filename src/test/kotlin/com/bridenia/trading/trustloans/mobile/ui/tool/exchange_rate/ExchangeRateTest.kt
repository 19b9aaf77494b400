package com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.finance.ExchangeDataModel
import com.bridenia.trading.trustloans.mobile.R
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The convert test (from/to, amount, Convert -> result) comes with the rate server stand-in.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ExchangeRateTest {

    @Test
    fun thePickerHandsBackTheTappedCurrency() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExchangeUnitActivity::class.java)
            .putExtra("exchange_rate", "Euro")
        val picker = Robolectric.buildActivity(ExchangeUnitActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = picker.findViewById<RecyclerView>(R.id.lstCurrencyUnit)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.countryName).text == "US dollar" }.performClick()
        picker.findViewById<View>(R.id.btnDone).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val unit = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("data"), ExchangeDataModel::class.java)
        assertEquals("USD", unit.code)
    }
}
