/*
 * Loads the photo whose path MainActivity keeps in static fields and shrinks it to fit a 400 px
 * box, turned by its EXIF angle. It then shows the photo in a zoomable image view inside one of 18
 * frame layouts that the user can swap. From there the user can preview GPUImage filters and
 * commit one, place movable StickerView items from seven categories, rotate, zoom or mirror the
 * picture, or load another gallery image. The user can also share a watermarked snapshot, which is
 * written as a JPEG to external storage at the same time. The static resizeimage holds the working
 * bitmap: onCreate, the gallery result, done and flip replace it, and every frame layout and the
 * filter preview read it. Loading must run in this order: the angle lookup, then getAspectRatio,
 * then getResizedOriginalBitmap, because the last one reads the static angle and size that the
 * first two store.
 */
package com.telrania.hijabstyles;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telrania.hijabstyles.view.StickerView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Edits one photo chosen in MainActivity: effects, stickers, frames, rotate, zoom, flip and share.
 * All controls are wired in onCreate.
 *
 * The 24 image views are held in separate fields rather than an array, so applyHighlight names
 * every view in every case. Adding a 25th view needs a new field, a new case, and one extra line
 * in each of the 24 existing cases. Otherwise the new view keeps whatever image it had when
 * another view is selected.
 *
 * Editing screen that offers bow thumbnails and places the chosen one as a sticker.
 *
 * Activity that lets the user pick one of several frame layouts and shows the shared resized
 * bitmap inside the chosen frame. Only one frame layout is attached to the setImage container at a
 * time.
 *
 * This screen builds sticker thumbnail strips from drawable arrays and adds the tapped one through
 * addStickerView. It handles its own clicks.
 */
@SuppressWarnings("deprecation")
public class EditImageActivity extends Activity implements View.OnClickListener {

	/**
	 * cancelLayout holds the sticker cancel button. The sticker button shows it, and every
	 * thumbnail tap in a sticker strip hides it before placing a sticker.
	 */
	LinearLayout effectLayout, msgLayout, lovequote_layout,
			heartsPattern, bowLayout, roseLayout,
			hatsLayout, insectLayout, removeimagescroll, cancelLayout,
			tree_frames;

	/**
	 * buttonbar is the main tool bar. The frame strip hides it, and a sticker pick, cancelSticker
	 * or the frame close button bring it back. sticker_data holds the category folder and
	 * sticker_scroll holds the thumbnails of one category. Both are hidden once a sticker is
	 * placed.
	 */
	LinearLayout functionsBar, lovesticker_layout, folderLayout,
			textLayout, sticker_data, heartLayout, sticker_scroll,
			scrollBackground, buttonbar;

	/**
	 * setImage is the container for the frame layout in use. one_layout to eighteen_layout each
	 * keep the last inflated copy of their frame, but only the copy just added to setImage is on
	 * screen.
	 */
	RelativeLayout imageLayout, defaultlayout, one_layout, two_layout,
			three_layout, four_layout, five_layout, six_layout, seven_layout,
			eight_layout, nine_layout, ten_lauyout, eleven_layout,
			twelve_layout, thirteen_layout, fourteen_layout, fifteen_layout,
			sixteen_layout, seventeen_layout, eighteen_layout;
	HorizontalScrollView sizeScroll, styleScroll;
	/**
	 * Read once when the instance is created. showAdMob compares it with 23 to choose how the ad
	 * request is built.
	 */
	int currentapiVersion = Build.VERSION.SDK_INT;
	/**
	 * Uncopied capture of the sticker container taken by the share button; the watermark is drawn
	 * on a separate bitmap, not on this one.
	 */
	Bitmap frame1shot_save;
	Bitmap tempBitmap, markedImage;

	AdView mAdView;

	/**
	 * done commits the previewed filter into resizeimage. cancel_button closes the function bar
	 * without undoing rotation, zoom or flips.
	 */
	ImageButton done, cancel_button;
	/**
	 * Only rotateOneSkbr and zoomOneSkbr get change listeners in onCreate. The other two are only
	 * ever hidden, by the tap listener set in imageOneClick.
	 */
	SeekBar rotateOneSkbr, rotaeTwoSkbr, zoomOneSkbr, zoomTwoSkbr;

	/**
	 * ok_button closes the function bar, helpbtn shows the help overlay, and cancelSticker closes
	 * the sticker panels while keeping placed stickers.
	 */
	ImageButton ok_button, helpbtn, cancelSticker;

	/**
	 * sticker opens the category folder, function_button opens the rotate, zoom and flip bar, and
	 * share runs the save-and-share flow.
	 */
	ImageView sticker, function_button, frameImageView, share;

	ImageButton remove_image_scroll;

	/**
	 * onCreate sets inflater from the system service, and the sticker button replaces it with
	 * LayoutInflater.from. changeTreeFrames and stickerButtonClick use whichever value it holds
	 * when they run.
	 */
	LayoutInflater inflater, textInflator;

	/**
	 * Receives every StickerView with full-size layout parameters. share captures this view's
	 * drawing cache, so whatever it draws ends up in the shared and saved image.
	 */
	private RelativeLayout mContentRootView;

	/**
	 * The sticker currently in edit mode. setCurrentEdit sets it whenever a sticker is added, so
	 * it is non-null once any sticker exists. The onEdit callback in addStickerView relies on
	 * that, because it calls setInEdit on it without a null check.
	 */
	private StickerView mCurrentView;

	/**
	 * Stickers in the order they were added. onDeleteClick takes one out and onTop moves one to
	 * the end. Changing the order here does not change the child order inside mContentRootView.
	 */
	private ArrayList<View> mViews;

	TextView sticker_textV, rotate_textV, zoom_textV, adjust_textV,
			couple_textV, flip_textV, text_textV, swap_textV, save_textV,
			reset_textV;

	RelativeLayout layout, lLayout;
	/**
	 * Holds the last result of setImagePostitionforone or setImagePostitionfortwo. Those methods
	 * only fill it, and applying it to a view is left to the caller.
	 */
	RelativeLayout.LayoutParams params;
	/**
	 * Every sticker strip builder sets this to true when it runs.
	 */
	boolean sticker_set = false;
	int color = Color.YELLOW;
	RelativeLayout iv1_layout, iv2_layout;
	/**
	 * The frame thumbnail strip. The effect button and the function button hide it, and the frame
	 * button shows it.
	 */
	private View imageScroll;
	/**
	 * iv1 is rebound to the image view of each newly attached frame. The rotate, zoom, flip, reset
	 * and done handlers read the field when they run, so they act on the frame currently shown.
	 */
	TouchImageView iv1, iv2;
	ImageView imageView1, imageView2, imageView3, imageView4,
			imageView5, imageView6, imageView7, imageView8, imageView9,
			imageView10, imageView11, imageView12, imageView13, imageView14,
			imageView15, imageView16, imageView17, imageView18, imageView19,
			imageView20, imageView21, imageView22, imageView23, imageView24;
	String path;
	/**
	 * The File last written by SaveImage.
	 */
	File isfile;
	Typeface typeface;
	int f = 0;
	RelativeLayout setImage, setImage1, setImage2, setImage3, setImage4;
	/**
	 * Set to the freshly decoded bitmap each time an image comes back from the gallery picker.
	 */
	Bitmap updateImage = null;
	EditText editText;
	Intent intent;
	/**
	 * uri is copied from MainActivity.outputFileUri in onCreate. On API 24 and later, a non-null
	 * value makes the EXIF angle come from this URI instead of the file path.
	 */
	Uri uri, selectedImageUri, editedImageUri;
	public static Uri updateduri;
	boolean update;

	CharSequence[] items = { "Open Photo Editor", "Choose Photos", "Cancel" };
	ImageView effectbtn, gallerybtn, framebtn;
	Button colorbtn;
	Button sizebtn;
	Button stylebtn;
	
	Button i_one_flip;
	ImageView iv11, iv21;
	Button image_one_rotate, image_one_zoom;
	/**
	 * width and height receive the display size in pixels in onCreate, and calculated_width and
	 * calculated_height are derived from them.
	 */
	float image_height, image_width, width, height;
	Button tilt;
	/**
	 * One-based index of the view to highlight: 1 means imageView1 and 24 means imageView24. As a
	 * plain int field it holds 0 until something assigns it, and 0 matches no case in
	 * applyHighlight. It holds the 1-based position of the last chosen filter, from 1 to 24, and
	 * stays 0 until a filter button is tapped.
	 */
	int count;
	
	/**
	 * The panel shown together with the function bar; the ok and cancel buttons hide it again.
	 */
	LinearLayout edit_layout;
	/**
	 * The filter from the last thumbnail tap. mGPUImage renders with it until another thumbnail is
	 * tapped.
	 */
	GPUImageFilter filter;
	/**
	 * Renders onto the GLSurfaceView bound in onCreate. The effect button gives it resizeimage,
	 * the thumbnails set its filter, and done reads the filtered bitmap back and then gives it
	 * Uri.EMPTY.
	 */
	private GPUImage mGPUImage;
	Button fuctn_reset, apply, case_button;
	Button back;
	SeekBar seekBar;
	/**
	 * Rebuilt on every filter tap, so that it always wraps the filter just set.
	 */
	GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	LinearLayout case_layout;
	/**
	 * Holds the 24 filter thumbnails. imageView1 to imageView24 are looked up inside this view
	 * rather than across the whole window.
	 */
	LinearLayout scrollmenu;
	ImageView help;
	public String imagepath;

