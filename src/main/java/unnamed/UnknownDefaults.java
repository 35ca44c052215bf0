/*
 * The four shared DEFAULT objects that IconProvider kinds 0 to 3 hand back. The lambdas behind
 * those kinds come from library code merged into IconProvider; no caller in the app creates those
 * kinds and nothing else names these objects, so which library values they were is not known.
 * Each is an opaque singleton with no members.
 */
package unnamed;

public final class UnknownDefaults {
    private UnknownDefaults() {
    }

    public static final class ObjectOne {
        public static final ObjectOne DEFAULT = new ObjectOne();

        private ObjectOne() {
        }
    }

    public static final class ObjectTwo {
        public static final ObjectTwo DEFAULT = new ObjectTwo();

        private ObjectTwo() {
        }
    }

    public static final class ObjectThree {
        public static final ObjectThree DEFAULT = new ObjectThree();

        private ObjectThree() {
        }
    }

    public static final class ObjectFour {
        public static final ObjectFour DEFAULT = new ObjectFour();

        private ObjectFour() {
        }
    }
}
