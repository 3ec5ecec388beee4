/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant string.
 */
package sg.com.calronor.link;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE ="sg.com.calronor.link.permission.C2D_MESSAGE";
    }
}
