package com.telrania.hijabstyles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Activity that lets the user pick one of several frame layouts and shows the shared resized
 * bitmap inside the chosen frame. Only one frame layout is attached to the setImage container at a
 * time.
 */
public class EditImageActivity extends Activity implements View.OnClickListener {
    LayoutInflater inflater;
    RelativeLayout setImage, layout, one_layout, two_layout, three_layout,
            four_layout, five_layout, six_layout, seven_layout, eight_layout,
            nine_layout, ten_lauyout,
            eleven_layout,
            twelve_layout, thirteen_layout, fourteen_layout,
            eighteen_layout, seventeen_layout, sixteen_layout, fifteen_layout;

    float width, height;
    TouchImageView iv1;
    /**
     * Static, so every frame layout shows this same bitmap without passing it along. Each case
     * below only reads it, so it must be assigned before any frame thumbnail is tapped.
     */
    static Bitmap resizeimage;


    /**
     * Rebuilds the row of frame thumbnails, one per entry of frameArray, in that array's order.
     * The thumbnail at position i is wired to case i of the switch below, so reordering frameArray
     * changes which layout each thumbnail opens.
     */
    public void changeTreeFrames() {
        try {

            // Looked up on every call. If the id is missing from the current content view, this is
            // null and the next line throws; the outer catch then prints it and no thumbnails are
            // built.
            final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.a);

            // Clears earlier thumbnails so that calling this method again does not append a second
            // copy of the row. A row with no parent is left as it is.
            if (linearLayout.getParent() != null) {
                linearLayout.removeAllViews();
            }
            // An empty frameArray leaves the row empty, with no error.
            for (int i = 0; i < frameArray.length; i++) {
                ImageView imageView = new ImageView(EditImageActivity.this);
                // CENTER draws each frame drawable at its own size without scaling. Large
                // drawables are cropped to the view, and small ones sit in the middle.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(frameArray[i]);
                linearLayout.addView(imageView);
                // The anonymous listener can only read an effectively final local, so the loop
                // index is copied here. Each listener keeps its own position.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            // There is no default branch. A thumbnail at position 18 or above does
                            // nothing when tapped. Every case follows the same order of steps;
                            // only the layout, the image id and, for two frames, the zoom limit
                            // differ.
                            switch (finalI) {
                                case 0:
                                    // Runs before the new frame is inflated, so memory can be
                                    // released before another layout and bitmap holder are built.
                                    freeMemory();
                                    // Removes the previous frame layout so that the new one is the
                                    // only child of the container. Without this, frames would
                                    // stack on top of each other on every tap.
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    // Inflated with a null root, so the layout params on the XML
                                    // root are not applied. The explicit params passed to addView
                                    // below decide the size instead.
                                    one_layout = (RelativeLayout) inflater
                                            .inflate(
                                                    R.layout.one,
                                                    null);
                                    // The child copies the container's own width and height
                                    // values. If those are MATCH_PARENT or WRAP_CONTENT, the child
                                    // gets the same rule rather than a pixel size.
                                    setImage
                                            .addView(
                                                    one_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    // This must come after addView. Activity.findViewById searches
                                    // only the attached view hierarchy, so before that call the
                                    // new layout's image view cannot be found. Each layout must
                                    // define its own id, image1 through image18, and that view
                                    // must be a TouchImageView or the cast fails.
                                    iv1 = (TouchImageView) findViewById(R.id.image1);


                                    // The same static bitmap is set on the view in every frame.
                                    // Switching frames does not make a new copy here.
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    // Called only after the new frame is attached and iv1 points
                                    // at its image view, so it sees the frame that was just
                                    // chosen.
                                    imageOneClick();
                                    break;
                                case 1:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    two_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.two,
                                            null);
                                    setImage
                                            .addView(
                                                    two_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image2);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();

                                    break;
                                case 2:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    three_layout = (RelativeLayout) inflater
                                            .inflate(
                                                    R.layout.three,
                                                    null);
                                    setImage
                                            .addView(
                                                    three_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));

                                    iv1 = (TouchImageView) findViewById(R.id.image3);

                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 3:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    four_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.four,
                                            null);
                                    setImage
                                            .addView(
                                                    four_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));

