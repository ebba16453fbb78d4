/*
 * Calls MNativeSDK's static bridge methods as the JS would, after each test starts the app without
 * consent. It checks their effects through Robolectric shadows: the scripts logged for the JS, the
 * activities started, the media store inserts, and the broadcasts. png() builds a small but real
 * PNG, so that the album methods can be told apart on real image data versus bytes that decode to
 * no image.
 */
package com.wm.firefly.common;

import static com.wm.firefly.common.AppStarter.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The bridge's own jobs, as the JS calls them. */
@RunWith(RobolectricTestRunner.class)
public class MNativeSDKTest {

    /**
     * Set in start before each test. It is the Application that Robolectric created for the app.
     */
    private Application app;

    @Before
    public void start() {
        AppStarter.start(false);
        app = RuntimeEnvironment.getApplication();
    }

    private static byte[] png() {
        // A 4×4 bitmap filled with red. PNG is lossless, so the quality value 100 has no effect on
        // the bytes.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private File file(String name, byte[] content) throws Exception {
        // Files go in the app's files folder. The share test expects this folder to appear under
        // the provider's files path.
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    private void assertSavedToAlbum(int images) {
        // Each saved image must give one insert into the external images URI and one media scanner
        // broadcast. Both are counted separately, so a save that did only one of them fails.
        assertEquals(images, shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
        assertEquals(images, shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())).count());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void devInfoTellsTheJsTheDevice() {
        MNativeSDK.devInfo();

        // The values 'robolectric' and '15' come from Robolectric's emulated device build. The
        // last value is the app's package name.
        assertEquals(List.of("cc.m_native_sdk.deviceInfo('robolectric','15','robolectric robolectric',"
                + "'zh-Hans','CN','com.wm.firefly.dressup.chaya.doll.vivo')"), js());
    }

    @Test
    public void ccCallBackHandsTheScriptToTheJs() {
        MNativeSDK.ccCallBack("cc.game.resume();");

        // The script reaches the JS unchanged and alone.
        assertEquals(List.of("cc.game.resume();"), js());
    }

    @Test
    public void openWebsiteStartsAViewIntentInANewTask() {
        MNativeSDK.openWebsite("https://example.com/privacy");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/privacy"), intent.getData());
        // FLAG_ACTIVITY_NEW_TASK must be among the flags, since the intent is started from outside
        // an activity task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void shareOffersTheImageThroughTheFileProvider() throws Exception {
        File image = file("shot.png", png());

        MNativeSDK.share("Look", image.getPath());

        // share starts a chooser that wraps the send intent, titled with the given text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Look", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name followed by ".provider", and the file's name follows
        // the files path.
        assertEquals("content://com.wm.firefly.dressup.chaya.doll.vivo.provider/files/shot.png", uri.toString());
    }

    @Test
    public void saveScreenCaptureInsertsTheImageFileIntoTheAlbum() throws Exception {
        MNativeSDK.saveScreenCaptureToPhotosAlbum(file("shot.png", png()).getPath());

        assertSavedToAlbum(1);
    }

    @Test
    public void screenshotInsertsTheBase64ImageIntoTheAlbum() {
        // The PNG bytes are passed as DEFAULT Base64 text, line breaks included.
        MNativeSDK.screenshot2PhotosAlbum(Base64.encodeToString(png(), Base64.DEFAULT));

        assertSavedToAlbum(1);
    }

    @Test
    public void dataThatIsNoImageSavesNothing() throws Exception {
        // These bytes decode to no bitmap, so neither album method may insert into the media store
        // or broadcast anything.
        byte[] text = "no image".getBytes();

        MNativeSDK.saveScreenCaptureToPhotosAlbum(file("note.txt", text).getPath());
        MNativeSDK.screenshot2PhotosAlbum(Base64.encodeToString(text, Base64.DEFAULT));

        assertSavedToAlbum(0);
    }
}
