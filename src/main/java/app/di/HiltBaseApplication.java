/*
 * Base application that owns the singleton dependency graph through an
 * ApplicationComponentManager. In onCreate it copies the SecurePrefs binding into the app's
 * preferenceHelper field before the superclass's own startup runs.
 */
package app.di;

import com.bridenia.trading.trustloans.mobile.Application;
import app.prefs.SecurePrefs;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class HiltBaseApplication extends com.nlbn.ads.util.AdsMultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this, 27));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {

        if (!injected) {
            // Inject the application's dependencies only once
            injected = true;
            // Both casts require the component to be a SingletonComponentImpl and this object to
            // be an Application subclass; otherwise onCreate throws ClassCastException.
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ((Application) this).preferenceHelper = (SecurePrefs) ((SingletonComponentImpl) component).securePrefsProvider.get();
        }
        // Runs after injection, so preferenceHelper is already set while the superclass's onCreate
        // runs.
        super.onCreate();
    }
}
