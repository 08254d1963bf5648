// Stand-in for the old Android support library's NestedScrollingParent (not served here): the
// SmartRefreshLayout kernel still names this interface as a supertype; it is androidx's one.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
