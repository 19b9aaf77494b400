/*
 * View model that keeps an observable state holder and an item list, and starts a time-zone
 * loading job on its own coroutine scope each time loadTimeZones is called.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;

import java.util.ArrayList;

public final class CitiesViewModel extends ViewModel {
    public final MutableLiveData liveState = new MutableLiveData();
    public final ArrayList items = new ArrayList();

    /** Starts LoadTimeZonesJob in the view model's scope. */
    public final void loadTimeZones() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new LoadTimeZonesJob(this), 3);
    }
}