                                    iv1 = (TouchImageView) findViewById(R.id.image4);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 4:

                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    five_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.five,
                                            null);
                                    setImage
                                            .addView(
                                                    five_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));

                                    iv1 = (TouchImageView) findViewById(R.id.image5);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 5:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    six_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.six,
                                            null);
                                    setImage.addView(
                                            six_layout,
                                            new RelativeLayout.LayoutParams(
                                                    setImage.getLayoutParams().width,
                                                    setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image6);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 6:

                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    seven_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.seven,
                                            null);
                                    setImage
                                            .addView(
                                                    seven_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image7);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 7:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();
                                    }
                                    eight_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.eight,
                                            null);
                                    setImage
                                            .addView(
                                                    eight_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image8);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 8:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    nine_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.nine,
                                            null);
                                    setImage
                                            .addView(
                                                    nine_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image9);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 9:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();
                                    }
                                    ten_lauyout = (RelativeLayout) inflater.inflate(
                                            R.layout.ten,
                                            null);
                                    setImage
                                            .addView(
                                                    ten_lauyout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image10);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();

                                    break;
                                case 10:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();

                                    }
                                    eleven_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.eleven,
                                            null);
                                    setImage.addView(
                                            eleven_layout,
                                            new RelativeLayout.LayoutParams(
                                                    setImage.getLayoutParams().width,
                                                    setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image11);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();

                                    break;
                                case 11:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();
                                    }
                                    twelve_layout = (RelativeLayout) inflater.inflate(
                                            R.layout.twelve,
                                            null);
                                    setImage
                                            .addView(
                                                    twelve_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image12);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 12:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();

                                    }
                                    thirteen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.thirteen, null);
                                    setImage.addView(
                                            thirteen_layout,
                                            new RelativeLayout.LayoutParams(
                                                    setImage.getLayoutParams().width,
                                                    setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image13);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 13:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();

                                    }
                                    fourteen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.fourteen, null);
                                    setImage
                                            .addView(
                                                    fourteen_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image14);
                                    // Only frames 14 and 17 set a zoom limit. The other frames
                                    // keep whatever default TouchImageView has. The limit is set
                                    // before the bitmap, matching the order used in case 16.
                                    iv1.setMaxZoom(5f);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 14:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    fifteen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.fifteen, null);
                                    setImage
                                            .addView(
                                                    fifteen_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image15);

                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 15:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    sixteen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.sixteen, null);
                                    setImage
                                            .addView(
                                                    sixteen_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image16);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                                case 16:
                                    freeMemory();
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();

                                    }
                                    seventeen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.seventeen, null);
                                    setImage
                                            .addView(
                                                    seventeen_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image17);
                                    // Same zoom limit as frame 14. It must be set again here
                                    // because iv1 is a newly found view, not the one from the
                                    // earlier frame.
                                    iv1.setMaxZoom(5f);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);

                                    imageOneClick();
                                    break;
                                // Highest handled index. Adding a nineteenth frame needs a new
                                // case, a layout with an image19 view, and an entry in frameArray
                                // at position 18.
                                case 17:
                                    freeMemory();
                                    if (setImage.getParent() != null) {
                                        setImage.removeAllViews();

                                    }
                                    eighteen_layout = (RelativeLayout) inflater
                                            .inflate(R.layout.eighteen, null);
                                    setImage.addView(
                                            eighteen_layout,
                                            new RelativeLayout.LayoutParams(
                                                    setImage.getLayoutParams().width,
                                                    setImage.getLayoutParams().height));
                                    iv1 = (TouchImageView) findViewById(R.id.image18);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    imageOneClick();
                                    break;
                            }

                        } catch (Exception e) {
                            // A failure is printed and otherwise ignored. If it happens after
                            // removeAllViews, the container stays empty until another thumbnail is
                            // tapped.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // This catch covers only building the thumbnail row. The click handlers run later, on
            // taps, outside this try block.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Thumbnails added before the error stay in the row. The remaining thumbnails are not
            // built, and the error is not reported further.
            freeMemory();
        }
    }
}
