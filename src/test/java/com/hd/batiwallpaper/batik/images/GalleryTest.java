/*
 * Checks kanvar's picture gallery under Robolectric. The gallery holds one item per entry of
 * R.array.stoke, the preview follows the selection, and the set, download and share buttons act on
 * the selected image; set and download then open the offer screen. Each image is compared with the
 * full-size resource named at the same position in R.array.fresh, using native graphics so that
 * sameAs compares real pixels.
 */
package com.hd.batiwallpaper.batik.images;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest extends AppHarness {

    @Before
    public void decodeAtOnce() {
        // AsyncTask background work runs inline, so a decode is done when the call that started it
        // returns, while its result still goes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private int full(kanvar activity, int position) {
        String name = activity.getResources().getStringArray(R.array.fresh)[position];
        // The resource type comes from the "hollywood" config, so a gallery position maps to the
        // resource id of its full-size image.
        return activity.getResources().getIdentifier(name, config("hollywood"), activity.getPackageName());
    }

    private Bitmap image(kanvar activity, int position) {
        return BitmapFactory.decodeResource(activity.getResources(), full(activity, position));
    }

    private Bitmap preview(kanvar activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bhuvanesh)).getDrawable()).getBitmap();
    }

    /**
     * Consumes the next started activity, requires it to be offer, then starts offer with that
     * intent and returns the text it shows.
     */
    private String offerText(kanvar activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(offer.class.getName(), next.getComponent().getClassName());
        return shownText(Robolectric.buildActivity(offer.class, next).setup().get());
    }

    @Test
    public void startFillsTheGalleryAndPreviewsTheSelectedImage() {
        kanvar activity = start();
        Gallery gallery = activity.findViewById(R.id.gays);
        assertEquals(activity.getResources().getStringArray(R.array.stoke).length, gallery.getCount());
        assertTrue(preview(activity).sameAs(image(activity, gallery.getSelectedItemPosition())));
    }

    @Test
    public void selectingAnotherItemPreviewsItsImage() {
        kanvar activity = start();
        ((Gallery) activity.findViewById(R.id.gays)).setSelection(2);
        // Idling runs what the selection queued on the main looper before the preview is read.
        idle();
        assertTrue(preview(activity).sameAs(image(activity, 2)));
    }

    @Test
    public void setWallpaperUsesTheSelectedImageAndOpensTheOffer() {
        kanvar activity = start();
        // Setting the wallpaper puts image 0, the initial selection, on the system wallpaper and
        // then opens offer with the "osama" text.
        activity.findViewById(R.id.eeshwar).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(image(activity, 0)));
        assertEquals(config("osama"), offerText(activity));
    }

    @Test
    public void downloadAsksForStorageThenCopiesTheImageUnderDownload() throws Exception {
        kanvar activity = start();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Without the permission, the click only asks for it and writes nothing.
        activity.findViewById(R.id.queries).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(downloads.exists() && downloads.list().length > 0);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Result code 0 is PERMISSION_GRANTED; this result triggers the copy, and the offer text
        // ends with the new file's name.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        File[] files = downloads.listFiles();
        assertEquals(1, files.length);
        assertTrue(offerText(activity).endsWith(files[0].getName()));
        // After a second click with the permission already held, the file still equals the raw
        // resource byte for byte, so the image is copied rather than re-encoded.
        activity.findViewById(R.id.queries).performClick();
        byte[] original;
        try (InputStream in = activity.getResources().openRawResource(full(activity, 0))) {
            original = in.readAllBytes();
        }
        assertArrayEquals(original, Files.readAllBytes(files[0].toPath()));
    }

    @Test
    public void shareSendsAPngOfTheSelectedImageThroughTheFileProvider() throws Exception {
        kanvar activity = start();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Share wraps an ACTION_SEND in a chooser; its stream is a content Uri, read back through
        // the resolver, that starts with the PNG signature and decodes to image 0.
        activity.findViewById(R.id.embl).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        byte[] png;
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            png = in.readAllBytes();
        }
        assertEquals("\u0089PNG", new String(png, 0, 4, StandardCharsets.ISO_8859_1));
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).sameAs(image(activity, 0)));
    }

    @Test
    public void leavingCancelsTheRunningDecodeAndDestroysTheAds() {
        start();
        ActivityController<kanvar> app = launchWith("", line("realtones", "leaving-ad", 0, 3, 3));
        kanvar activity = app.get();
        assertTrue(AdManager.isAdReady(activity));
        Drawable before = ((ImageView) activity.findViewById(R.id.bhuvanesh)).getDrawable();
        // Selecting position 3 starts a decode whose result is still queued when the activity is
        // destroyed; after idling, the preview must be unchanged and the preloaded ad gone.
        activity.onItemSelected(null, null, 3, 3);
        app.destroy();
        idle();
        assertSame(before, ((ImageView) activity.findViewById(R.id.bhuvanesh)).getDrawable());
        assertFalse(AdManager.isAdReady(activity));
    }
}
