/*
 * Launches the photo flow and the more-apps grid. The gallery button asks the image picker for one
 * image, and the camera button asks the camera app to write a new JPEG to a file chosen
 * beforehand. Either way the path goes into the two statics, and onActivityResult starts
 * EditImageActivity only on a usable result. The grid's adapter is bound to gridData before
 * loadApps runs, so the parsed Volley response lands in the list the grid already shows. The
 * request is queued under TAG and cancelled by that tag in onStop.
 */
package com.telrania.hijabstyles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The launcher: picks a photo from the gallery or takes one with the camera and opens it in
 * EditImageActivity, and shows the more-apps grid loaded from the feed in R.string.apps_feed_url.
 */
public class MainActivity extends Activity {

    /**
     * Tag under which the feed request is queued and later cancelled.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    public static final int GALLERY_REQUEST = 100;
    public static final int CAMERA_REQUEST = 101;

    /**
     * Read by EditImageActivity when it starts: the file path of the photo, and for a camera
     * photo also its file:// Uri (null for a gallery photo).
     */
    public static String selectedImagePath;
    public static Uri outputFileUri;

    Button galleryButton, cameraButton;
    GridView appsGrid;
    AppGridViewAdapter adapter;
    /**
     * The same list instance is handed to the adapter's constructor; the feed is copied into it,
     * never swapped for another list.
     */
    ArrayList<AppSettings> gridData = new ArrayList<AppSettings>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        galleryButton = (Button) findViewById(R.id.gallery_button);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AlbumSelectActivity.class);
                // Caps the picker at one image, but onActivityResult still reads the returned list
                // and takes only its first entry.
                intent.putExtra("limit", 1);
                startActivityForResult(intent, GALLERY_REQUEST);
            }
        });

        cameraButton = (Button) findViewById(R.id.camera_button);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates the public Pictures directory if it is absent, before the camera app is
                // asked to write into it.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // Names the file by the second it is taken, so two shots in the same second get
                // the same name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                File file = new File(dir, "IMG_" + timeStamp + ".jpg");
                // Both statics are set before the camera starts because the camera branch of
                // onActivityResult reads nothing from the returned intent. It relies on the file
                // the camera app wrote at EXTRA_OUTPUT.
                outputFileUri = Uri.fromFile(file);
                selectedImagePath = file.getAbsolutePath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        });

        appsGrid = (GridView) findViewById(R.id.apps_grid);
        adapter = new AppGridViewAdapter(this, R.layout.app_grid_item, gridData);
        appsGrid.setAdapter(adapter);
        loadApps();
    }

    private void loadApps() {
        String url = getString(R.string.apps_feed_url);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Entries are built in a local list first, so one bad entry discards the
                        // whole response. For example, with three entries where the third lacks
                        // appId, getString throws on it, the toast shows and the grid keeps its
                        // previous items.
                        ArrayList<AppSettings> list = new ArrayList<AppSettings>();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject entry = response.getJSONObject(i);
                                AppSettings item = new AppSettings();
                                item.setAppName(entry.getString("appName"));
                                item.setAppiconImage(entry.getString("appiconImage"));
                                item.setAppId(entry.getString("appId"));
                                list.add(item);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showLoadError();
                            return;
                        }
                        // Refills the list the adapter was built with, then hands it to the
                        // adapter so the grid picks up the change.
                        gridData.clear();
                        gridData.addAll(list);
                        adapter.setGridData(gridData);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures end the same way as a parse failure: a toast,
                        // with the grid unchanged.
                        showLoadError();
                    }
                });
        HijabStylesApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void showLoadError() {
        Toast.makeText(this, "Could not load more apps", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY_REQUEST) {
            // A cancelled picker, a null intent or an empty list all fall through to the toast.
            ArrayList<Image> images = null;
            if (resultCode == RESULT_OK && data != null) {
                images = data.getParcelableArrayListExtra("images");
            }
            if (images != null && !images.isEmpty()) {
                selectedImagePath = images.get(0).path;
                // Clears any Uri left from an earlier camera shot, so the editor gets a null Uri
                // for a gallery photo.
                outputFileUri = null;
                startActivity(new Intent(this, EditImageActivity.class));
            } else {
                Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CAMERA_REQUEST) {
            // The photo is already in the file chosen before launch, so RESULT_OK alone is enough
            // to open the editor.
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, EditImageActivity.class));
            } else {
                Toast.makeText(this, "Image is not captured", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the feed request if it is still pending, so its listeners do not run after the
        // activity has stopped. loadApps runs only in onCreate, so coming back from a stop does
        // not request the feed again.
        HijabStylesApplication.getInstance().cancelPendingRequests(TAG);
    }
}
