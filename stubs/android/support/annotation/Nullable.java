// Stand-in for the support library's Nullable annotation, which is not served here.
package android.support.annotation;

public @interface Nullable {
}