	/**
	 * Set to 1 when the effect button opens the effect panel.
	 */
	int effectIndex = 0;
	/**
	 * function is true while the function bar is open, and ok and cancel clear it. image1touch and
	 * image2touch record which image was tapped last; imageOneClick sets the first and clears the
	 * second.
	 */
	Boolean function = false;
	Boolean image1touch = false;
	Boolean image2touch = false;
	/**
	 * Two slots that start as Uri.EMPTY. Copying the nCopies list into an ArrayList makes it
	 * modifiable, so each slot can be replaced with set.
	 */
	ArrayList<Uri> selectedGalleryUri = new ArrayList<>(Collections.nCopies(2, Uri.EMPTY));
	/**
	 * scaleWidth and scaleHeight keep the float target size from the last getAspectRatio call,
	 * before it is cut down to whole pixels in imagwidth and imageheight.
	 */
	float scaleFactor = 0.0F;
	float scaleWidth = 0.0F;
	float scaleHeight = 0.0F;
	
	/**
	 * Creates a StickerView for the drawable resId and wires its delete, edit and bring-to-top
	 * callbacks. It then adds the view over the whole container and puts it in edit mode. Every
	 * thumbnail tap in the seven sticker strips ends up here.
	 */
	private void addStickerView(int resId) {

		final StickerView stickerView = new StickerView(this);
		stickerView.setImageResource(resId);
		// Each listener captures its own stickerView, so each callback acts on the sticker that
		// raised it.
		stickerView.setOperationListener(new StickerView.OperationListener() {
			@Override
			public void onDeleteClick() {
				// The sticker is removed from both the list and the container, so it no longer
				// draws or takes part in onTop ordering.
				mViews.remove(stickerView);
				mContentRootView.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerView stickerView) {
				// The previous sticker leaves edit mode before the tapped one enters it, so only
				// the newest choice shows its edit state.
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			@Override
			public void onTop(StickerView stickerView) {
				// A sticker already last in mViews is left alone. Otherwise it is taken out and
				// appended: with stickers A, B and C in the list, onTop on A gives B, C, A.
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView stickerTemp = (StickerView) mViews.remove(position);
				// Adding at index size() appends, the same as add(stickerTemp).
				mViews.add(mViews.size(), stickerTemp);
			}
		});
		// FILL_PARENT on both axes makes each sticker view as large as the container, so sticker
		// views lie on top of one another and the last one added is drawn above the rest.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

		mContentRootView.addView(stickerView, params);

		// Recorded in the list before it becomes current, so indexOf in onTop and remove in
		// onDeleteClick can find it.
		mViews.add(stickerView);
		setCurrentEdit(stickerView);

	}

	// + Add watermark to image
		public static Bitmap addWatermark(Resources res, Bitmap source) {
			// Returns a new ARGB_8888 bitmap the size of source, with the watermark drawable near
			// its lower left corner; source itself is not drawn on. For a source 400 px high and a
			// watermark 100 px high: scale is 0.2 and the scaled height is 20. The mark is then
			// placed at x 10 and y (400 - 26) - 20 = 354.
			int w, h;
			Canvas c;
			Paint paint;
			Bitmap bmp;

			w = source.getWidth();
			h = source.getHeight();

			// we create an empty bitmap the same size as original
			bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

			// get a canvas to paint over the bitmap
			paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
					| Paint.DITHER_FLAG);
			// Drawing into a new mutable bitmap lets this work even when source is immutable.
			c = new Canvas(bmp);

			// Draw the image
			c.drawBitmap(source, 0, 0, paint);

			// Prepare to draw the watermark image
			Bitmap watermark = BitmapFactory.decodeResource(res,
					R.drawable.watermark);

			// Scale the watermark to be 5% of the height of the picture
			float scale = (float) (1.0f * h * 0.05 / watermark.getHeight());
			Matrix matrix = new Matrix();
			// The matrix starts as a pure scale, so the mapRect call below yields just the scaled
			// size of the watermark.
			matrix.postScale(scale, scale);

			// Work out the position and the dimensions of the watermark
			RectF r = new RectF(0, 0, watermark.getWidth(),
					watermark.getHeight());
			// mapRect runs before the translation is added, so r holds the scaled width and height
			// measured from the origin.
			matrix.mapRect(r);
			// h / 15 is integer division, giving 26 for h = 400. The bottom of the mark therefore
			// sits about h / 15 px above the bottom edge, and 10 px from the left edge.
			matrix.postTranslate(10, (h - h / 15) - r.height());

			// Draw the watermark
			c.drawBitmap(watermark, matrix, paint);

			// Free up the bitmap
			watermark.recycle();

			// The caller owns the returned bitmap, and source is left as it was.
			return bmp;
		}

