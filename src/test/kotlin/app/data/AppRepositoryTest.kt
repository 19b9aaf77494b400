/*
 * Tests AppRepository against a real AppDatabase under Robolectric. setUp builds the database with
 * destructive fallback and wraps its DAOs in LoanDaos, alongside a Retrofit service that no test
 * calls. The tests check round trips for personal, auto, business and mortgage loans, world clocks
 * and history, including ordering, the four-item recent limit and repeat seeding. awaitOnMain
 * drives the main looper so callback-based calls can finish.
 */
package app.data

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.data.entity.AutoLoanEntity
import app.data.entity.HistoryEntity
import app.data.entity.ItemListModel
import app.data.jobs.LoanDaos
import app.data.jobs.SaveAutoLoan
import app.data.jobs.ServiceHolder
import app.database.schema.DatabaseSchemaDelegate
import app.finance.BusinessLoanDataModel
import app.finance.ItemDataModel
import app.finance.MortgagesDataModel
import app.network.AppService
import persistence.Database
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigDecimal

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AppRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: AppRepository

    @Before
    fun setUp() {
        // as DependencyProvider builds it
        val builder = Database.Builder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "data.db")
        // These flags reach OpenCallback, whose onUpgrade then drops and recreates the tables
        // instead of throwing.
        builder.migrationRequired = false
        builder.destructiveFallback = true
        db = builder.build()
        val local = LoanDaos(db.getClockDao(), db.getPersonalLoanDao(), db.getAutoLoanDao(), db.getBusinessLoanDao(), db.getMortgageDao(), db.getHistoryDao())
        // Retrofit needs a base URL to build the service; the tests use only the local side.
        val service = Retrofit.Builder().baseUrl("https://backend.example/").addConverterFactory(GsonConverterFactory.create())
            .build().create(AppService::class.java)
        repository = AppRepository(local, ServiceHolder(service))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a personal loan row; id 0 lets the database assign the id, as the five saves below
     * show.
     */
    private fun loan(id: Int, name: String) = ItemListModel(id, name, 1, "Year", BigDecimal("1000"), BigDecimal("0.075"), 12, "01/01/2024",
        BigDecimal("86.76"), BigDecimal("1041.12"), BigDecimal("41.12"), "01/01/2025", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, "$")

    @Test
    fun freshFileGetsSchemaVersion2() {
        val conn = db.writableDatabase
        // Version 2 comes from the schema delegate through OpenCallback.version.
        assertEquals(2, conn.version)
        // A separate delegate validating the opened file confirms that createAllTables built the
        // schema it expects.
        assertTrue(DatabaseSchemaDelegate(db, 2, 1).validateMigration(conn).isValid)
    }

    @Test
    fun loansOfEachKindAreSavedUpdatedAndDeleted() = runBlocking {
        repeat(5) { repository.savePersonalLoan(loan(0, "p$it")) }
        assertEquals(5, repository.loadPersonalLoans().size)
        val recent = repository.loadRecentPersonalLoans()
        // Recent loads are newest first and capped at four, so of p0 to p4, p0 is left out.
        assertEquals(listOf("p4", "p3", "p2", "p1"), recent.map { it.nameResult })
        // BigDecimal equality includes scale, so the rate must come back as 0.075 exactly.
        assertEquals(BigDecimal("0.075"), recent[0].interestRate)
        repository.updatePersonalLoan(recent[0].apply { nameResult = "renamed" })
        repository.deletePersonalLoan(recent[1])
        // After p4 is renamed and p3 deleted, p0 moves back into the four most recent.
        assertEquals(listOf("renamed", "p2", "p1", "p0"), repository.loadRecentPersonalLoans().map { it.nameResult })

        val auto = AutoLoanEntity(0, "car", 1, "Year", BigDecimal("5000"), BigDecimal("0.05"), 24, "d", BigDecimal.ONE,
            BigDecimal.TEN, BigDecimal.ONE, "p", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, "$")
        // SaveAutoLoan is called directly on the local data source's store dispatcher.
        withContext(repository.localDataSource.store) { SaveAutoLoan(repository.localDataSource, auto).save() }
        assertEquals(BigDecimal("5000"), repository.loadRecentAutoLoans().single().loanAmount)

        repository.saveBusinessLoan(BusinessLoanDataModel(name = "shop", r = 6.5))
        val business = repository.loadBusinessLoans().single()
        // A delta of 0.0 requires the double to come back unchanged.
        assertEquals(6.5, business.r, 0.0)
        repository.updateBusinessLoan(business.apply { name = "shop2" })
        assertEquals("shop2", repository.loadBusinessLoans().single().name)

        repository.saveMortgage(MortgagesDataModel(name = "house", insurance = BigDecimal("12")))
        val mortgage = repository.loadMortgages().single()
        assertEquals(BigDecimal("12"), mortgage.insurance)
        assertEquals(1, repository.countMortgages())
        repository.deleteMortgage(mortgage)
        assertEquals(0, repository.countMortgages())
    }

    @Test
    fun clocksAreSeededOnceAndSaved() = runBlocking {
        repository.seedTimeZones()
        val seeded = repository.loadTimeZones()
        // Seeding a second time must add nothing, so the list still equals the first load.
        repository.seedTimeZones()
        assertEquals(seeded, repository.loadTimeZones())
        repository.saveTimeZone(app.finance.WorldClock(timeZone = "Asia/Tokyo"))
        // A clock the user adds is stored with isDefault false.
        assertTrue(repository.loadTimeZones().any { it.timeZone == "Asia/Tokyo" && !it.isDefault })
    }

    @Test
    fun historyIsSavedDeletedAndCleared() {
        runBlocking {
            repository.saveHistoryEntry(HistoryEntity(0, 0, "{\"a\":1}", 1))
            repository.saveHistoryEntry(HistoryEntity(0, 1, "{\"b\":2}", 2))
        }
        val saved = runBlocking { repository.loadHistory() }
        assertEquals(listOf("{\"a\":1}", "{\"b\":2}"), saved.map { it.data })
        assertEquals(1, saved[1].index)
        // removeHistoryItem reports through a callback, so the test waits on the main looper for
        // it.
        awaitOnMain { repository.removeHistoryItem(saved[0], it) }
        assertEquals(listOf(saved[1].id), runBlocking { repository.loadHistory() }.map { it.id })
        awaitOnMain { repository.deleteAllHistory(it) }
        assertTrue(runBlocking { repository.loadHistory() }.isEmpty())
    }

    /**
     * Starts a callback-based call, then idles the Robolectric main looper every 10 ms until the
     * callback sets done or 5 seconds pass. The final assert fails on timeout.
     */
    private fun awaitOnMain(start: (() -> Unit) -> Unit) {
        var done = false
        start { done = true }
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) {
            // Idling runs everything posted to the main looper, including a callback delivered
            // there.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
    }
}
