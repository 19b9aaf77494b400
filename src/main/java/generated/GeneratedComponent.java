package generated;

/** Marks a generated component (Hilt's dagger.hilt.internal.GeneratedComponent). */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
