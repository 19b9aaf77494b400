/*
 * Keys are plain strings, so a lookup finds a provider only when it uses the class name exactly as
 * stored.
 */
package lifecycle;

import java.util.Map;

/** Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: a provider per view-model class name. */
public interface ViewModelFactoriesEntryPoint {
    Map<String, javax.inject.Provider<Object>> getHiltViewModelMap();
}
