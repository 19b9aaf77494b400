package lifecycle;

/** Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint: the activity's view-model component. */
public interface ActivityEntryPoint {
}
