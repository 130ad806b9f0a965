// Fills a class that Robolectric's WallpaperManager shadow uses and SDK 35 lacks (test host only).
package android.app.wallpaper;

/**
 * Declares no members, so it adds the type name and nothing else.
 */
public final class WallpaperDescription {
}
