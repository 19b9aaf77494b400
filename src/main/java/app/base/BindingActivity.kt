package app.base

import androidx.core.view.WindowCompat
import app.autoloan.handlers.InjectedActivityBase
import app.prefs.SecurePrefs
import app.sdk.callbacks.SystemBarsController
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.facebook.login.i_2
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import java.util.Locale

/**
 * onCreate is final, so subclasses customize only through the setup hooks and onCreateExtra.
 */
abstract class BindingActivity<B : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity() {

    lateinit var binding: B

    /**
     * Set in onStop and never reset to false here.
     */
    var stopped: Boolean = false
    lateinit var preferenceHelper: SecurePrefs

    var adHelper: i_2? = null

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        // The flags go on the decor view before super.onCreate and before any content is set.
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions

        super.onCreate(savedInstanceState)
        Log.d(this::class.java.name, "onCreate()...")

        // The locale is applied before inflation so the layout picks up resources in the saved
        // language. preferenceHelper must be assigned by the time super.onCreate returns, or this
        // read throws UninitializedPropertyAccessException.
        setLocale(preferenceHelper)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        Log.d(this::class.java.name, "onCreate()...")

        // The hooks run in this order: views, data, observers, listeners, then onCreateExtra.
        setupViews()
        // Screens written on the other hook names: the intent is read before the views are filled.
        loadIntentData()
        bindValues()
        setupData()
        setupContent()
        setupObservers()
        setupListeners()
        loadData()
        onCreateExtra()
    }

    /**
     * Called at the end of [onCreate].
     */
    protected open fun onCreateExtra() {}

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden again every time the window regains focus.
        if (hasFocus) {
            window?.let { window ->
                val decorView = window.decorView
                WindowCompat.setDecorFitsSystemWindows(this.window, true)
                SystemBarsController(this.window, decorView).impl
                    .hide(2)
            }
        }
    }

    /** Override to initialize UI elements */
    protected open fun setupViews() {}

    /** Override to initialize data */
    protected open fun setupData() {}

    /** Override to set listeners or callbacks */
    protected open fun setupListeners() {}

    /** Override to set up observers */
    protected open fun setupObservers() {}

    /** Override to read the starting intent */
    protected open fun loadIntentData() {}

    /** Override to show the screen's values */
    protected open fun bindValues() {}

    /** Override to build the screen's content */
    protected open fun setupContent() {}

    /** Override to start loading data */
    protected open fun loadData() {}

    /** Colours the status bar */
    @Suppress("DEPRECATION")
    fun setStatusBarColor(resId: Int) {
        window.statusBarColor = ContextCompat.getColor(this, resId)
    }

    fun setAnimButton(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush))
    }

    /** Makes the status and navigation bars transparent and uses the drawable as window background */
    @Suppress("DEPRECATION")
    fun setStatusBarBackground(resId: Int) {
        val window: Window = window
        val drawable: Drawable? = ContextCompat.getDrawable(this, resId)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(drawable)
    }

    fun showToast(textToast: String) {
        Toast.makeText(this, textToast, Toast.LENGTH_SHORT).show()
    }

    /**
     * Applies the language saved under "current_language", if any.
     *
     * @param preferenceHelper Preference store to read the language from.
     */
    @Suppress("DEPRECATION")
    private fun setLocale(preferenceHelper: SecurePrefs) {
        var loc: Locale? = null
        val language = preferenceHelper.getString2("current_language")
        if (language != null) {
            // The stored string is used as a language tag. With no stored value, the current
            // configuration is left unchanged.
            loc = Locale(language)
        }
        if (loc != null) {
            val config = resources.configuration
            config.setLocale(loc)
            createConfigurationContext(config)
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        }
    }

    companion object {
        /** Enables or disables ads. */
        fun setAdsEnabled(enabled: Boolean) {
            if (enabled) b_2.i()
                .g()
            else b_2.i()
                .e()
        }

        /**
         * Builds a new Editable from the string's current text.
         */
        fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

        @JvmName("toEditableOf")
        fun toEditable(text: String): Editable = text.toEditable()

        /** Starts the activity with a fade transition. */
        @JvmName("startWithFadeOf")
        fun startWithFade(activity: InjectedActivityBase<*>, intent: Intent) = activity.startWithFade(intent)

        fun InjectedActivityBase<*>.startWithFade(intent: Intent) {
            startActivity(intent)
            // Must follow startActivity so it applies to the transition that call starts.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
