package com.telrania.hijabstyles;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.a_2;
import jp.co.cyberagent.android.gpuimage.ac;

public class EditImageActivity extends Activity implements
        View.OnClickListener {
    /**
     * This field is static, so it is shared by every instance of this activity and outlives any
     * one of them. It is cleared only when the user confirms exit.
     */
    static Bitmap resizeimage;
    /**
     * Public and static. It is written here each time a gallery image is picked.
     */
    public static float Orientation;
    /**
     * Starts as null. It stays null until a gallery image is picked.
     */
    Bitmap updateImage = null;

    private a_2 mGPUImage;
    ac filter;
    GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    TouchImageView iv1;
    LinearLayout buttonbar;
    LinearLayout sticker_data, sticker_scroll, cancelLayout;
    /**
     * Becomes true when the sticker thumbnails are first built.
     */
    boolean sticker_set = false;
    /**
     * Holds the 1-based position of the last chosen filter, from 1 to 24. It stays 0 until a
     * filter button is tapped.
     */
    int count;


    /**
     * Builds one tappable thumbnail per msgArray entry inside msg_layout. Nothing removes existing
     * children first, so each extra call appends another full set of thumbnails.
     */
    public void msgchange() {
        // Set before anything is built, so it is true even if building the thumbnails then fails.
        // Nothing in this class sets it back to false.
        sticker_set = true;
        // Thumbnails are appended to this layout in msgArray order, so a child's index equals its
        // array position.
        LinearLayout top = (LinearLayout) findViewById(R.id.msg_layout);
        // Any exception stops the loop at that entry. Thumbnails already added stay in msg_layout,
        // and the rest are never built.
        try {
            for (int i = 0; i < msgArray.length; i++) {
                // The listener needs its own final copy of the index. It cannot use i, which keeps
                // changing as the loop runs.
                final int position = i;
                ImageView bot = new ImageView(this);
                bot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Each bitmap is decoded at full resource size before it is scaled down.
                Bitmap btm = BitmapFactory.decodeResource(getResources(), msgArray[i]);
                // Every thumbnail is forced to 100 x 100, whatever the source size or aspect
                // ratio. For example, a 300 x 150 resource is stretched to a square before
                // CENTER_INSIDE lays it out.
                Bitmap bitmap = Bitmap.createScaledBitmap(btm, 100, 100, true);
                bot.setImageBitmap(bitmap);
                bot.setBackground(getResources().getDrawable(R.drawable.colorframe));
                top.addView(bot);
                // This only asks the VM to collect garbage. The VM may ignore it, so memory use
                // here must not depend on it.
                System.gc();

                bot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel panel is hidden before the sticker is added, so it never
                        // shows at the same time as the button bar made visible below.
                        if (cancelLayout.getVisibility() == View.VISIBLE) {
                            cancelLayout.setVisibility(View.GONE);
                        }
                        // Every case from 0 to 17 does the same thing. A thumbnail at position 18
                        // or above matches no case, so tapping it does nothing: no sticker is
                        // added and the panels stay as they are.
                        switch (position) {
                            case 0:
                                // After a pick, the button bar is shown and both sticker panels
                                // are hidden, so one tap both places the sticker and closes the
                                // picker.
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                // Same request as in the thumbnail loop. It runs once for each
                                // tap, after the panels change.
                                System.gc();
                                break;
                            case 1:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 2:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 3:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 4:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 5:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 6:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 7:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 8:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 9:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 10:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 11:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 12:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 13:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 14:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 15:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 16:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                            case 17:
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
                                System.gc();
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            // The failure is only printed. The method returns normally and the caller is not told.
            e.printStackTrace();
        }
    }


    /**
     * Only request code 2000 is handled here. Any other request falls through with no effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the gallery image picker
        if (requestCode == 2000) {

            // A null Intent means nothing came back from the picker. The user gets a toast and the
            // current image stays unchanged.
            if (data != null) {
                // The selected images come back under the "images" extra.
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                // Only the first returned image is used, even if several were selected. The same
                // value is then passed as the path to the three helpers below.
                String path = images.get(0).c;

                // Orientation and aspect ratio are read from the same path before the bitmap is
                // decoded and resized.
                Orientation = getImageOrientation(path);
                getAspectRatio(path);
                resizeimage = getResizedOriginalBitmap(path);
                // This copies the reference, not the pixels, so updateImage and resizeimage point
                // to the same Bitmap object.
                updateImage = resizeimage;
                // Shows the resized bitmap. The same object is kept in resizeimage and
                // updateImage.
                iv1.setImageBitmap(resizeimage);
                System.out.println(resizeimage + "GALLERYyy1");

            } else {
                // Shown only when the picker returns no Intent at all.
                Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Builds an exit confirmation before closing. Pressing back never finishes the activity
        // directly.
        android.support.v7.app.a_2.a_3 alertDialogBuilder = new android.support.v7.app.a_2.a_3(this);
// set title
        alertDialogBuilder.a("Exit!");
        alertDialogBuilder.a(R.mipmap.ic_launcher);

        alertDialogBuilder
                .b("Do you really want to exit?")
                .a(false)
                .a("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dropping the static reference lets the bitmap be reclaimed once the
                        // activity finishes. Otherwise the static field would keep it reachable.
                        if (resizeimage != null) {
                            resizeimage = null;
                        }
                        // finish runs only after the static bitmap reference has been dropped.
                        finish();
                    }
                })
                .b("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Answering No only closes the dialog. The activity stays open and the
                        // image is kept.
                        dialog.cancel();
                    }
                });
// create alert dialog
        android.support.v7.app.a_2 alertDialog = alertDialogBuilder.b();
// show it
        alertDialog.show();
    }

    /**
     * Each filter button maps to one FilterType. Views whose id has no case here leave filter,
     * mFilterAdjuster and count unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one:
                // ACV_AIMEI belongs to count 1. The other cases follow the same pattern up to
                // count 24.
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_AIMEI);
                // The filter is handed to mGPUImage before the adjuster is built from that same
                // filter object, so both refer to the newest choice.
                mGPUImage.a(filter);
                // Each selection replaces the previous adjuster. There is never more than one, and
                // it always wraps the filter chosen last.
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                // count is always assigned before applyHighlight runs. Keep that order if a case
                // is added or changed.
                count = 1;
                applyHighlight();
                break;
            case R.id.two:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_DANHUANG);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 2;
                applyHighlight();
                break;
            case R.id.three:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_DANLAN);
                mGPUImage.a(filter);

                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 3;
                applyHighlight();
                break;
            case R.id.four:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_FUGU);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 4;
                applyHighlight();
                break;
            case R.id.five:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_GAOLENG);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 5;
                applyHighlight();
                break;
            case R.id.six:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_HUAIJIU);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 6;
                applyHighlight();
                break;
            case R.id.seven:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_JIAOPIAN);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 7;
                applyHighlight();
                break;
            case R.id.eight:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_KEAI);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 8;
                applyHighlight();
                break;
            case R.id.nine:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_LOMO);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 9;
                applyHighlight();
                break;
            case R.id.ten:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_MORENJIAQIANG);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 10;
                applyHighlight();
                break;
            case R.id.eleven:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_NUANXIN);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 11;
                applyHighlight();
                break;
            case R.id.twelve:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_QINGXIN);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 12;
                applyHighlight();
                break;
            case R.id.thirteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_RIXI);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 13;
                applyHighlight();
                break;
            case R.id.fourteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_WENNUAN);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 14;
                applyHighlight();
                break;
            case R.id.fifteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES01);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 15;
                applyHighlight();
                break;
            case R.id.sixteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES02);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 16;
                applyHighlight();
                break;
            case R.id.seventeen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES03);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 17;
                applyHighlight();
                break;

            case R.id.eighteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_AQUA);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 18;
                applyHighlight();
                break;
            // The id name is used as it stands. It must match the one in the layout.
            case R.id.ninteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_ARROW);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 19;
                applyHighlight();
                break;
            case R.id.twenty:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.AV_BERRY);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 20;
                applyHighlight();
                break;
            case R.id.twentyone:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_GREEN);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 21;
                applyHighlight();
                break;
            case R.id.twentytwo:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_MIXED);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 22;
                applyHighlight();
                break;
            case R.id.twentythree:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_YELLOW);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 23;
                applyHighlight();
                break;
            case R.id.twentyfour:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_ZEEBRA);
                mGPUImage.a(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 24;
                applyHighlight();
                break;

        }

    }

}
