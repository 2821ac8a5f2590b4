// Robolectric 4.18.1's wallpaper shadow names this API 36 class, which SDK 35 lacks; only its name is needed.
package android.app.wallpaper;

/**
 * Lives under src/test, so it exists only on the test classpath.
 */
public class WallpaperDescription {
}
