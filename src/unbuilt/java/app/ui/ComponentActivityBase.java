/*
 * Shared activity base for two screens picked by variant: 0 for AddCityActivity, any other value
 * for WorldClockActivity. The constructor registers a context-ready listener, so it is in place
 * before the activity's context becomes available. A Hilt ActivityComponentManager is created
 * lazily under a lock and shared by generatedComponent and injectActivity; injectActivity runs at
 * most one effective time per instance and takes the SecurePrefs from the singleton component's
 * provider. The two branches differ only in the listener tag and the activity and injector types
 * used in the casts.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;
import app.di.ViewModelComponentImpl;
import app.prefs.SecurePrefs;
import app.ui.util.ViewUtils;
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity;
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlin.jvm.functions.Function1;
import listeners.ContextReadyListener;

public abstract class ComponentActivityBase extends BindingActivity implements GeneratedComponent {
    /**
     * volatile, so a manager stored inside the lock is seen whole by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager managerCache;
    /**
     * Dedicated monitor for creating managerCache, kept apart from the activity's own monitor.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    public final int variant;

    /**
     * function1 goes unchanged to BindingActivity, and variant is stored before
     * registerContextListener reads it.
     */
    public ComponentActivityBase(int variant, Function1 function1) {
        super(function1);
        this.variant = variant;
        switch (variant) {
            case 0:
                // AddCityActivity
                injected=false;
                this.registerContextListener();
                break;
            default:
                this.registerContextListener();
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (variant) {
            case 0:
            // AddCityActivity
                if (this.managerCache == null) {
                    final Object object = this.lock;
                    synchronized(object) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each building a manager.
                        if (this.managerCache == null) {
                            this.managerCache = new ActivityComponentManager(this);
                        }
                    }
                }
                return managerCache;
            default:
                if (this.managerCache == null) {
                    final Object object2 = this.lock;
                    synchronized(object2) {
                        if (this.managerCache == null) {
                            this.managerCache = new ActivityComponentManager(this);
                        }
                    }
                }
                return managerCache;
        }
    }

    // Fills the activity's prefs from the generated component, once.
    public final void injectActivity() {
        switch (variant) {
            case 0:
            // AddCityActivity
                if (!injected) {
                    // The flag is set before the lookup, so a lookup that throws is not retried on
                    // a later call.
                    injected = true;
                    // Holds only if the manager's component implements AddCityActivityInjector and
                    // this object is an AddCityActivity; otherwise a ClassCastException is thrown.
                    AddCityActivityInjector addCityInjector = (AddCityActivityInjector) generatedComponent();
                    ((AddCityActivity) this).prefs = (SecurePrefs) ((ViewModelComponentImpl) addCityInjector).singletonComponent.prefsProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Same steps as variant 0, except this object must be a WorldClockActivity and
                    // the component a WorldClockActivityInjector.
                    WorldClockActivityInjector worldClockInjector = (WorldClockActivityInjector) generatedComponent();
                    ((WorldClockActivity) this).prefs = (SecurePrefs) ((ViewModelComponentImpl) worldClockInjector).singletonComponent.prefsProvider.get();
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both variants go through the same lazily built manager, so repeated calls reach a single
        // manager instance.
        switch (variant) {
            case 0:
                return this.componentManager().generatedComponent();
            default:
                return this.componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // super's default factory is handed to ViewUtils.createActivityViewModel, and its
                // result is what view models for this activity are built with.
                return ViewUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerContextListener() {
        switch (variant) {
            case 0:
                // The listener gets this activity and tag 1 for variant 0, or tag 2 otherwise.
                this.addOnContextAvailableListener(new ContextReadyListener(this, 1));
                return;
            default:
                this.addOnContextAvailableListener(new ContextReadyListener(this, 2));
                return;
        }
    }
}
