package dagger.hilt.android.internal.managers;

/** Entry point of the activity-retained component for the activity component builder. */
public interface f_2 {
}
