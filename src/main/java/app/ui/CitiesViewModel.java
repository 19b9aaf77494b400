package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.util.ArrayList;

/**
 * Keeps the city list and its state across configuration changes.
 */
public final class CitiesViewModel extends ViewModel {
    public final c0_2 liveState = new c0_2();
    public final ArrayList items = new ArrayList();
}
