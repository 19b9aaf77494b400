package dagger.hilt.android.internal.managers;

/** Entry point of the activity-retained component (ActivityRetainedComponentManager's lifecycle entry point). */
public interface a_2 {
}