		/**
		 * Maps the EXIF orientation tag of a file path to 90, 180 or 270 degrees for the three
		 * plain rotate values. Normal or mirrored values, a missing tag and an unreadable file all
		 * give 0.
		 */
		private float getImageOrientation(String imageFilePath) {
			// This local shadows the static field Orientation, which this method leaves untouched.
			float Orientation = 0;
			ExifInterface exif = null;
			try {
				exif = new ExifInterface(imageFilePath);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					Orientation = 270;

				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					Orientation = 180;

				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					Orientation = 90;
				}


			} catch (IOException ex) {
				// The IOException is only logged, and the method returns 0 as if the image were
				// upright.
				ex.printStackTrace();
			}
			return Orientation;
		}
		
		/**
		 * Needs the static imagwidth, imageheight and orientation to be set before the call.
		 * Returns null when the file is missing or cannot be decoded. The result is also kept in
		 * the static original.
		 */
		private Bitmap getResizedOriginalBitmap(String imagepath) 
		{
					try {
							Bitmap unscaledBitmap = null;
						BitmapFactory.Options options = new BitmapFactory.Options();
						// This first pass reads only the size into outWidth and outHeight, without
						// allocating pixels. If the file is not an image, both stay -1, the loop
						// below never runs, and the second decode returns null.
						options.inJustDecodeBounds=true;
						FileInputStream in = new FileInputStream(imagepath);
						BitmapFactory.decodeStream(in, null, options);
						// The bounds pass used up the first stream, so a new stream is opened for
						// the real decode.
						in.close();
						// These width and height locals shadow the display-size fields and track
						// the size after each halving.
						int sampling=1, width=options.outWidth, height=options.outHeight;
						int dimentionAxis=imagwidth;
							int dimentionAxis1=imageheight;
							// Halves until one more halving would bring the width down to the
							// target or below, doubling the sample size each time. For a 4000 x
							// 3000 file with a 400 px target, the steps are 2000 x 1500 (2), 1000
							// x 750 (4) and 500 x 375 (8). The next width, 250, is not above 400,
							// so decoding uses inSampleSize 8. Only the width is compared.
							while (width / 2 > dimentionAxis) { width /= 2; height/=2; sampling*=2; }
						options.inJustDecodeBounds = false;
						options.inDither = false;	
						// The sample size is always a power of two here, so the decoder uses it as
						// given.
						options.inSampleSize=sampling;
						// inScaled false keeps screen density from changing the decoded size, and
						// ARGB_8888 keeps full colour depth.
						options.inScaled=false;
						options.inPreferredConfig= Bitmap.Config.ARGB_8888;	
						in = new FileInputStream(imagepath);
						unscaledBitmap = BitmapFactory.decodeStream(in, null, options);
						in.close();
						// A file that exists but does not decode stops here with null, before the
						// static original is touched.
						if (unscaledBitmap == null) return null;
							Matrix m=new Matrix();	
							// The scale factors map the halved size onto the target box. In the
							// 4000 x 3000 example, 400 / 500 and 300 / 375 both give 0.8, so the
							// result is 400 x 300 before rotation. The factors use the loop's
							// halved width and height, not the decoded bitmap's own size.
							float fx = (float)dimentionAxis/width;
							float fy =(float)dimentionAxis1/height;
							m.postScale(fx, fy);	
							// Rotation is added after scaling in the same matrix, using the static
							// orientation. createBitmap sizes its output to the rotated bounds, so
							// 90 or 270 degrees swaps the sides: 400 x 300 becomes 300 x 400.
							m.postRotate(orientation);
							// filter true gives smoothed sampling while scaling and rotating in
							// one step.
							Bitmap r= Bitmap.createBitmap(unscaledBitmap, 0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), m, true);		
							original=r;
							return r;
								
						
					} 
					
					catch (IOException e) {
						// A missing file fails at the first FileInputStream with
						// FileNotFoundException and also lands here. Callers then store null in
						// resizeimage.
						return null;
					}
			}
		
		/**
		 * Called from addStickerView for each new sticker. The previous sticker, if there is one,
		 * leaves edit mode before the new one enters it.
		 */
		private void setCurrentEdit(StickerView stickerView) {
			if (mCurrentView != null) {
				mCurrentView.setInEdit(false);
			}
			mCurrentView = stickerView;
			stickerView.setInEdit(true);
		}

		/**
		 * condition and filteredImage are written only by shareBitmapInformation. original holds
		 * the last bitmap built by getResizedOriginalBitmap. All of these are static, so they
		 * outlive any one instance.
		 */
		static boolean condition;
		static Bitmap filteredImage;
		static Bitmap bits = null;
		static Bitmap original = null;
		/**
		 * Hands a bitmap and a flag over through static fields, so no instance is needed. Each
		 * call overwrites both values.
		 */
		public static void shareBitmapInformation(Bitmap filteredImageVal,boolean condVal)
		{
				filteredImage = filteredImageVal;
				condition = condVal;
		}
		
		/**
		 * count is the JPEG quality, from 0 to 100. A file with the same name is overwritten.
		 * Returns false when the file could not be opened or written.
		 */
		public boolean SaveImage(String fileName, int count,Bitmap b)
		{
			// Files go in a Hijab Styles folder at the top of shared external storage. mkdirs
			// returns false when the folder already exists, and that result is ignored.
			File sdCard = Environment.getExternalStorageDirectory();
			String dirPath = sdCard.toString() + "/Hijab Styles/";
			new File(dirPath).mkdirs();
			try	{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 5;
				// shareImageFileName is updated before the file is opened, so it names the
				// attempted file even when the save then fails.
				shareImageFileName = dirPath + fileName +".jpg";
				isfile = new File(dirPath, fileName+".jpg");
				
				// The FileOutputStream constructor throws FileNotFoundException when the folder
				// could not be made or cannot be written, which makes the method return false.
				FileOutputStream Fout = new FileOutputStream(isfile);
				BufferedOutputStream bos = new BufferedOutputStream(Fout);
				try
				{
					// A null b throws NullPointerException here. It is caught, the stream is still
					// closed, and the method goes on to scan the file and return true, leaving an
					// empty file.
					b.compress(Bitmap.CompressFormat.JPEG, count, bos);
					bos.flush();
				}
				catch (NullPointerException ex)
				{
				}
				finally
				{
					// Closing the buffered stream also closes the FileOutputStream under it, even
					// after a caught exception.
					bos.close();
				}
				// Asks the media scanner to add the new file to the media store, so gallery apps
				// can list it. The scan runs asynchronously, and the empty callback ignores its
				// result.
				MediaScannerConnection.scanFile(EditImageActivity.this,
						new String[] { isfile.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {
							}
						});
			} catch (FileNotFoundException e) {
				return false;
			}catch (IOException e){
				return false;
			}
			return true;
	     }
		
		Bitmap bitmap1, bitmap2;

		/**
		 * The random UUID name of the last shared image, without the .jpg extension.
		 */
		String fieName1;
		/**
		 * The full path of the last attempted save, set by SaveImage whether or not the write then
		 * works.
		 */
		String shareImageFileName;
		/**
		 * The current working image, shared statically. Done and flip replace it. Static, so every
		 * frame layout shows this same bitmap without passing it along; each frame case only reads
		 * it, so it must be assigned before any frame thumbnail is tapped. It is shared by every
		 * instance of this activity and outlives any one of them. It is cleared only when the user
		 * confirms exit.
		 */
		static Bitmap resizeimage;
		/**
		 * Target size from getAspectRatio. getResizedOriginalBitmap reads both, so they must be
		 * computed for the same file first.
		 */
		static int imagwidth, imageheight;
		/**
		 * Static, so it is set once per onCreate, again each time a gallery image is picked, and is
		 * visible without an instance.
		 */
		public static float orientation;
		public static float Orientation;
		/**
		 * Set in onCreate to the display size minus 612, divided by 612. setImagePostitionforone
		 * and setImagePostitionfortwo use them, so that a value v becomes v times the screen size
		 * over 612.
		 */
		float calculated_height, calculated_width;
		static Bitmap tempRary;

		private static final int WIDTH_SCALE_RATIO = 10;
		private static final int HEIGHT_SCALE_RATIO = 10;
		
		private int previousProcess = 0;
		private InterstitialAd mInterstitialAd;
		AdView adView;

		/**
		 * One thumbnail per frame, in the same order as the cases in changeTreeFrames: index 0
		 * attaches R.layout.one and index 17 attaches R.layout.eighteen. The strip builds a
		 * thumbnail for every entry, so a new entry also needs a case there, or tapping it does
		 * nothing.
		 */
		public int[] frameArray = { R.drawable.thumb1, R.drawable.thumb2,
				R.drawable.thumb3, R.drawable.thumb4, R.drawable.thumb5,
				R.drawable.thumb6, R.drawable.thumb7, R.drawable.thumb8,
				R.drawable.thumb9, R.drawable.thumb10, R.drawable.thumb11,
				R.drawable.thumb12, R.drawable.thumb13, R.drawable.thumb14,
				R.drawable.thumb15, R.drawable.thumb16, R.drawable.thumb17,
				R.drawable.thumb18 };
		
		/**
		 * Read by hatschange. Its 13 entries match cases 0 to 12 there.
		 */
		int[] hatsimages = 
			{ 
				R.drawable.hats1,R.drawable.hats2, R.drawable.hats3,
				R.drawable.hats4, R.drawable.hats5, R.drawable.hats6,
				R.drawable.hats7, R.drawable.hats8, R.drawable.hats9,
				R.drawable.hats10, R.drawable.hats11, R.drawable.hats12,
				R.drawable.hats13 };
		
		/**
		 * Read by heart_paternchange. Its 26 entries match cases 0 to 25 there.
		 */
		int[] heart_paternArray = { R.drawable.heart_patern1,
			R.drawable.heart_patern2, R.drawable.heart_patern3,
			R.drawable.heart_patern4, R.drawable.heart_patern5,
			R.drawable.heart_patern6, R.drawable.heart_patern7,
			R.drawable.heart_patern8, R.drawable.heart_patern9,
			R.drawable.heart_patern10, R.drawable.heart_patern11,
			R.drawable.heart_patern12, R.drawable.heart_patern13,
			R.drawable.heart_patern14, R.drawable.heart_patern15,
			R.drawable.heart_patern16, R.drawable.heart_patern17,
			R.drawable.heart_patern18, R.drawable.heart_patern19,
			R.drawable.heart_patern20, R.drawable.heart_patern21,
			R.drawable.heart_patern22, R.drawable.heart_patern23,
			R.drawable.heart_patern24, R.drawable.heart_patern25,
			R.drawable.heart_patern26 };


		/**
		 * Read by heartchange. Its 10 entries match cases 0 to 9 there.
		 */
		int[] heartArray = { R.drawable.heart1, R.drawable.heart2,
				R.drawable.heart3, R.drawable.heart4, R.drawable.heart5,
				R.drawable.heart6, R.drawable.heart7, R.drawable.heart8,
				R.drawable.heart9, R.drawable.heart10 };

		
		/**
		 * Read by insectchange. Its 19 entries match cases 0 to 18 there.
		 */
		int[] insectsArray = { R.drawable.insects1, R.drawable.insects2,
				R.drawable.insects3, R.drawable.insects4, R.drawable.insects5,
				R.drawable.insects6, R.drawable.insects7, R.drawable.insects8,
				R.drawable.insects9, R.drawable.insects10, R.drawable.insects11,
				R.drawable.insects12, R.drawable.insects13,
				R.drawable.insects14, R.drawable.insects15,
				R.drawable.insects16, R.drawable.insects17,
				R.drawable.insects18, R.drawable.insects19

		};

		/**
		 * Read by msgchange. Its 18 entries match cases 0 to 17 there.
		 */
		int[] msgArray = { R.drawable.msg1, R.drawable.msg2, R.drawable.msg3,
				R.drawable.msg4, R.drawable.msg5, R.drawable.msg6,
				R.drawable.msg7, R.drawable.msg8, R.drawable.msg9,
				R.drawable.msg10, R.drawable.msg11, R.drawable.msg12,
				R.drawable.msg13, R.drawable.msg14, R.drawable.msg15,
				R.drawable.msg16, R.drawable.msg17, R.drawable.msg18

		};

		/**
		 * Read by rosechange. Its 10 entries match cases 0 to 9 there.
		 */
		int[] roseArray = { R.drawable.rose1, R.drawable.rose2,
				R.drawable.rose3, R.drawable.rose4, R.drawable.rose5,
				R.drawable.rose6, R.drawable.rose7, R.drawable.rose8,
				R.drawable.rose9, R.drawable.rose10 };
		
		
		/**
		 * Read by bowchange. Its 18 entries match cases 0 to 17 there.
		 */
		int[] bowArray = { R.drawable.bow1,R.drawable.bow2, R.drawable.bow3,
				R.drawable.bow4, R.drawable.bow5,R.drawable.bow6, R.drawable.bow7,
				R.drawable.bow8, R.drawable.bow9, R.drawable.bow10,
				R.drawable.bow11, R.drawable.bow12,R.drawable.bow13, 
				R.drawable.bow14 ,R.drawable.bow15, R.drawable.bow16, 
				R.drawable.bow17,R.drawable.bow18 };
		

    // Shows the highlight drawable on the image view selected by count,
    // and the normal effect drawable on all the others.
    public void applyHighlight() {
        // Each case writes all 24 views, so the previous highlight is cleared whatever it was.
        // Going from count 5 to 12, case 12 puts effect5 back on imageView5 and the highlight on
        // imageView12. All 24 fields must have been looked up in onCreate before the first call.
        switch (count) {
            // count 1 comes from a tap on the thumbnail with id R.id.one, handled in onClick.
            case 1:
                imageView1.setImageResource(R.drawable.highlight);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 2:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.highlight);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 3:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.highlight);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 4:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.highlight);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 5:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.highlight);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 6:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.highlight);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 7:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.highlight);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 8:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.highlight);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 9:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.highlight);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 10:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.highlight);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 11:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.highlight);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 12:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.highlight);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 13:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.highlight);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 14:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.highlight);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 15:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.highlight);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 16:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.highlight);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 17:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.highlight);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 18:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.highlight);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            // count 19 comes from the thumbnail with id R.id.ninteen.
            case 19:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.highlight);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 20:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.highlight);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 21:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.highlight);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 22:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.highlight);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            case 23:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.highlight);
                imageView24.setImageResource(R.drawable.effect24);
                break;
            // 24 is the highest value onClick assigns, from the thumbnail with id R.id.twentyfour.
            case 24:
                imageView1.setImageResource(R.drawable.effect1);

                imageView2.setImageResource(R.drawable.effect2);
                imageView3.setImageResource(R.drawable.effect3);
                imageView4.setImageResource(R.drawable.effect4);
                imageView5.setImageResource(R.drawable.effect5);
                imageView6.setImageResource(R.drawable.effect6);
                imageView7.setImageResource(R.drawable.effect7);

                imageView8.setImageResource(R.drawable.effect8);
                imageView9.setImageResource(R.drawable.effect9);
                imageView10.setImageResource(R.drawable.effect10);
                imageView11.setImageResource(R.drawable.effect11);
                imageView12.setImageResource(R.drawable.effect12);
                imageView13.setImageResource(R.drawable.effect13);
                imageView14.setImageResource(R.drawable.effect14);
                imageView15.setImageResource(R.drawable.effect15);
                imageView16.setImageResource(R.drawable.effect16);
                imageView17.setImageResource(R.drawable.effect17);
                imageView18.setImageResource(R.drawable.effect18);
                imageView19.setImageResource(R.drawable.effect19);
                imageView20.setImageResource(R.drawable.effect20);

                imageView21.setImageResource(R.drawable.effect21);
                imageView22.setImageResource(R.drawable.effect22);
                imageView23.setImageResource(R.drawable.effect23);
                imageView24.setImageResource(R.drawable.highlight);
                break;
            default:
                break;
        }
        }


    // Fills the bow layout with thumbnails; tapping one adds that bow as a sticker.
    public void bowchange()
    {
        sticker_set=true;
        // Looked up by id across the whole window, so the bow layout must already be attached.
        // stickerButtonClick adds the freshly inflated layout to sticker_scroll before calling
        // this method.
        final LinearLayout bow= (LinearLayout)findViewById(R.id.bow_layout);

        // Adds one thumbnail per bowArray entry to whatever the layout already holds. The strip
        // starts empty only because stickerButtonClick inflates a new layout for each visit.
        for(int i=0;i<bowArray.length;i++) {

            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // The full-size drawable is decoded, then stretched to exactly 100 x 100 px whatever
            // its aspect ratio.
            Bitmap b = BitmapFactory.decodeResource(getResources(), bowArray[i]);
            Bitmap lowRes = Bitmap.createScaledBitmap(b, 100, 100, true);

            img.setImageBitmap(lowRes);
            // getDrawable(int) is deprecated, and the class-level suppression hides that warning.
            img.setBackground(getResources().getDrawable(R.drawable.colorframe));
            bow.addView(img);


            // Copied into a final local, so each click listener captures this pass's index rather
            // than the loop variable.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    // Hides the sticker cancel bar, since the pick below closes the sticker panels
                    // anyway.
                    if( cancelLayout.getVisibility()==LinearLayout.VISIBLE)
                    {
                        cancelLayout.setVisibility(LinearLayout.GONE);
                    }

                    // Every case does the same thing with bowArray[finalI], so the switch only
                    // limits taps to indexes 0 to 17. An index without a case would still hide the
                    // cancel bar but would place nothing.
                    switch (finalI){
                        case 0:
                            // Places the chosen bow, shows the main bar again and closes both
                            // sticker panels, so one tap places one sticker and leaves the picker.
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 1:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 2:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 3:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 4:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 5:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 6:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 7:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 8:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 9:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 10:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 11:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 12:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 13:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 14:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 15:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 16:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;

                        case 17:
                            addStickerView(bowArray[finalI]);
                            buttonbar.setVisibility(LinearLayout.VISIBLE);
                            sticker_data.setVisibility(LinearLayout.GONE);
                            sticker_scroll.setVisibility(LinearLayout.GONE);
                            break;
                    }
                }
            });

        }
    }


    /**
     * Fills the frame strip R.id.a with one thumbnail per frameArray entry. Tapping a thumbnail
     * swaps the frame layout inside setImage and shows resizeimage in that frame's image view. The
     * frame button runs this on every press.
     */
    public void changeTreeFrames() {
        try {

            final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.a);

            // The strip has a parent whenever it is in the view tree, so the thumbnails from an
            // earlier press are removed and repeated presses do not pile up copies.
            if (linearLayout.getParent() != null) {
                linearLayout.removeAllViews();
            }
            for (int i = 0; i < frameArray.length; i++) {
                ImageView imageView = new ImageView(EditImageActivity.this);
                // CENTER draws each thumbnail at its own size, without scaling, unlike the 100 px
                // sticker thumbnails.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(frameArray[i]);
                linearLayout.addView(imageView);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            switch (finalI) {
                                case 0:
                                    // Only asks the runtime for finalization and a collection
                                    // before a new frame is inflated; it does not release any
                                    // bitmap itself.
                                    freeMemory();
                                    // Removes the frame attached before, so the lookup by id below
                                    // cannot find an image view from the old frame.
                                    if (setImage.getParent() != null) {

                                        setImage.removeAllViews();
                                    }
                                    // Inflated with a null root, so the layout's own root
                                    // parameters are dropped. The explicit LayoutParams below give
                                    // it setImage's width and height instead.
                                    one_layout = (RelativeLayout) inflater
                                            .inflate(
                                                    R.layout.one,
                                                    null);
                                    // Copies setImage's layout width and height. If those are
                                    // MATCH_PARENT or WRAP_CONTENT, the same constants are passed
                                    // on unchanged.
                                    setImage
                                            .addView(
                                                    one_layout,
                                                    new RelativeLayout.LayoutParams(
                                                            setImage.getLayoutParams().width,
                                                            setImage.getLayoutParams().height));
                                    // The lookup across the window returns this frame's image
                                    // view. From here on, the rotate, zoom, flip, reset and done
                                    // handlers act on it.
                                    iv1 = (TouchImageView) findViewById(R.id.image1);


                                    // The new frame shows the working bitmap as it is. Rotation
                                    // and zoom set on the previous view are not carried over,
                                    // because this is a new view.
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);
                                    // Applies the 5x zoom limit and the tap listener to the new
                                    // view, which comes from the layout without them.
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
                                    // Each case looks up its own image id, R.id.image1 to
                                    // R.id.image18, which is the frame index plus one.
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
                                    // Sets the zoom limit before the bitmap. imageOneClick then
                                    // sets the same 5x limit again.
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
                                    // As in the fourteenth frame, the limit is set here and again
                                    // by imageOneClick.
                                    iv1.setMaxZoom(5f);
                                    iv1.setImageBitmap(EditImageActivity.resizeimage);

                                    imageOneClick();
                                    break;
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
                            // Inflation or lookup errors are logged and the tap has no further
                            // effect. An OutOfMemoryError thrown inside this listener is not
                            // caught here, because it is an Error and not an Exception.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // This handler covers only the building of the thumbnails. After an OutOfMemoryError
            // it requests a collection and leaves the strip partly filled.
            freeMemory();
        }
    }

	
	/**
	 * Asks for pending finalizers to run and for a garbage collection. Both are requests the
	 * runtime may ignore, and no bitmap is recycled here.
	 */
	public void freeMemory() {
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
	
	// Fits the image at imgpath into a 400 px box, keeping its aspect ratio
	public void getAspectRatio(String imgpath)
	{
		Options options = new Options();
		// Reads only the file header, so no pixels are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgpath, options);
		// For an unreadable file both sizes are -1, so the ratio is 1 and the result is a 400 x
		// 400 box.
		float aspectRatio = options.outWidth / (float) options.outHeight;
		// In landscape, 4000 x 3000 gives a ratio of 1.333, so the width is 400 and the height
		// 300. Portrait and square images take the else branch: 3000 x 4000 gives 300 x 400, and
		// 1000 x 1000 gives 400 x 400.
		if(aspectRatio>1)
		{
			scaleWidth=400;
			scaleHeight=scaleWidth/aspectRatio;
			System.out.println("Its landscape form");
		}
		else
		{
			scaleHeight=400;
			scaleWidth=scaleHeight*aspectRatio;
			System.out.println("Its potrait form");
		}
		// Cut down to whole pixels for the decoder: 500 x 333 gives 400 / 1.5015 = 266.4, which is
		// stored as 266. These are the stored sizes before EXIF rotation, so a photo tagged 90
		// degrees ends up with its sides swapped after getResizedOriginalBitmap.
		imagwidth=(int) scaleWidth;
		imageheight=(int) scaleHeight;
	}	
	
	// Returns the rotation from the EXIF orientation, or -1 when unknown
	public float getExifAngle(Uri uri)
	{
		// -1 stays as the result when no EXIF data could be opened, when the tag is absent (the
		// default 0 matches no case), or for mirrored values. onCreate stores the result in
		// orientation as it is.
		float rotate = -1;
		try 
		{
	        
	        ExifInterface ei = getExifInterface(uri);
	        if (null != ei) 
	        {
	            // The default 0 is ExifInterface's undefined value, which is not
	            // ORIENTATION_NORMAL, so an absent tag leaves rotate at -1.
	            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
	            switch (orientation) 
	            {
	                case ExifInterface.ORIENTATION_ROTATE_90:
	                    rotate = 90;
	                    break;
	                case ExifInterface.ORIENTATION_ROTATE_180:
	                    rotate = 180;
	                    break;
	                case ExifInterface.ORIENTATION_ROTATE_270:
	                    rotate = 270;
	                    break;

	                case ExifInterface.ORIENTATION_NORMAL:
	                    rotate = 0;
	                    break;

	            }
	        }
	    } 
		catch(Exception ex)
		{
			// Any exception, including one from the content resolver, is logged, and -1 is
			// returned.
			ex.printStackTrace();
	    }
		return rotate;
	}
	
	/**
	 * Opens EXIF data for file URIs by their path, and for content URIs through the content
	 * resolver on API 24 and later. Any other scheme, a content URI on an older version, or an
	 * IOException gives null.
	 */
	public ExifInterface getExifInterface(Uri uri) 
	{
        try 
        {
        	// The scheme is checked on the URI's string form.
        	String path = uri.toString(); 

        	if (path.startsWith("file://")) 
            {
                return new ExifInterface(uri.getPath());
            }
            
            // The ExifInterface constructor that takes an InputStream exists only from API 24,
            // which is why the version check is here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && path.startsWith("content://")) 
            {
                InputStream in = getContentResolver().openInputStream(uri);
                try {
                    // ExifInterface reads the tags while it is being constructed, so closing the
                    // stream in finally does not affect the returned object.
                    return new ExifInterface(in);
                } finally {
                    in.close();
                }
                
            }

        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }

        return null;
    }
	
	/**
	 * Resolves a media URI to the DATA column of its first row, or null when there is no row.
	 * managedQuery leaves the cursor's lifecycle to the activity.
	 */
	public String getPath(Uri uri) {
	    String[] projection = { MediaStore.Images.Media.DATA };
	    @SuppressWarnings("deprecation")
		Cursor cursor = managedQuery(uri, projection, null, null, null);
	    if (cursor == null) return null;
	    // getColumnIndexOrThrow throws IllegalArgumentException if the query result has no DATA
	    // column.
	    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	    if (!cursor.moveToFirst()) return null;
	    return cursor.getString(column_index);
	}
	
	/**
	 * NewApi is suppressed because View.setBackground, used below, needs API 16.
	 */
	@SuppressLint("NewApi")
	public void hatschange()
	{
		sticker_set=true;
		// Found by id across the whole window, after stickerButtonClick has attached the freshly
		// inflated hats layout. The thumbnails are added to whatever that view already holds.
		LinearLayout layout = (LinearLayout) findViewById(R.id.sticker_layout);
		
		for (int i=0;i<hatsimages.length;i++)
		{
			ImageView iv=new ImageView(this);
			// This strip uses CENTER, while the other strips use CENTER_INSIDE. Since the bitmap
			// is already 100 x 100, both show it at that size.
			iv.setScaleType(ScaleType.CENTER);
			// The full drawable is decoded and stretched to 100 x 100, whatever its aspect ratio.
			iv.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), hatsimages[i]), 100, 100, true));
			iv.setBackground(getResources().getDrawable(R.drawable.colorframe));
			layout.addView(iv);
			
			final int finalI=i;
		    iv.setOnClickListener(new OnClickListener() {

			  @Override
			public void onClick(View arg0) {
				if(cancelLayout.getVisibility()==View.VISIBLE)
				  {
					  cancelLayout.setVisibility(View.GONE);
				  }
				
				  // Every case does the same thing with its index, so the switch limits taps to
				  // indexes 0 to 12, one for each hatsimages entry.
				  switch( finalI ) {
				  
				  
				    case 0:						   
					   // Places the chosen hat, shows the main bar and closes both sticker panels.
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);
	                   break;

				    case 1:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					break;

				    case 2:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					break;

					case 3:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

				    case 4:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 5:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					
					case 6:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 7:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 8:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 9:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 10:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					
					case 11:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 12:	
					   addStickerView(hatsimages[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;	
				  
					  // An index without a case still hides the cancel bar but places nothing.
					  default:
						  break;
			         }
				}				 
			  	});		
              	}
		}
	
	/**
	 * Builds the heart pattern strip from heart_paternArray. Tapping a thumbnail places that
	 * drawable as a sticker and closes the picker.
	 */
	public void heart_paternchange()
	{
		sticker_set=true;
		// This builder fills R.id.heart_layout, while heartchange fills R.id.heart_pattern_layout;
		// keep the two ids apart when changing either one.
		LinearLayout layout = (LinearLayout) findViewById(R.id.heart_layout);
		
		for (int i=0;i<heart_paternArray.length;i++)
		{
			ImageView iv=new ImageView(this);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			// Decodes the full drawable, then stretches it to a 100 x 100 thumbnail.
			iv.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), heart_paternArray[i]), 100, 100, true));
			iv.setBackground(getResources().getDrawable(R.drawable.colorframe));
			layout.addView(iv);
			
			// A final copy of the index, so each listener keeps its own position.
			final int finalI=i;
		    iv.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View arg0) {
				  if(cancelLayout.getVisibility()==View.VISIBLE)
				  {
					  cancelLayout.setVisibility(View.GONE);
				  }
				
				  // Cases 0 to 25 cover all 26 entries of heart_paternArray.
				  switch( finalI ) {
				  
					case 0:						   
					   // Places the chosen pattern, shows the main bar and closes both sticker
					   // panels, the same as in every other case.
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);
	                   break;

				    case 1:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					break;

				    case 2:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					break;

					case 3:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

				    case 4:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 5:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					
					case 6:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 7:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 8:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 9:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 10:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					
					case 11:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;

					case 12:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;	
				   
					case 13:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;	
						   
					case 14:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;	
					   
					case 15:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;	
					
					case 16:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					   
					case 17:	
					   addStickerView(heart_paternArray[finalI]);
					   buttonbar.setVisibility(View.VISIBLE);
					   sticker_data.setVisibility(View.GONE);
					   sticker_scroll.setVisibility(View.GONE);  
					   break;
					
					case 18:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;
						
					case 19:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;
					
					case 20:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;
						
					case 21:	
						   addStickerView(heart_paternArray[finalI]);
						   buttonbar.setVisibility(View.VISIBLE);
						   sticker_data.setVisibility(View.GONE);
						   sticker_scroll.setVisibility(View.GONE);  
						   break;
						
							
				    case 22:	
						  addStickerView(heart_paternArray[finalI]);
						  buttonbar.setVisibility(View.VISIBLE);
						  sticker_data.setVisibility(View.GONE);
						  sticker_scroll.setVisibility(View.GONE);  
						break;

					case 23:	
						  addStickerView(heart_paternArray[finalI]);
						  buttonbar.setVisibility(View.VISIBLE);
						  sticker_data.setVisibility(View.GONE);
					      sticker_scroll.setVisibility(View.GONE);  
						break;

					case 24:	
						  addStickerView(heart_paternArray[finalI]);
						  buttonbar.setVisibility(View.VISIBLE);
						  sticker_data.setVisibility(View.GONE);
						  sticker_scroll.setVisibility(View.GONE);  
					    break;

					case 25:	
						  addStickerView(heart_paternArray[finalI]);
						  buttonbar.setVisibility(View.VISIBLE);
						  sticker_data.setVisibility(View.GONE);
						  sticker_scroll.setVisibility(View.GONE);  
						 break;
											
				  
					  // An index without a case still hides the cancel bar but places nothing.
					  default:
						  break;

				    
			         }
				}				 
			  	});		
              	
			}
		
		}
	

	/**
	 * Builds the heart strip from heartArray in R.id.heart_pattern_layout. Tapping a thumbnail
	 * places that heart as a sticker and closes the picker.
	 */
	public void heartchange() {
		sticker_set = true;

		// Found by id across the window, so stickerButtonClick must already have attached the
		// heart layout it inflated.
		LinearLayout insect_layout = (LinearLayout) findViewById(R.id.heart_pattern_layout);
		for (int i = 0; i < heartArray.length; i++) {
			final ImageView ii = new ImageView(this);
			ii.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			final Bitmap icon = BitmapFactory.decodeResource(
					getResources(), heartArray[i]);
			// A 100 x 100 stretched copy of the decoded drawable, used only as the thumbnail.
			Bitmap mutableBitmap = Bitmap.createScaledBitmap(icon, 100, 100,
					true);
			ii.setImageBitmap(mutableBitmap);
			ii.setBackground(getResources().getDrawable(R.drawable.colorframe));
			insect_layout.addView(ii);
			final int finalI = i;
			ii.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cancelLayout.getVisibility() == View.VISIBLE) {
						cancelLayout.setVisibility(View.GONE);
					}
					// Ten cases, one per heartArray entry. There is no default, so any other index
					// places nothing.
					switch (finalI) {
					case 0:
						// Places the chosen heart, shows the main bar and closes both sticker
						// panels.
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 1:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 2:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 3:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 4:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 5:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 6:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 7:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 8:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 9:
						addStickerView(heartArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					
					}
					
				}
			});
		}
	}

	/**
	 * Sets up the current iv1: caps its zoom at 5x and adds a tap listener that marks image one as
	 * touched, shows a short toast and hides all four seek bars. onCreate and every frame swap
	 * call it, because each frame brings a new view without these settings.
	 */
	public void imageOneClick() {
		// This limit is also the zoom that the zoom seek bar reaches at progress 40.
		iv1.setMaxZoom(5f);

		// The listener reads the seek bar fields when it is tapped, not when it is set up. That is
		// why onCreate can call this before those fields are assigned.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				image1touch = true;
				image2touch = false;
				Toast.makeText(EditImageActivity.this, "Image One Touched",
						Toast.LENGTH_SHORT).show();
				if (rotateOneSkbr.getVisibility() == View.VISIBLE) {
					rotateOneSkbr.setVisibility(View.GONE);
				}
				if (rotaeTwoSkbr.getVisibility() == View.VISIBLE) {
					rotaeTwoSkbr.setVisibility(View.GONE);
				}
				if (zoomOneSkbr.getVisibility() == View.VISIBLE) {
					zoomOneSkbr.setVisibility(View.GONE);
				}
				if (zoomTwoSkbr.getVisibility() == View.VISIBLE) {
					zoomTwoSkbr.setVisibility(View.GONE);
				}

			}
		});
	}

	/**
	 * Builds the insect strip from insectsArray in R.id.insect_layout. Tapping a thumbnail places
	 * that insect as a sticker and closes the picker.
	 */
	public void insectchange() {
		sticker_set = true;
		// Found by id across the window, after stickerButtonClick has attached the inflated insect
		// layout.
		LinearLayout insect_layout = (LinearLayout) findViewById(R.id.insect_layout);
		for (int i = 0; i < insectsArray.length; i++) {
			final ImageView ii = new ImageView(this);
			ii.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			final Bitmap icon = BitmapFactory.decodeResource(
					getResources(), insectsArray[i]);
			Bitmap mutableBitmap = Bitmap.createScaledBitmap(icon, 100, 100,
					true);
			ii.setImageBitmap(mutableBitmap);
			ii.setBackground(getResources().getDrawable(R.drawable.colorframe));
			insect_layout.addView(ii);
			// A final copy of the index, so each listener keeps its own position.
			final int finalI = i;
			ii.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cancelLayout.getVisibility() == View.VISIBLE) {
						cancelLayout.setVisibility(View.GONE);
					}
					// Cases 0 to 18 cover all 19 entries of insectsArray.
					switch (finalI) {
					case 0:
						// Places the chosen insect, shows the main bar and closes both sticker
						// panels.
						addStickerView(insectsArray[finalI]);						
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 1:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 2:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 3:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 4:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 5:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 6:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 7:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 8:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 9:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 10:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 11:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 12:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 13:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 14:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 15:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 16:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 17:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					case 18:
						addStickerView(insectsArray[finalI]);
						buttonbar.setVisibility(View.VISIBLE);
						sticker_data.setVisibility(View.GONE);
						sticker_scroll.setVisibility(View.GONE);
						break;
					
					}
				}
			});
		}
	}




    /**
     * Builds the message strip from msgArray in R.id.msg_layout. Tapping a thumbnail places that
     * message as a sticker and closes the picker.
     */
    public void msgchange() {
        sticker_set = true;
        LinearLayout top = (LinearLayout) findViewById(R.id.msg_layout);
        // Unlike the other strip builders, this one catches exceptions and logs them. Thumbnails
        // built before a failure stay in the strip.
        try {
            for (int i = 0; i < msgArray.length; i++) {
                // The final position local gives each listener its own index.
                final int position = i;
                ImageView bot = new ImageView(this);
                bot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                Bitmap btm = BitmapFactory.decodeResource(getResources(), msgArray[i]);
                Bitmap bitmap = Bitmap.createScaledBitmap(btm, 100, 100, true);
                bot.setImageBitmap(bitmap);
                bot.setBackground(getResources().getDrawable(R.drawable.colorframe));
                top.addView(bot);
                // Requests a collection after each thumbnail; the runtime may ignore the request.
                System.gc();

                bot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cancelLayout.getVisibility() == View.VISIBLE) {
                            cancelLayout.setVisibility(View.GONE);
                        }
                        // Cases 0 to 17 cover all 18 entries of msgArray. Each case also requests
                        // a collection after placing the sticker.
                        switch (position) {
                            case 0:
                                // Places the chosen message, shows the main bar and closes both
                                // sticker panels.
                                addStickerView(msgArray[position]);
                                buttonbar.setVisibility(View.VISIBLE);
                                sticker_data.setVisibility(View.GONE);
                                sticker_scroll.setVisibility(View.GONE);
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
            e.printStackTrace();
        }
    }


    /**
     * Handles only request 2000 from previewGallery; other codes, such as 21 from the share
     * button, are ignored. resultCode is not checked, so a null data is the only case treated as
     * no selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the gallery image picker
        if (requestCode == 2000) {

            if (data != null) {
                // The picker returns its choices under the images extra. With a limit of 1, the
                // first entry is the chosen image.
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                String path = images.get(0).path;

                // The orientation and aspect ratio are read from the same path before the bitmap is
                // decoded and resized.
                orientation = getImageOrientation(path);
                getAspectRatio(path);
                // If the file does not decode, null is stored in resizeimage and updateImage, and
                // the frame shows no image.
                resizeimage = getResizedOriginalBitmap(path);
                updateImage = resizeimage;
                // Shown in the frame currently attached, so the frame choice is kept when a new
                // image is loaded.
                iv1.setImageBitmap(resizeimage);
                System.out.println(resizeimage + "GALLERYyy1");

            } else {
                Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }


    /**
     * Replaces the default back action with a yes/no dialog. super is not called, so the activity
     * finishes only through the Yes button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
// set title
        alertDialogBuilder.setTitle("Exit!");
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);

        // setCancelable(false) means the back key cannot dismiss the dialog; one of the two
        // buttons must be pressed.
        alertDialogBuilder
                .setMessage("Do you really want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Drops the static working bitmap before finishing, since the static field
                        // would otherwise keep it alive after the activity is gone.
                        if (resizeimage != null) {
                            resizeimage = null;
                        }
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog and leaves the editor as it was.
                        dialog.cancel();
                    }
                });
// create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
// show it
        alertDialog.show();
    }

    /**
     * Handles taps on the 24 filter thumbnails registered in onCreate. Each tap builds its filter
     * type, shows it on the GL preview, stores its position in count and moves the highlight.
     * resizeimage is not changed until done is pressed.
     */
    @Override
    public void onClick(View view) {
        // Views with any other id fall through the switch untouched.
        switch (view.getId()) {
            case R.id.one:
                // A new filter object of this type is built on every tap, even when the same
                // thumbnail is tapped again.
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_AIMEI);
                // The image handed over by the effect button is rendered again with this filter.
                mGPUImage.setFilter(filter);
                // The adjuster wraps this filter instance, so it is rebuilt together with filter.
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                // count must be set before applyHighlight, which reads it.
                count = 1;
                applyHighlight();
                break;
            case R.id.two:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_DANHUANG);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 2;
                applyHighlight();
                break;
            case R.id.three:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_DANLAN);
                mGPUImage.setFilter(filter);

                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 3;
                applyHighlight();
                break;
            case R.id.four:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this, GPUImageFilterTools.FilterType.ACV_FUGU);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 4;
                applyHighlight();
                break;
            case R.id.five:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_GAOLENG);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 5;
                applyHighlight();
                break;
            case R.id.six:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_HUAIJIU);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 6;
                applyHighlight();
                break;
            case R.id.seven:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_JIAOPIAN);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 7;
                applyHighlight();
                break;
            case R.id.eight:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_KEAI);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 8;
                applyHighlight();
                break;
            case R.id.nine:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_LOMO);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 9;
                applyHighlight();
                break;
            case R.id.ten:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_MORENJIAQIANG);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 10;
                applyHighlight();
                break;
            case R.id.eleven:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_NUANXIN);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 11;
                applyHighlight();
                break;
            case R.id.twelve:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_QINGXIN);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 12;
                applyHighlight();
                break;
            case R.id.thirteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_RIXI);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 13;
                applyHighlight();
                break;
            case R.id.fourteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_WENNUAN);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 14;
                applyHighlight();
                break;
            case R.id.fifteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES01);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 15;
                applyHighlight();
                break;
            case R.id.sixteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES02);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 16;
                applyHighlight();
                break;
            case R.id.seventeen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_CURVES03);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 17;
                applyHighlight();
                break;

            case R.id.eighteen:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_AQUA);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 18;
                applyHighlight();
                break;
            // Position 19 belongs to the thumbnail with id R.id.ninteen.
            case R.id.ninteen:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_ARROW);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 19;
                applyHighlight();
                break;
            case R.id.twenty:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.AV_BERRY);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 20;
                applyHighlight();
                break;
            case R.id.twentyone:
                filter = GPUImageFilterTools.createFilterForType(
                        EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_GREEN);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 21;
                applyHighlight();
                break;
            case R.id.twentytwo:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_MIXED);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 22;
                applyHighlight();
                break;
            case R.id.twentythree:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_YELLOW);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 23;
                applyHighlight();
                break;
            case R.id.twentyfour:
                filter = GPUImageFilterTools.createFilterForType(EditImageActivity.this,
                        GPUImageFilterTools.FilterType.ACV_ZEEBRA);
                mGPUImage.setFilter(filter);
                mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                        filter);
                count = 24;
                applyHighlight();
                break;

        }

    }


    /**
     * Sets up a full-screen portrait window, decodes the starting image, binds the views and wires
     * every button, seek bar and filter listener. The image must be decoded before the first frame
     * is attached, because that frame shows resizeimage straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_edit_image);
        // Both values are read from MainActivity's static fields. The path is used in every branch
        // below, so it must be set.
        String selectedImagePath1 = MainActivity.selectedImagePath;
        uri = MainActivity.outputFileUri;

        // On API 24 and later, a non-null output URI gives the angle through getExifAngle, which
        // can read content URIs. Otherwise, and on every older version, the angle comes from the
        // file path. Size and pixels come from the file path in every case.
        if (Build.VERSION.SDK_INT >= 24) {
            if (uri == null) {
                orientation = getImageOrientation(selectedImagePath1);
                getAspectRatio(selectedImagePath1);
                resizeimage = getResizedOriginalBitmap(selectedImagePath1);
            } else {
                // getExifAngle gives -1 rather than 0 when the angle is unknown, and the value is
                // stored as it is.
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
        // On a 1080 x 1920 screen this gives (1080 - 612) / 612 = 0.765 and (1920 - 612) / 612 =
        // 2.137. A screen 612 px wide gives 0, and a narrower screen gives a negative value.
        calculated_width = (width - 612) / 612;
        calculated_height = (height - 612) / 612;
        System.out.println("systemheight" + calculated_height + " systemwidth" + calculated_width);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The GPUImage draws into the GLSurfaceView with id surfaceView. The effect button later
        // gives it the bitmap to filter.
        mGPUImage = new GPUImage(this);
        mGPUImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));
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
        // Loaded from the app's assets; createFromAsset throws if the font file cannot be loaded.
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
        // Each thumbnail is looked up inside scrollmenu rather than across the whole window.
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
        // All 24 thumbnails share this activity as their listener, and onClick tells them apart by
        // id.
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
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever getBitmapWithFilterApplied() returns becomes the new working bitmap, so
                // later flips and effect sessions start from the filtered result rather than the
                // loaded image.
                Bitmap bitmap = mGPUImage.getBitmapWithFilterApplied();
                iv1.setImageBitmap(bitmap);
                resizeimage = bitmap;
                // The effect panel is closed only if it is open, and the preview is then given
                // Uri.EMPTY instead of the working bitmap.
                if (effectLayout.getVisibility() == View.VISIBLE) {
                    mGPUImage.setImage(Uri.EMPTY);
                    effectLayout.setVisibility(View.GONE);
                }
            }
        });

        // setImage comes from the content view and so has a parent; any child from the layout file
        // is removed before the first frame is added.
        if (setImage.getParent() != null) {
            setImage.removeAllViews();
        }
        // Inflated against setImage without attaching it, so the frame's own XML layout parameters
        // are kept. changeTreeFrames instead inflates with a null root and passes explicit
        // parameters.
        one_layout = (RelativeLayout) inflater.inflate(R.layout.one, setImage, false);
        setImage.addView(one_layout);

        // iv1 must be bound before any listener below can run, since they all use it.
        iv1 = (TouchImageView) findViewById(R.id.image1);

        // If decoding failed, resizeimage is null and the first frame starts with no image.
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
        imageScroll = findViewById(R.id.imageScroll);
        buttonbar = (LinearLayout) findViewById(R.id.buttonbar);
        removeimagescroll = (LinearLayout) findViewById(R.id.removeimagescroll);
        remove_image_scroll = (ImageButton) findViewById(R.id.image_scrollinvisible);
        // The same lookups as earlier in this method, returning the same views.
        sticker_scroll = (LinearLayout) findViewById(R.id.sticker_scroll);
        sticker_data = (LinearLayout) findViewById(R.id.sticker_data);
        // The container that receives stickers and is captured by share.
        mContentRootView = (RelativeLayout) findViewById(R.id.container);
        // Created before any listener can place a sticker. addStickerView and its callbacks assume
        // the list exists.
        mViews = new ArrayList<View>();
        gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back through onActivityResult under request code 2000.
                previewGallery();
            }
        });
        effectbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the frame strip and both sticker panels, so only the effect panel stays
                // open.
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
                // The filter preview starts from the current working bitmap, which already
                // includes earlier committed filters and flips.
                mGPUImage.setImage(resizeimage);
                effectIndex = 1;
            }
        });
        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the folder panel and the cancel bar so the user can back out without
                // placing a sticker.
                sticker_data.setVisibility(View.VISIBLE);
                if(cancelLayout.getVisibility() == View.GONE){
                    cancelLayout.setVisibility(View.VISIBLE);
                }
                // Clears the previous folder, so each press shows one fresh copy.
                sticker_data.removeAllViews();
                // inflater is replaced with one built from this activity. changeTreeFrames and
                // stickerButtonClick use this one afterwards.
                inflater = LayoutInflater.from(EditImageActivity.this);
                folderLayout = (LinearLayout) inflater.inflate(R.layout.folder, sticker_data, false);
                sticker_data.addView(folderLayout);
                // Runs after the folder is added, because stickerButtonClick finds
                // R.id.folder_layout by id in the window.
                stickerButtonClick();
            }
        });
        cancelSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes whichever sticker panels are open and restores the main bar. Stickers
                // already placed stay where they are.
                if (sticker_data.getVisibility() == View.VISIBLE) {
                    sticker_data.setVisibility(View.GONE);
                }
                if (sticker_scroll.getVisibility() == View.VISIBLE) {
                    sticker_scroll.setVisibility(View.GONE);
                }

                if(cancelLayout.getVisibility() == View.VISIBLE){
                    cancelLayout.setVisibility(View.GONE);
                }
                if (buttonbar.getVisibility() == View.GONE) {
                    buttonbar.setVisibility(View.VISIBLE);
                }
            }
        });
        framebtn = (ImageView) findViewById(R.id.framebtn);
        framebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the frame strip with its close button and hides the main bar;
                // remove_image_scroll undoes exactly these three changes.
                imageScroll.setVisibility(View.VISIBLE);
                removeimagescroll.setVisibility(View.VISIBLE);
                buttonbar.setVisibility(View.GONE);
                // Rebuilds the strip on every press; changeTreeFrames clears the old thumbnails
                // first.
                changeTreeFrames();
            }
        });
        help = (ImageView) findViewById(R.id.help);

        help.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the help overlay hides it. Returning false leaves the event
                // unconsumed.
                if (help.getVisibility() == View.VISIBLE) {
                    help.setVisibility(View.GONE);
                }
                return false;
            }
        });
        helpbtn = (ImageButton) findViewById(R.id.imageButton);

        helpbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the help overlay, which the first touch on it then hides.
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
                // The drawing cache must be enabled for getDrawingCache to return a bitmap of the
                // container.
                mContentRootView.setDrawingCacheEnabled(true);
                // Copied because destroyDrawingCache, at the end of this handler, frees the cache
                // bitmap.
                frame1shot_save = Bitmap.createBitmap(mContentRootView.getDrawingCache());
                // A watermarked copy the size of the capture; addWatermark places the mark near
                // the lower left corner.
                Bitmap mark = addWatermark(getResources(), frame1shot_save);
                // The same bitmap object goes to ShareActivity and to SaveImage, so both use the
                // same pixels.
                Bitmap catchedBitmap = Bitmap.createBitmap(mark);
                // Hands the bitmap and a label to ShareActivity through a static call, before that
                // activity is started below.
                ShareActivity.bitmapInformation(catchedBitmap,"Hijab Styles");
                System.out.println("mmmm" + frame1shot_save);
                // A random UUID gives each share its own file name, so an earlier save is not
                // overwritten.
                fieName1 = UUID.randomUUID().toString();
                // 100 is the highest JPEG quality. The toast shows only when SaveImage returns
                // true, and a failed save shows nothing.
                if (SaveImage(fieName1, 100 /* quality */, catchedBitmap))
                    Toast.makeText(getApplicationContext(), "upload sucess", Toast.LENGTH_LONG).show();
                // Frees the cache after the copies are made. Caching stays enabled for the next
                // share.
                mContentRootView.destroyDrawingCache();

                try {
                    // Started for a result under code 21, which onActivityResult does not handle.
                    Intent intent = new Intent(EditImageActivity.this, ShareActivity.class);
                    startActivityForResult(intent, 21);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        function_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // function marks the function bar as open; ok and cancel clear it again.
                function = true;
                if (functionsBar.getVisibility() == View.GONE) {
                    functionsBar.setVisibility(View.VISIBLE);
                }
                if (edit_layout.getVisibility() == View.GONE) {
                    edit_layout.setVisibility(View.VISIBLE);
                }
                // Opening the function bar closes the frame strip and hides the help button.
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
                // The rotate and zoom seek bars exclude each other: showing one hides the other.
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
                // Rotates the view about its centre by progress degrees. The bitmap in resizeimage
                // is not changed, so a frame change shows the image unrotated.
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
                // Maps progress to a zoom factor: 0 gives 1.0, 10 gives 2.0 and 40 gives 5.0, the
                // limit set in imageOneClick.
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
                // A scale of -1 on x mirrors the image left to right. createBitmap moves the
                // result back into positive coordinates, so the output has the same size as the
                // input.
                matrix.setValues(new float[]{
                        -1, 0, 0,
                        0, 1, 0,
                        0, 0, 1});
                // The source is the working bitmap, not the view's current bitmap, so two flips in
                // a row give back the unmirrored image.
                Bitmap mirrorbitmap = Bitmap.createBitmap(resizeimage, 0, 0, resizeimage.getWidth(), resizeimage.getHeight(), matrix, true);
                iv1.setImageBitmap(mirrorbitmap);
                // Stored as the new working bitmap, so later filters, frame changes and flips use
                // the mirrored image.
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
                // Resets zoom and rotation on the view only. The seek bars keep their progress,
                // and resizeimage keeps any flip or committed filter.
                iv1.resetZoom();
                iv1.setRotation(0);
            }
        });
        ok_button = (ImageButton) findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ok and cancel run the same steps: they close the function bar and its seek bars
                // and show the help button again. Rotation, zoom and flips stay applied.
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
                // Clears the same flags as the ok button.
                function = false;
                image1touch = false;
            }
        });
    }

  /**
   * Opens the album picker limited to one image. The choice comes back to onActivityResult under
   * request code 2000, which must match the check there.
   */
  public void previewGallery() {
    Intent intent = new Intent(this, AlbumSelectActivity.class);
    intent.putExtra("limit", 1);
    startActivityForResult(intent, 2000);
  }

  /**
   * Builds the rose strip from roseArray in R.id.rose_layout. Tapping a thumbnail places that rose
   * as a sticker and closes the picker.
   */
  public void rosechange() {
    sticker_set = true;

    // Found by id across the window, after stickerButtonClick has attached the inflated rose
    // layout.
    LinearLayout rose_layout = (LinearLayout) findViewById(R.id.rose_layout);

    for (int i = 0; i < roseArray.length; i++) {

      final ImageView img = new ImageView(this);
      img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      Bitmap bm = BitmapFactory.decodeResource(getResources(), roseArray[i]);
      img.setImageBitmap(Bitmap.createScaledBitmap(bm, 100, 100, true));
      img.setBackground(getResources().getDrawable(R.drawable.colorframe));
      rose_layout.addView(img);
      final int finalI = i;
      img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (cancelLayout.getVisibility() == View.VISIBLE) {
            cancelLayout.setVisibility(View.GONE);
          }
          // Cases 0 to 9 cover the ten entries of roseArray.
          switch (finalI) {


            case 0:
              // Places the chosen rose, shows the main bar and closes both sticker panels.
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 1:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 2:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 3:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 4:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 5:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 6:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 7:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 8:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
            case 9:
              addStickerView(roseArray[finalI]);
              buttonbar.setVisibility(View.VISIBLE);
              sticker_data.setVisibility(View.GONE);
              sticker_scroll.setVisibility(View.GONE);
              break;
          }
        }
      });
    }
  }

  // Scales size and margins by the screen ratio; the height only gets half of the ratio.
  public void setImagePostitionforone(int y, int x, int x1, int y1, ImageView img) {
    // y + y * calculated_width equals y times the screen width over 612, so on a 1080 px wide
    // screen 100 becomes 176. On a 1920 px tall screen, x = 100 gives 100 + 100 * 2.137 / 2 = 206,
    // and a top margin y1 = 100 gives 313. Only params is set; img is not touched.
    params = new RelativeLayout.LayoutParams((int) (y + (y * calculated_width)),
        (int) (x + (x * calculated_height / 2.0F)));
    params.leftMargin = (int) (x1 + (x1 * calculated_width));
    params.topMargin = (int) (y1 + (y1 * calculated_height));
  }

  /**
   * The same arithmetic as setImagePostitionforone. It also leaves img untouched and puts the
   * result in params.
   */
  public void setImagePostitionfortwo(int y, int x, int x1, int y1, ImageView img) {
    params = new RelativeLayout.LayoutParams((int) (y + (y * calculated_width)),
        (int) (x + (x * calculated_height / 2.0F)));
    params.leftMargin = (int) (x1 + (x1 * calculated_width));
    params.topMargin = (int) (y1 + (y1 * calculated_height));
  }

  /**
   * Loads a banner into R.id.adView. The two branches differ only in how the ad request is built,
   * split at API level 23.
   */
  public void showAdMob() {

    if (currentapiVersion > 23) {
      mAdView = (AdView) findViewById(R.id.adView);

      AdRequest adrequest = new AdRequest.Builder()
          .setRequestAgent("android_studio:ad_template")

          .build();
      // loadAd starts an asynchronous request; the banner fills once an ad arrives.
      mAdView.loadAd(adrequest);

    } else {


      mAdView = (AdView) findViewById(R.id.adView);

      AdRequest adrequest = new AdRequest.Builder()
          .addTestDevice("YOUR_TEST_DEVICE_ID")
          .build();
      mAdView.loadAd(adrequest);

    }

  }
  /**
   * Fills the folder strip with one thumbnail per sticker category. Tapping one replaces the
   * contents of sticker_scroll with a fresh layout for that category and calls the category's
   * builder.
   */
  public void stickerButtonClick() {
    // Found by id in the window, so this works only after the folder layout has been added to
    // sticker_data, as the sticker button does before calling.
    LinearLayout folder_layout = (LinearLayout) findViewById(R.id.folder_layout);

    // The order matters: index 0 opens hats, 1 heart patterns, 2 hearts, 3 insects, 4 messages, 5
    // roses and 6 bows, matching the cases below.
    Integer[] thumbIds = {R.drawable.hats1, R.drawable.heart_patern3, R.drawable.heart1,
        R.drawable.insects5, R.drawable.msg1, R.drawable.rose1, R.drawable.bow1};

    for (int i = 0; i < thumbIds.length; i++) {

      final ImageView img = new ImageView(this);
      img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      Bitmap bm = BitmapFactory.decodeResource(getResources(), thumbIds[i]);
      img.setImageBitmap(Bitmap.createScaledBitmap(bm, 100, 100, true));
      img.setBackground(getResources().getDrawable(R.drawable.colorframe));
      folder_layout.addView(img);
      final int finalI = i;
      img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          switch (finalI) {

            case 0: {
              sticker_scroll.setVisibility(View.VISIBLE);
              // Earlier category layouts are removed first, so only one category is attached at a
              // time and the builder's lookup by id finds the new one.
              sticker_scroll.removeAllViews();
              hatsLayout = (LinearLayout) inflater.inflate(R.layout.hats_layout, sticker_scroll, false);

              // Added before hatschange runs, because that method looks up its strip by id and
              // needs it attached.
              sticker_scroll.addView(hatsLayout);
              hatschange();
            }
            break;

            case 1: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              heartsPattern = (LinearLayout) inflater.inflate(R.layout.heart_patern, sticker_scroll, false);

              // Attached before heart_paternchange, which finds R.id.heart_layout by id.
              sticker_scroll.addView(heartsPattern);
              heart_paternchange();
            }
            break;

            case 2: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              heartLayout = (LinearLayout) inflater.inflate(R.layout.heart, sticker_scroll, false);

              // Attached before heartchange, which finds R.id.heart_pattern_layout by id.
              sticker_scroll.addView(heartLayout);
              heartchange();
            }
            break;

            case 3: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              insectLayout = (LinearLayout) inflater.inflate(R.layout.insects, sticker_scroll, false);

              // Attached before insectchange, which finds R.id.insect_layout by id.
              sticker_scroll.addView(insectLayout);
              insectchange();
            }
            break;

            case 4: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              msgLayout = (LinearLayout) inflater.inflate(R.layout.message, sticker_scroll, false);

              // Attached before msgchange, which finds R.id.msg_layout by id.
              sticker_scroll.addView(msgLayout);
              msgchange();
            }
            break;

            case 5: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              roseLayout = (LinearLayout) inflater.inflate(R.layout.rose, sticker_scroll, false);

              // Attached before rosechange, which finds R.id.rose_layout by id.
              sticker_scroll.addView(roseLayout);
              rosechange();
            }
            break;

            case 6: {

              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              bowLayout = (LinearLayout) inflater.inflate(R.layout.bow, sticker_scroll, false);

              // Attached before bowchange, which finds R.id.bow_layout by id.
              sticker_scroll.addView(bowLayout);

              bowchange();
            }
            break;
          }
        }
      });
    }
  }
}
