/*
 * Tests the home screen: the more-apps grid filled from a local feed server, and the gallery and
 * camera paths that lead to the editor. Results from the picker or camera are fed back with
 * receiveResult. The test then reads MainActivity's static path and Uri fields and builds the
 * editor from the intent MainActivity started. Feed loading and icon loading are asynchronous, so
 * waits use idleUntil until a condition holds.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import feed.FeedServer;

/** Jobs 3 and 4: the home screen's more-apps grid, and picking a photo for the editor. */
public class MainActivityTest extends AppHarness {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theFeedFillsTheGridAndAnIconOpensItsLink() throws Exception {
        // The feed server is stopped in finally, so a failed assertion does not leave it running
        // for later tests.
        FeedServer feed = startFeed();
        try {
            MainActivity main = launch();
            GridView grid = main.findViewById(R.id.apps_grid);
            // The grid fills only after the feed answers, so the test idles until three cells
            // exist.
            assertTrue(idleUntil(() -> grid.getChildCount() == 3));
            String[] names = {"Hijab Tutorials", "Abaya Designs", "Mehndi Photo Frames"};
            for (int i = 0; i < 3; i++) {
                Button name = grid.getChildAt(i).findViewById(R.id.appname_textView);
                assertEquals(names[i], name.getText().toString());
                ImageView icon = grid.getChildAt(i).findViewById(R.id.app_icon_imageview);
                // Icons load apart from the names, so each cell waits for its own drawable.
                assertTrue(idleUntil(() -> icon.getDrawable() != null));
            }
            // The second cell's icon should open its store link with ACTION_VIEW.
            grid.getChildAt(1).findViewById(R.id.app_icon_imageview).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.abayadesigns"),
                    view.getData());
        } finally {
            feed.stop();
        }
    }

    /** A list other than the one the adapter was built with is counted whole. */
    @Test
    public void theGridCountsANewListHandedToTheAdapter() {
        MainActivity main = launch();
        ArrayList<AppSettings> apps = new ArrayList<AppSettings>();
        for (int i = 0; i < 2; i++) {
            apps.add(new AppSettings());
            apps.get(i).setAppName("App " + i);
        }
        // The adapter is handed a fresh two-item list. Its count must follow that list, not the
        // one the adapter was built with.
        main.adapter.setGridData(apps);
        assertEquals(2, main.adapter.getCount());
    }

    @Test
    public void withoutTheFeedTheGridStaysEmptyAndAToastSaysSo() throws Exception {
        MainActivity main = launch();
        // No feed is started, so loading fails. The test waits for the toast, and the grid must
        // then have no items.
        assertTrue(idleUntil(() -> ShadowToast.showedToast("Could not load more apps")));
        assertEquals(0, ((GridView) main.findViewById(R.id.apps_grid)).getCount());
    }

    private static void assertEditorShowsAPhoto(Intent started) {
        assertEquals(EditImageActivity.class.getName(), started.getComponent().getClassName());
        // Building the editor from the very intent MainActivity started checks that the intent
        // carries enough to show a photo.
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, started).setup().get();
        assertNotNull(shown(editor));
    }

    @Test
    public void aPhotoPickedFromTheGalleryOpensTheEditor() throws Exception {
        photo(pictures(), "a.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        File second = photo(pictures(), "b.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        MainActivity main = launch();
        main.findViewById(R.id.gallery_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AlbumSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.intent.getIntExtra("limit", 0));

        AlbumSelectActivity picker = Robolectric.buildActivity(AlbumSelectActivity.class, request.intent)
                .setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Both written photos appear. Position 1 is expected to be the second one, b.jpg.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // With a limit of one, a single pick finishes the picker at once with RESULT_OK and the
        // chosen images under "images".
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertNotNull(data.getParcelableArrayListExtra("images"));

        // A stale camera Uri is planted to check that a gallery result clears it to null.
        MainActivity.outputFileUri = Uri.parse("file:///stale.jpg");
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals(second.getAbsolutePath(), MainActivity.selectedImagePath);
        assertNull(MainActivity.outputFileUri);
        assertEditorShowsAPhoto(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCameraPhotoOpensTheEditor() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.camera_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a plain file Uri, and the same Uri and its path are kept in
        // MainActivity's static fields.
        assertEquals("file", output.getScheme());
        assertEquals(MainActivity.outputFileUri, output);
        File file = new File(output.getPath());
        assertEquals(file.getAbsolutePath(), MainActivity.selectedImagePath);

        // The test writes the photo to the promised path itself, then reports success with null
        // data.
        photo(file.getParentFile(), file.getName(), 800, 600, ExifInterface.ORIENTATION_NORMAL);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEditorShowsAPhoto(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nothingPickedShowsAToastAndNoEditor() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.gallery_button).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.showedToast("Image is not selected"));
        ShadowToast.reset();
        // RESULT_OK with an intent that carries no images is treated like a cancel.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowToast.showedToast("Image is not selected"));

        main.findViewById(R.id.camera_button).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.showedToast("Image is not captured"));
        // Drains every started activity. Implicit intents have no component, hence the null check,
        // and none of them may be the editor.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(EditImageActivity.class.getName(),
                    i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }
}
