package singleton;

/** Hilt's SingletonComponent. */
public interface SingletonComponent {
}
