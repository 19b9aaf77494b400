/*
 * Carries the Context handed to its constructor in one public final field that never changes.
 */
package appcontext;

import android.content.Context;

/** Hilt's ApplicationContextModule: holds the application context. */
public final class ApplicationContextModule {

    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
