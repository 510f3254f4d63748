/*
 * Robolectric tests of the photo flow. editPhoto opens the gallery or the camera, the picked image
 * is cropped and compressed, and it is uploaded to a local UploadServer. The outcome reaches Unity
 * as a success or fail event. Each test starts a fresh server on a free port, with its own folder
 * for stored files, and sets a token. Uploads run on the thread that MainActivity.takeSuccess
 * starts, so results are awaited by polling. Failed picks are reported on the calling thread and
 * can be checked at once.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.sun.net.httpserver.HttpServer;

import gameserver.UploadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest extends PluginTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final NativeManager nativeManager = NativeManager.Singleton();
    private HttpServer server;
    private File kept;
    private String upload;

    @Before
    public void startServer() throws IOException {
        kept = temp.newFolder("kept");
        // Port 0 lets the system choose a free port, which the next line reads back into the
        // upload URL.
        server = UploadServer.start(0, kept);
        upload = "http://localhost:" + server.getAddress().getPort() + "/upload";
        // A non-empty token; serverRefusalReachesUnity clears it to make the server refuse the
        // upload.
        nativeManager.changeToken("t1");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once so the next test can start its own.
        server.stop(0);
    }

    private File image(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid-colour bitmap saved as a JPEG at quality 100 gives the pipeline a real image to
        // crop and compress.
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = temp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The gallery answers the picker that editPhoto opened. */
    private void galleryAnswers(String url, int resultCode, File image) {
        // A first argument of 1 opens the gallery picker; 0 opens the camera, as
        // cameraPathWritesToTheGivenFile shows. The 800, 800 and 200000 arguments match the size
        // and byte limits checked after the upload.
        nativeManager.editPhoto(1, 1, 1, 800, 800, 200000, url);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // A cancelled pick returns no data intent.
        shadowOf(activity).receiveResult(picker.intent, resultCode, image == null ? null : new Intent().setData(Uri.fromFile(image)));
    }

    /** Waits for the upload thread's message to Unity. */
    private String awaitUnity(String eventName) throws InterruptedException {
        // Up to 100 tries 50 ms apart, so about five seconds, because the upload answers on a
        // separate thread.
        for (int i = 0; i < 100; i++) {
            String sent = unity();
            // A message to Unity includes 'eventName':'<name>', which is matched as plain text.
            if (sent.contains("'eventName':'" + eventName + "'")) {
                return sent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + eventName + " in " + unity());
    }

    @Test
    public void pickedImageIsCroppedCompressedAndUploaded() throws Exception {
        // A 1600x1200 source must come out square, at most 800 pixels on a side and no larger than
        // 200000 bytes.
        galleryAnswers(upload, Activity.RESULT_OK, image(1600, 1200));
        awaitUnity("take_photo_success");

        File[] files = kept.listFiles();
        assertEquals(1, files.length);
        // The server stores each upload under its own name and serves it under /files/, and that
        // URL is the success payload.
        assertUnity("take_photo_success", upload.replace("/upload", "/files/") + files[0].getName());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to check the width and height.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files[0].getPath(), size);
        assertEquals(size.outWidth, size.outHeight);
        assertTrue(size.outWidth <= 800 && size.outWidth > 0);
        assertTrue(files[0].length() <= 200000);
    }

    @Test
    public void cameraPathWritesToTheGivenFile() {
        nativeManager.editPhoto(0, 1, 1, 800, 800, 200000, upload);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write into an image/temp directory instead of returning a
        // thumbnail.
        assertTrue(output.getPath(), output.getPath().contains("/image/temp/"));
    }

    @Test
    public void serverRefusalReachesUnity() throws Exception {
        nativeManager.changeToken("");
        galleryAnswers(upload, Activity.RESULT_OK, image(400, 300));
        awaitUnity("take_photo_fail");
        assertUnity("take_photo_fail", "missing x-access-token");
    }

    @Test
    public void non2xxStatusFails() throws Exception {
        // An unknown path gives a 404, and the failure text quotes the HTTP response.
        galleryAnswers(upload.replace("/upload", "/nothing"), Activity.RESULT_OK, image(400, 300));
        assertTrue(awaitUnity("take_photo_fail").contains("Unexpected code Response{protocol=http/1.1, code=404"));
    }

    @Test
    public void unreachableServerFails() throws Exception {
        // Stopping the server before the pick makes the upload fail to connect.
        server.stop(0);
        galleryAnswers(upload, Activity.RESULT_OK, image(400, 300));
        assertTrue(awaitUnity("take_photo_fail").contains("Failed to connect to localhost"));
    }

    @Test
    public void cancelledPickFails() {
        galleryAnswers(upload, Activity.RESULT_CANCELED, null);
        // No waiting is needed, because a cancelled pick reaches Unity through takeFail on the
        // calling thread.
        assertUnity("take_photo_fail", "Pick cancelled");
    }
}
