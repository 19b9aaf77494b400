/*
 * Holds the singleton and view-model components for the view level and serves as the object typed
 * by six entry-point interfaces. It creates and caches nothing, keeping only the two references
 * its constructor receives.
 */
package app.di;

import app.compare.CompareFragmentEntryPoint;
import app.dialog.DialogEntryPoint;
import app.settings.SettingsEntryPoint;
import app.tools.ToolsEntryPoint;
import ui.loan.home.HomeEntryPoint;

public final class ViewComponentImpl implements DialogEntryPoint, CompareFragmentEntryPoint, HomeEntryPoint, SettingsEntryPoint, ToolsEntryPoint, lifecycle.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent  {
    public final SingletonComponentImpl singletonComponent;

    public final ViewModelComponentImpl viewModelComponent;

    public ViewComponentImpl(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
