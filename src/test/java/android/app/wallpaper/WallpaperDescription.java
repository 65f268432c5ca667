package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which the
 * SDK 35 jar lacks (robolectric#11520), so WallpaperManager can't load without it on the class path.
 */
public final class WallpaperDescription {
}
