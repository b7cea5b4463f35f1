// Stand-in for the multipleimageselect library's picker (AlbumSelectActivity). It lists the image
// files in the public Pictures and DCIM folders (and their direct subfolders) by name; a tap
// answers RESULT_OK with that one file under "images". Back answers RESULT_CANCELED.
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AlbumSelectActivity extends Activity {

    private final List<File> files = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        // The library's picker finds images through the MediaStore and groups them into albums;
        // this stub instead walks these two folders on disk, so images stored elsewhere are not
        // offered.
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), true);
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), true);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byName = a.getName().compareTo(b.getName());
                return byName != 0 ? byName : a.getPath().compareTo(b.getPath());
            }
        });

        List<String> names = new ArrayList<String>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<Image> images = new ArrayList<Image>();
                images.add(new Image(files.get(position).getAbsolutePath()));
                Intent data = new Intent();
                data.putParcelableArrayListExtra("images", images);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }

    /** Adds the image files directly in dir and, if subfolders is true, in its direct subfolders. */
    private void addImages(File dir, boolean subfolders) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (subfolders) {
                    addImages(child, false);
                }
            } else if (isImage(child.getName())) {
                files.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
