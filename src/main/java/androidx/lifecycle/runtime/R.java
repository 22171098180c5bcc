package androidx.lifecycle.runtime;

/**
 * Resource mapping for the Lifecycle library
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131300184;

        private id() {
        }
    }
}
