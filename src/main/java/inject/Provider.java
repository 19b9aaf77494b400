package inject;

/** javax.inject.Provider as the components use it. */
public interface Provider extends javax.inject.Provider<Object> {
}
