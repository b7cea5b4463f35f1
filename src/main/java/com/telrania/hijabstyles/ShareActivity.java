/*
 * Displays and shares the picture handed over through bitmapInformation, which must be called
 * before the activity starts because onCreate reads the two statics straight away. Tapping share
 * writes the bitmap as a JPEG to a fixed file in the cache. It then opens the system chooser with
 * an ACTION_SEND intent carrying that file's Uri and the title.
 */
package com.telrania.hijabstyles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture EditImageActivity made and shares it as a JPEG through the system chooser.
 * The editor hands the picture over with bitmapInformation before starting this activity.
 */
public class ShareActivity extends Activity {

    /**
     * Held statically between bitmapInformation and onCreate; nothing else restores them if the
     * process is recreated.
     */
    static Bitmap bitmap;
    static String title;

    ImageView shareImage;
    Button shareButton;

    public static void bitmapInformation(Bitmap bitmap, String title) {
        ShareActivity.bitmap = bitmap;
        ShareActivity.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        shareImage = (ImageView) findViewById(R.id.share_image);
        shareImage.setImageBitmap(bitmap);

        shareButton = (Button) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePicture();
            }
        });
    }

    private void sharePicture() {
        // The external cache directory is null when external storage is unavailable, so the
        // internal cache is used instead.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        // The name is fixed, so each share overwrites the previous file.
        File file = new File(dir, "share.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not share the picture", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The chooser heading adds the title; for example, a title of "Look" gives "Share Look".
        startActivity(Intent.createChooser(send, "Share " + title));
    }
}
