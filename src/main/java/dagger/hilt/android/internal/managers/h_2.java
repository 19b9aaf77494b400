package dagger.hilt.android.internal.managers;

/** Entry point of the view-model component for the view component builder. */
public interface h_2 {
}
