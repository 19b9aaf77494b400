package com.bridenia.trading.trustloans.mobile.ui.personal_loan

import amortization.loadSchedule
import amortization.setTextAndRefresh
import amortization.submitInputAndRefresh
import android.app.Application
import android.os.Looper
import app.data.jobs.LoanDaos
import app.data.jobs.ServiceHolder
import app.finance.AmortizationRow
import app.network.AppService
import app.rates.TimeZoneRepository
import app.util.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The compare list behind "add to compare" on the result and amortization screens. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PersonalCompareRulesTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: PersonalLoanViewModel

    @Before
    fun setUp() {
        val builder = ViewClickUtils.createBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "data.db")
        builder.migrationRequired = false
        builder.destructiveFallback = true
        db = builder.build()
        val local = LoanDaos(db.getClockDao(), db.getHistoryDao(), db.getAutoLoanDao(), db.getBusinessLoanDao(), db.getMortgageDao(), db.getPersonalLoanDao())
        val service = Retrofit.Builder().baseUrl("https://backend.example/").addConverterFactory(GsonConverterFactory.create())
            .build().create(AppService::class.java)
        viewModel = PersonalLoanViewModel(TimeZoneRepository(local, ServiceHolder(service)))
    }

    @After
    fun tearDown() = db.close()

    private fun names(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.loanLiveData.value!!.map { it.nameResult }
    }

    @Test
    fun theTypedNameSavesTheLoanWhichCanBeReplacedAndDeleted() = runBlocking {
        viewModel.loanModel = AmortizationRow(loanAmount = BigDecimal("10000"), interestRate = BigDecimal("0.120"), loanTerm = 12, typeUnit = "USD")
        setTextAndRefresh(viewModel, "My loan")
        assertEquals(listOf("My loan"), names())
        val saved = viewModel.loanLiveData.value!![0]
        assertEquals("USD", saved.typeUnit)
        assertEquals(BigDecimal("10000"), saved.loanAmount)

        // Replacing keeps the place: the new loan takes the saved one's id.
        submitInputAndRefresh(viewModel, AmortizationRow(id = saved.id, nameResult = "Other", loanAmount = BigDecimal("5000")))
        assertEquals(listOf("Other"), names())

        loadSchedule(viewModel, viewModel.loanLiveData.value!![0])
        assertEquals(emptyList<String>(), names())
    }
}
