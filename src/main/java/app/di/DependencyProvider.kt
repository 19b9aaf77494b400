/*
 * Builds app dependencies on demand, one per index. Each branch of get() pulls its inputs from the
 * component's other providers instead of building them itself, so the graph resolves top down. The
 * repository (1) needs the six DAOs (2, 4–8) and the service (9). Every DAO reads the database
 * (3), and the service reads Retrofit (10), which reads the OkHttpClient (11). Slot 0 needs only
 * the application context.
 */
package app.di

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase
import app.dao.ClockDao
import app.dao.PersonalLoanDao
import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.MortgageDao
import app.dao.HistoryDao
import app.data.jobs.LoanDaos
import app.data.jobs.ServiceHolder
import app.data.AppRepository
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import persistence.Database
import app.network.AppService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider

/**
 * The index is fixed at construction and picks the branch in get(); the component gives each
 * branch access to the sibling providers it calls.
 */
class DependencyProvider(
    val component: SingletonComponentImpl,
    val index: Int
) : Provider<Any> {

    /**
     * The result is typed Any, so consumers and the branches below must cast it; a provider with
     * the wrong index fails with ClassCastException at that cast, not here.
     */
    override fun get(): Any {
        // Indices outside 0..11 reach the else branch and throw AssertionError carrying the bad
        // index.
        return when (index) {
            0 -> { // SecurePrefs
                val ctx = component.applicationContextModule.context
                ViewUtils.checkProvidesNotNull(ctx)
                SecurePrefs(ctx)
            }
            1 -> { // AppRepository
                // Each cast assumes the component's provider returns exactly that type; a mismatch
                // throws ClassCastException before the repository is built.
                val dao = (component.clockDaoProvider.get() as ClockDao)
                val personalLoanDao = (component.personalLoanDaoProvider.get() as PersonalLoanDao)
                val autoLoanDao = (component.autoLoanDaoProvider.get() as AutoLoanDao)
                val businessLoanDao = (component.businessLoanDaoProvider.get() as BusinessLoanDao)
                val mortgagesDao = (component.mortgageDaoProvider.get() as MortgageDao)
                val historyDao = (component.historyDaoProvider.get() as HistoryDao)
                // The six DAOs are grouped as the local side and the service as the remote side,
                // and the repository receives both.
                val local = LoanDaos(dao, personalLoanDao, autoLoanDao, businessLoanDao, mortgagesDao, historyDao)
                val service = (component.appServiceProvider.get() as AppService)
                val remote = ServiceHolder(service)
                AppRepository(local, remote)
            }
            2 -> { // ClockDao
                // Every DAO branch asks the AppDatabase provider again instead of holding a
                // database itself, so each DAO comes from whatever instance that provider returns.
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getClockDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            3 -> { // AppDatabase
                val ctx = component.applicationContextModule.context
                ViewUtils.checkProvidesNotNull(ctx)
                val builder = Database.Builder(ctx, AppDatabase::class.java, "data.db")
                builder.migrationRequired = false
                builder.destructiveFallback = true
                val db = builder.build()
                db
            }
            4 -> { // PersonalLoanDao
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getPersonalLoanDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            5 -> { // AutoLoanDao
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getAutoLoanDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            6 -> { // BusinessLoanDao
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getBusinessLoanDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            7 -> { // MortgageDao
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getMortgageDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            8 -> { // HistoryDao
                val db = (component.appDatabaseProvider.get() as AppDatabase)
                val provided = db.getHistoryDao()
                ViewUtils.checkProvidesNotNull(provided)
                provided
            }
            9 -> { // AppService
                // retrofit.create builds an implementation of the AppService interface from its
                // annotated methods, routed through the Retrofit instance from slot 10.
                val retrofit = (component.retrofitProvider.get() as Retrofit)
                val service = retrofit.create(AppService::class.java)
                ViewUtils.checkProvidesNotNull(service)
                service
            }
            10 -> { // Retrofit
                // The client comes from slot 11, and GsonConverterFactory makes Retrofit encode
                // request bodies and decode responses with Gson.
                val client = (component.okHttpClientProvider.get() as OkHttpClient)
                // Retrofit throws IllegalArgumentException at build time when the base URL path
                // does not end with a slash. The "backend.url" setting points it at another server.
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("backend.url", "https://backend.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                ViewUtils.checkProvidesNotNull(retrofit)
                retrofit
            }
            11 -> { // OkHttpClient
                // Built with OkHttp defaults only; no interceptors or custom timeouts are added.
                val client = OkHttpClient.Builder().build()
                ViewUtils.checkProvidesNotNull(client)
                client
            }
            else -> throw AssertionError(index)
        }
    }
}
