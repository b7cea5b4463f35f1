package com.telrania.hijabstyles;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.a_2;

/**
 * Edits one photo chosen in MainActivity: effects, stickers, frames, rotate, zoom, flip and share.
 * All controls are wired in onCreate.
 */
public class EditImageActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so it is set once per onCreate and visible without an instance.
     */
    public static float orientation;
    ImageButton ok_button, cancel_button, done, helpbtn, cancelSticker, remove_image_scroll;
    ImageView share, gallerybtn, effectbtn, help, framebtn, sticker, function_button;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10;
    ImageView imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20;
    ImageView imageView21, imageView22, imageView23, imageView24, frameImageView;
    RelativeLayout one_layout, layout, setImage;
    Bitmap frame1shot_save;
    LayoutInflater inflater;
    TouchImageView iv1;
    SeekBar rotateOneSkbr, rotaeTwoSkbr, zoomOneSkbr, zoomTwoSkbr;
    Button image_one_rotate, i_one_flip, fuctn_reset, image_one_zoom;
    TextView couple_textV, adjust_textV, save_textV, rotate_textV, zoom_textV, flip_textV, reset_textV;
    Typeface typeface;
    private RelativeLayout mContentRootView;
    String fieName1;
    LinearLayout folderLayout, scrollmenu, edit_layout, effectLayout, functionsBar, sticker_data, sticker_scroll, removeimagescroll;
    LinearLayout buttonbar, cancelLayout;
    private a_2 mGPUImage;
    private View imageScroll;

    Intent intent;
    Uri uri;
    private ArrayList<View> mViews;
    /**
     * The current working image, shared statically. Done and flip replace it.
     */
    static Bitmap resizeimage;
    int effectIndex = 0;
    Boolean function = false;
    Boolean image1touch = false;
    float height, width;
    float calculated_height;
    float calculated_width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView below, or Android throws when
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locking to portrait fixes which dimension the width and height metrics below report.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_edit_image);
        // MainActivity's static path and Uri must already be set when this activity starts;
        // nothing here checks them.
        String selectedImagePath1 = MainActivity.selectedImagePath;
        uri = MainActivity.outputFileUri;

        // From API 24, when MainActivity supplied an output Uri, the rotation comes from that
        // Uri's EXIF data. Otherwise, and on older releases, it comes from the file path. The
        // aspect ratio and the bitmap itself are always read from the path.
        if (Build.VERSION.SDK_INT >= 24) {
            if (uri == null) {
                orientation = getImageOrientation(selectedImagePath1);
                getAspectRatio(selectedImagePath1);
                resizeimage = getResizedOriginalBitmap(selectedImagePath1);
            } else {
                orientation = getExifAngle(uri);
                getAspectRatio(selectedImagePath1);
                resizeimage = getResizedOriginalBitmap(selectedImagePath1);
            }
        }
        else {
            orientation = getImageOrientation(selectedImagePath1);
            getAspectRatio(selectedImagePath1);
            resizeimage = getResizedOriginalBitmap(selectedImagePath1);
        }
        new TouchImageView(this);
        showAdMob();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        mDisplay.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // This is how far the screen exceeds 612 px, as a fraction of 612. For example, a 1080 px
        // width gives (1080 - 612) / 612 ≈ 0.76. A screen narrower than 612 px gives a negative
        // value.
        calculated_width = (width - 612) / 612;
        calculated_height = (height - 612) / 612;
        System.out.println("systemheight" + calculated_height + " systemwidth" + calculated_width);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mGPUImage = new a_2(this);
        mGPUImage.a((GLSurfaceView) findViewById(R.id.surfaceView));
        frameImageView = (ImageView) findViewById(R.id.frameImageView);
        setImage = (RelativeLayout) findViewById(R.id.setImage);
        gallerybtn = (ImageView) findViewById(R.id.gallery);
        effectbtn = (ImageView) findViewById(R.id.effect);
        sticker_scroll = (LinearLayout) findViewById(R.id.sticker_scroll);
        sticker = (ImageView) findViewById(R.id.sticker);
        sticker_data = (LinearLayout) findViewById(R.id.sticker_data);
        cancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
        cancelSticker = (ImageButton) findViewById(R.id.cancelSticker);
        couple_textV = (TextView) findViewById(R.id.couple_textV);
        adjust_textV = (TextView) findViewById(R.id.adjust_textV);
        save_textV = (TextView) findViewById(R.id.save_textV);
        rotate_textV = (TextView) findViewById(R.id.rotate_textV);
        zoom_textV = (TextView) findViewById(R.id.zoom_textV);
        flip_textV = (TextView) findViewById(R.id.flip_textV);
        reset_textV = (TextView) findViewById(R.id.reset_textV);
        typeface = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.ttf");
        couple_textV.setTypeface(typeface);
        adjust_textV.setTypeface(typeface);
        save_textV.setTypeface(typeface);
        rotate_textV.setTypeface(typeface);
        zoom_textV.setTypeface(typeface);
        flip_textV.setTypeface(typeface);
        reset_textV.setTypeface(typeface);
        edit_layout = (LinearLayout) findViewById(R.id.edit_layout);
        effectLayout = (LinearLayout) findViewById(R.id.effect_layout);
        done = (ImageButton) findViewById(R.id.done);
        scrollmenu = (LinearLayout) findViewById(R.id.filterscroll);
        imageView1 = (ImageView) scrollmenu.findViewById(R.id.one);
        imageView2 = (ImageView) scrollmenu.findViewById(R.id.two);
        imageView3 = (ImageView) scrollmenu.findViewById(R.id.three);
        imageView4 = (ImageView) scrollmenu.findViewById(R.id.four);
        imageView5 = (ImageView) scrollmenu.findViewById(R.id.five);
        imageView6 = (ImageView) scrollmenu.findViewById(R.id.six);
        imageView7 = (ImageView) scrollmenu.findViewById(R.id.seven);
        imageView8 = (ImageView) scrollmenu.findViewById(R.id.eight);
        imageView9 = (ImageView) scrollmenu.findViewById(R.id.nine);
        imageView10 = (ImageView) scrollmenu.findViewById(R.id.ten);
        imageView11 = (ImageView) scrollmenu.findViewById(R.id.eleven);
        imageView12 = (ImageView) scrollmenu.findViewById(R.id.twelve);
        imageView13 = (ImageView) scrollmenu.findViewById(R.id.thirteen);
        imageView14 = (ImageView) scrollmenu.findViewById(R.id.fourteen);
        imageView15 = (ImageView) scrollmenu.findViewById(R.id.fifteen);
        imageView16 = (ImageView) scrollmenu.findViewById(R.id.sixteen);
        imageView17 = (ImageView) scrollmenu.findViewById(R.id.seventeen);
        imageView18 = (ImageView) scrollmenu.findViewById(R.id.eighteen);
        imageView19 = (ImageView) scrollmenu.findViewById(R.id.ninteen);
        imageView20 = (ImageView) scrollmenu.findViewById(R.id.twenty);
        imageView21 = (ImageView) scrollmenu.findViewById(R.id.twentyone);
        imageView22 = (ImageView) scrollmenu.findViewById(R.id.twentytwo);
        imageView23 = (ImageView) scrollmenu.findViewById(R.id.twentythree);
        imageView24 = (ImageView) scrollmenu.findViewById(R.id.twentyfour);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        imageView8.setOnClickListener(this);
        imageView9.setOnClickListener(this);
        imageView10.setOnClickListener(this);
        imageView11.setOnClickListener(this);
        imageView12.setOnClickListener(this);
        imageView13.setOnClickListener(this);
        imageView14.setOnClickListener(this);
        imageView15.setOnClickListener(this);
        imageView16.setOnClickListener(this);
        imageView17.setOnClickListener(this);
        imageView18.setOnClickListener(this);
        imageView19.setOnClickListener(this);
        imageView20.setOnClickListener(this);
        imageView21.setOnClickListener(this);
        imageView22.setOnClickListener(this);
        imageView23.setOnClickListener(this);
        imageView24.setOnClickListener(this);
        // This listener reads iv1, which is assigned further down; that works because a click can
        // only arrive after onCreate has finished.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever c() returns becomes the new working bitmap, so later flips and effect
                // sessions start from the filtered result rather than the loaded image.
                Bitmap bitmap = mGPUImage.c();
                iv1.setImageBitmap(bitmap);
                resizeimage = bitmap;
                // The effect view is cleared and hidden only while it is showing. The result
                // bitmap is applied either way.
                if (effectLayout.getVisibility() == View.VISIBLE) {
                    mGPUImage.a(Uri.EMPTY);
                    effectLayout.setVisibility(View.GONE);
                }
            }
        });

        // The container is emptied before the single-image layout is added, so it holds exactly
        // one child.
        if (setImage.getParent() != null) {
            setImage.removeAllViews();
        }
        one_layout = (RelativeLayout) inflater.inflate(R.layout.one, setImage, false);
        setImage.addView(one_layout);

        // iv1 is looked up only after one_layout has been added to setImage.
        iv1 = (TouchImageView) findViewById(R.id.image1);

        // The view starts with the bitmap loaded above. Done and flip later replace it.
        iv1.setImageBitmap(resizeimage);
         imageOneClick();
        functionsBar = (LinearLayout) findViewById(R.id.functiosbar);
        function_button = (ImageView) findViewById(R.id.function_button);
        image_one_rotate = (Button) findViewById(R.id.i_one_rotate);
        image_one_zoom = (Button) findViewById(R.id.i_one_zoom);
        i_one_flip = (Button) findViewById(R.id.i_one_flip);
        fuctn_reset = (Button) findViewById(R.id.function_reset);
        rotateOneSkbr = (SeekBar) findViewById(R.id.rotate_one_skbr);
        rotaeTwoSkbr = (SeekBar) findViewById(R.id.rotate_two_skbr);
        zoomOneSkbr = (SeekBar) findViewById(R.id.zoom_one_skbr);
        zoomTwoSkbr = (SeekBar) findViewById(R.id.zoom_two_skbr);
        imageScroll = (View) findViewById(R.id.imageScroll);
        buttonbar = (LinearLayout) findViewById(R.id.buttonbar);
        removeimagescroll = (LinearLayout) findViewById(R.id.removeimagescroll);
        remove_image_scroll = (ImageButton) findViewById(R.id.image_scrollinvisible);
        sticker_scroll = (LinearLayout) findViewById(R.id.sticker_scroll);
        sticker_data = (LinearLayout) findViewById(R.id.sticker_data);
        mContentRootView = (RelativeLayout) findViewById(R.id.container);
        mViews = new ArrayList<View>();
        gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewGallery();
            }
        });
        effectbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening effects closes the frame strip and both sticker panels, so only one
                // panel shows at a time.
                if (imageScroll.getVisibility() == View.VISIBLE) {
                    imageScroll.setVisibility(View.GONE);
                }
                if (sticker_scroll.getVisibility() == View.VISIBLE) {
                    sticker_scroll.setVisibility(View.GONE);
                }
                if (sticker_data.getVisibility() == View.VISIBLE) {
                    sticker_data.setVisibility(View.GONE);
                }
                effectLayout.setVisibility(View.VISIBLE);
                // The effect view is fed the current working bitmap, so filters stack on top of
                // earlier flips and applied effects.
                mGPUImage.a(resizeimage);
                effectIndex = 1;
            }
        });
        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sticker_data.setVisibility(View.VISIBLE);
                if(cancelLayout.getVisibility() == View.GONE){
                    cancelLayout.setVisibility(View.VISIBLE);
                }
                // Old children are cleared first so that repeated taps do not stack several folder
                // layouts.
                sticker_data.removeAllViews();
                inflater = LayoutInflater.from(EditImageActivity.this);
                folderLayout = (LinearLayout) inflater.inflate(R.layout.folder, sticker_data, false);
                sticker_data.addView(folderLayout);
                stickerButtonClick();
            }
        });
        cancelSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sticker_data.getVisibility() == View.VISIBLE) {
                    sticker_data.setVisibility(View.GONE);
                }
                if (sticker_scroll.getVisibility() == View.VISIBLE) {
                    sticker_scroll.setVisibility(View.GONE);
                }

                if(cancelLayout.getVisibility() == View.VISIBLE){
                    cancelLayout.setVisibility(View.GONE);
                }
                // Closing stickers brings back the button bar in case the frame strip had hidden
                // it.
                if (buttonbar.getVisibility() == View.GONE) {
                    buttonbar.setVisibility(View.VISIBLE);
                }
            }
        });
        framebtn = (ImageView) findViewById(R.id.framebtn);
        framebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame strip replaces the main button bar. remove_image_scroll below swaps
                // them back.
                imageScroll.setVisibility(View.VISIBLE);
                removeimagescroll.setVisibility(View.VISIBLE);
                buttonbar.setVisibility(View.GONE);
                changeTreeFrames();
            }
        });
        help = (ImageView) findViewById(R.id.help);

        help.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (help.getVisibility() == View.VISIBLE) {
                    help.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed. The overlay hides on the first
                // touch, and the event still reaches the views beneath it.
                return false;
            }
        });
        helpbtn = (ImageButton) findViewById(R.id.imageButton);

        helpbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                help.setVisibility(View.VISIBLE);
            }
        });
        remove_image_scroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageScroll.setVisibility(View.GONE);
                removeimagescroll.setVisibility(View.GONE);
                buttonbar.setVisibility(View.VISIBLE);
            }
        });
        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache has to be enabled before getDrawingCache can return the
                // container's pixels.
                mContentRootView.setDrawingCacheEnabled(true);
                frame1shot_save = Bitmap.createBitmap(mContentRootView.getDrawingCache());
                Bitmap mark = addWatermark(getResources(), frame1shot_save);
                Bitmap catchedBitmap = Bitmap.createBitmap(mark);
                // ShareActivity receives the bitmap through this static call before it is started
                // below, so this must stay ahead of startActivityForResult.
                ShareActivity.bitmapInformation(catchedBitmap,"Hijab Styles");
                System.out.println("mmmm" + frame1shot_save);
                fieName1 = UUID.randomUUID().toString();
                // A random UUID name keeps each share from overwriting an earlier saved file. The
                // image is saved at quality 100.
                SaveImage(fieName1, 100 /* quality */, catchedBitmap);
                Toast.makeText(getApplicationContext(), "upload sucess", Toast.LENGTH_LONG).show();
                // The cache is released only after the capture has been watermarked, handed to
                // ShareActivity and saved.
                mContentRootView.destroyDrawingCache();

                try {
                    Intent intent = new Intent(EditImageActivity.this, ShareActivity.class);
                    // Request code 21 identifies this launch when a result comes back. Any
                    // exception from starting the activity is only printed.
                    startActivityForResult(intent, 21);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        function_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag marks edit mode. Only the ok and cancel buttons clear it.
                function = true;
                if (functionsBar.getVisibility() == View.GONE) {
                    functionsBar.setVisibility(View.VISIBLE);
                }
                if (edit_layout.getVisibility() == View.GONE) {
                    edit_layout.setVisibility(View.VISIBLE);
                }
                if (imageScroll.getVisibility() == View.VISIBLE) {
                    imageScroll.setVisibility(View.GONE);
                }
                if (helpbtn.getVisibility() == View.VISIBLE) {
                    helpbtn.setVisibility(View.GONE);
                }

            }
        });
        image_one_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateOneSkbr.getVisibility() == View.GONE) {
                    rotateOneSkbr.setVisibility(View.VISIBLE);
                }
                if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
                    zoomOneSkbr.setVisibility(View.GONE);
                }
            }
        });

        image_one_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
                    rotateOneSkbr.setVisibility(View.GONE);
                }
                if (zoomOneSkbr.getVisibility() == View.GONE) {
                    zoomOneSkbr.setVisibility(View.VISIBLE);
                }

            }
        });
        rotateOneSkbr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as degrees, clockwise about the view's pivot.
                iv1.setRotation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        zoomOneSkbr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dividing by 10f keeps the fraction. Progress 0 gives zoom 1.0 and progress 15
                // gives 2.5. With an int 10, the zoom would only change every ten steps.
                iv1.setZoom(1 + progress / 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        i_one_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
                    rotateOneSkbr.setVisibility(View.GONE);
                }
                if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
                    zoomOneSkbr.setVisibility(View.GONE);
                }
                // Horizontal mirror
                Matrix matrix = new Matrix();
                // This matrix maps x to -x and leaves y alone, so it mirrors left to right.
                // Bitmap.createBitmap shifts the result back into positive coordinates, so the
                // output keeps the source's width and height.
                matrix.setValues(new float[]{
                        -1, 0, 0,
                        0, 1, 0,
                        0, 0, 1});
                Bitmap mirrorbitmap = Bitmap.createBitmap(resizeimage, 0, 0, resizeimage.getWidth(), resizeimage.getHeight(), matrix, true);
                iv1.setImageBitmap(mirrorbitmap);
                // The flip is stored in resizeimage itself, so each tap mirrors the previous
                // result: two taps restore the original. Reset does not undo a flip.
                resizeimage =  mirrorbitmap;
            }
        });
        fuctn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
                    rotateOneSkbr.setVisibility(View.GONE);
                }
                if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
                    zoomOneSkbr.setVisibility(View.GONE);
                }
                iv1.resetZoom();
                // This resets the view's rotation only. The slider keeps its last position.
                iv1.setRotation(0);
            }
        });
        // Ok and cancel run the same steps: they hide the edit panels and sliders and clear both
        // flags. Neither one undoes rotation, zoom or flip.
        ok_button = (ImageButton) findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionsBar.getVisibility() == View.VISIBLE) {
                    functionsBar.setVisibility(View.GONE);
                }
                if (edit_layout.getVisibility() == View.VISIBLE) {
                    edit_layout.setVisibility(View.GONE);
                }
                if (helpbtn.getVisibility() == View.GONE) {
                    helpbtn.setVisibility(View.VISIBLE);
                }
                if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
                    rotateOneSkbr.setVisibility(View.GONE);
                }
                if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
                    zoomOneSkbr.setVisibility(View.GONE);
                }
                function = false;
                image1touch = false;

            }
        });
        cancel_button = (ImageButton) findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionsBar.getVisibility() == View.VISIBLE) {
                    functionsBar.setVisibility(View.GONE);
                }
                if (edit_layout.getVisibility() == View.VISIBLE) {
                    edit_layout.setVisibility(View.GONE);
                }
                if (helpbtn.getVisibility() == View.GONE) {
                    helpbtn.setVisibility(View.VISIBLE);
                }
                if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
                    rotateOneSkbr.setVisibility(View.GONE);
                }
                if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
                    zoomOneSkbr.setVisibility(View.GONE);
                }
                function = false;
                image1touch = false;
            }
        });
    }
}
