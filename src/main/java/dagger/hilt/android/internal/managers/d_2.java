package dagger.hilt.android.internal.managers;

/** Entry point of the singleton component for the activity-retained component builder. */
public interface d_2 {
}
