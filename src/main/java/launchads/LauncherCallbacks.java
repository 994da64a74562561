/*
 * Empty interface with no methods; the SurfacePresenter constructor takes one as an argument.
 */
package launchads;

public interface LauncherCallbacks {
}
