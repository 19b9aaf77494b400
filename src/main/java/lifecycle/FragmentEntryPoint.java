package lifecycle;

/** Hilt's HiltViewModelFactory.FragmentCreatorEntryPoint: the fragment's view component. */
public interface FragmentEntryPoint {
}
