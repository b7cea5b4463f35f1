package com.telrania.hijabstyles;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.telrania.hijabstyles.view.StickerView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.a_2;
import jp.co.cyberagent.android.gpuimage.ac;

public class EditImageActivity extends Activity implements View.OnClickListener {

	LinearLayout effectLayout, msgLayout, lovequote_layout,
			heartsPattern, bowLayout, roseLayout,
			hatsLayout, insectLayout, removeimagescroll, cancelLayout,
			tree_frames;

	LinearLayout functionsBar, lovesticker_layout, folderLayout,
			textLayout, sticker_data, heartLayout, sticker_scroll,
			scrollBackground, buttonbar;

	RelativeLayout imageLayout, defaultlayout, one_layout, two_layout,
			three_layout, four_layout, five_layout, six_layout, seven_layout,
			eight_layout, nine_layout, ten_lauyout, eleven_layout,
			twelve_layout, thirteen_layout, fourteen_layout, fifteen_layout,
			sixteen_layout, seventeen_layout, eighteen_layout;
	HorizontalScrollView sizeScroll, styleScroll;
	int currentapiVersion = Build.VERSION.SDK_INT;
	Bitmap frame1shot_save;
	Bitmap tempBitmap, markedImage;

	AdView mAdView;

	ImageButton done, cancel_button;
	SeekBar rotateOneSkbr, rotaeTwoSkbr, zoomOneSkbr, zoomTwoSkbr;

	ImageButton ok_button, helpbtn, cancelSticker;

	ImageView sticker, function_button, frameImageView, share;

	ImageButton remove_image_scroll;

	LayoutInflater inflater, textInflator;

	private RelativeLayout mContentRootView;

	private StickerView mCurrentView;

	private ArrayList<View> mViews;

	TextView sticker_textV, rotate_textV, zoom_textV, adjust_textV,
			couple_textV, flip_textV, text_textV, swap_textV, save_textV,
			reset_textV;

	RelativeLayout layout, lLayout;
	RelativeLayout.LayoutParams params;
	boolean sticker_set = false;
	int color = Color.YELLOW;
	RelativeLayout iv1_layout, iv2_layout;
	private View imageScroll;
	TouchImageView iv1, iv2;
	ImageView imageView1, imageView2, imageView3, imageView4,
			imageView5, imageView6, imageView7, imageView8, imageView9,
			imageView10, imageView11, imageView12, imageView13, imageView14,
			imageView15, imageView16, imageView17, imageView18, imageView19,
			imageView20, imageView21, imageView22, imageView23, imageView24;
	String path;
	File isfile;
	Typeface typeface;
	int f = 0;
	RelativeLayout setImage, setImage1, setImage2, setImage3, setImage4;
	Bitmap updateImage = null;
	EditText editText;
	Intent intent;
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
	float image_height, image_width, width, height;
	Button tilt;
	int count;
	
	LinearLayout edit_layout;
	ac filter;
	private a_2 mGPUImage;
	Button fuctn_reset, apply, case_button;
	Button back;
	SeekBar seekBar;
	GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	LinearLayout case_layout;
	LinearLayout scrollmenu;
	ImageView help;
	public String imagepath;

	int effectIndex = 0;
	Boolean function = false;
	Boolean image1touch = false;
	Boolean image2touch = false;
	/**
	 * Two slots are filled in advance with Uri.EMPTY, so set(0) or set(1) works before both photos
	 * are chosen.
	 */
	ArrayList<Uri> selectedGalleryUri = new ArrayList<>(Collections.nCopies(2, Uri.EMPTY));
	float scaleFactor = 0.0F;
	float scaleWidth = 0.0F;
	float scaleHeight = 0.0F;
	
	/**
	 * Creates a sticker, adds it on top of the content root at full size and makes it the only
	 * sticker in edit mode. mViews and the layout must be kept in step, so deleting a sticker
	 * removes it from both.
	 */
	private void addStickerView(int resId) {

		final StickerView stickerView = new StickerView(this);
		stickerView.setImageResource(resId);
		stickerView.setOperationListener(new StickerView.OperationListener() {
			@Override
			public void onDeleteClick() {
				mViews.remove(stickerView);
				mContentRootView.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerView stickerView) {
				// mCurrentView is not null here, because setCurrentEdit has already run for this
				// sticker before any callback can fire.
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			@Override
			public void onTop(StickerView stickerView) {
				// Moves the sticker to the end of mViews only. The child order inside
				// mContentRootView is not changed by this code. A sticker that is already last
				// returns early.
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView stickerTemp = (StickerView) mViews.remove(position);
				mViews.add(mViews.size(), stickerTemp);
			}
		});
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

		mContentRootView.addView(stickerView, params);

		mViews.add(stickerView);
		setCurrentEdit(stickerView);

	}

	// + Add watermark to image
		public static Bitmap addWatermark(Resources res, Bitmap source) {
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
			c = new Canvas(bmp);

			// Draw the image
			c.drawBitmap(source, 0, 0, paint);

			// Prepare to draw the watermark image
			Bitmap watermark = BitmapFactory.decodeResource(res,
					R.drawable.watermark);

			// Scale the watermark to be 5% of the height of the picture
			float scale = (float) (1.0f * h * 0.05 / watermark.getHeight());
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);

			// Work out the position and the dimensions of the watermark
			RectF r = new RectF(0, 0, watermark.getWidth(),
					watermark.getHeight());
			// mapRect gives the scaled size of the mark. The translate is applied after the scale,
			// so its offsets are in output pixels. For h = 1000: y = 1000 - 66 - 50 = 884, where h
			// / 15 uses integer division.
			matrix.mapRect(r);
			matrix.postTranslate(10, (h - h / 15) - r.height());

			// Draw the watermark
			c.drawBitmap(watermark, matrix, paint);

			// Free up the bitmap
			watermark.recycle();

			return bmp;
		}

		/**
		 * Returns 270, 180 or 90 for the matching EXIF rotate tags. It returns 0 for normal,
		 * flipped or transposed images, and also when the file cannot be read. The result is held
		 * in a local variable, not in the static field of the same name.
		 */
		private float getImageOrientation(String imageFilePath) {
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
				ex.printStackTrace();
			}
			return Orientation;
		}
		
		/**
		 * Needs the static imagwidth, imageheight and orientation to be set before the call.
		 * Returns null only when the file is missing. The result is also kept in the static
		 * original.
		 */
		private Bitmap getResizedOriginalBitmap(String imagepath) 
		{
					try {
							Bitmap unscaledBitmap = null;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds=true;
						// This first pass reads only the dimensions, so no pixel memory is used.
						// The stream is opened again for the real decode.
						BitmapFactory.decodeStream(new FileInputStream(imagepath), null, options);
						int sampling=1, width=options.outWidth, height=options.outHeight;
						int dimentionAxis=imagwidth;
							int dimentionAxis1=imageheight;
							// Halves by powers of two while the image stays above twice the target
							// width. For example, a 4000 px width with imagwidth 720 gives 2000,
							// then 1000, so sampling = 4.
							while (width / 2 > dimentionAxis) { width /= 2; height/=2; sampling*=2; }
						options.inJustDecodeBounds = false;
						options.inDither = false;	
						options.inSampleSize=sampling;
						options.inScaled=false;
						options.inPreferredConfig= Bitmap.Config.ARGB_8888;	
						unscaledBitmap = BitmapFactory.decodeStream(new FileInputStream(imagepath), null, options);
							Matrix m=new Matrix();	
							// width and height are the halved estimates, not the decoded bitmap's
							// own size. fx and fy are independent, so the output is stretched to
							// imagwidth by imageheight. In the example, fx = 720 / 1000 = 0.72.
							float fx = (float)dimentionAxis/width;
							float fy =(float)dimentionAxis1/height;
							m.postScale(fx, fy);	
							// The rotation is applied after the scale, so for 90 or 270 degrees
							// the final width and height swap.
							m.postRotate(orientation);
							Bitmap r= Bitmap.createBitmap(unscaledBitmap, 0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), m, true);		
							original=r;
							return r;
								
						
					} 
					
					catch (FileNotFoundException e) {
						return null;
					}
			}
		
		/**
		 * Only one sticker is in edit mode at a time, so the previous one is cleared first.
		 */
		private void setCurrentEdit(StickerView stickerView) {
			if (mCurrentView != null) {
				mCurrentView.setInEdit(false);
			}
			mCurrentView = stickerView;
			stickerView.setInEdit(true);
		}

		static boolean condition;
		static Bitmap filteredImage;
		static Bitmap bits = null;
		static Bitmap original = null;
		/**
		 * Stores the bitmap in static fields, so the value is shared by every instance of this
		 * activity.
		 */
		public static void shareBitmapInformation(Bitmap filteredImageVal,boolean condVal)
		{
				filteredImage = filteredImageVal;
				condition = condVal;
		}
		
		/**
		 * count is the JPEG quality, from 0 to 100. A file with the same name is overwritten.
		 * Returns true on every path, including when the file could not be opened or written.
		 */
		public boolean SaveImage(String fileName, int count,Bitmap b)
		{
			File sdCard = Environment.getExternalStorageDirectory();
			String dirPath = sdCard.toString() + "/Hijab Styles/";
			new File(dirPath).mkdirs();
			try	{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 5;
				// This is set before the write, so it holds the path even if saving fails.
				shareImageFileName = dirPath + fileName +".jpg";
				isfile = new File(dirPath, fileName+".jpg");
				
				FileOutputStream Fout = new FileOutputStream(isfile);
				BufferedOutputStream bos = new BufferedOutputStream(Fout);
				try
				{
					// A null bitmap throws here and is swallowed, which leaves an empty file that
					// is still closed and scanned.
					b.compress(Bitmap.CompressFormat.JPEG, count, bos);
					bos.flush();
				}
				catch (NullPointerException ex)
				{
				}
				bos.close();
				// The media scan makes the new file visible to gallery apps.
				MediaScannerConnection.scanFile(EditImageActivity.this,
						new String[] { isfile.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {
							}
						});
			} catch (FileNotFoundException e) {
			}catch (IOException e){
			}
			return true;
	     }
		
		Bitmap bitmap1, bitmap2;

		String fieName1;
		String shareImageFileName;
		static Bitmap resizeimage;
		static int imagwidth, imageheight;
		public static float orientation;
		public static float Orientation;
		float calculated_height, calculated_width;
		static Bitmap tempRary;

		private static final int WIDTH_SCALE_RATIO = 10;
		private static final int HEIGHT_SCALE_RATIO = 10;
		
		private int previousProcess = 0;
		private InterstitialAd mInterstitialAd;
		AdView adView;

		public int[] frameArray = { R.drawable.thumb1, R.drawable.thumb2,
				R.drawable.thumb3, R.drawable.thumb4, R.drawable.thumb5,
				R.drawable.thumb6, R.drawable.thumb7, R.drawable.thumb8,
				R.drawable.thumb9, R.drawable.thumb10, R.drawable.thumb11,
				R.drawable.thumb12, R.drawable.thumb13, R.drawable.thumb14,
				R.drawable.thumb15, R.drawable.thumb16, R.drawable.thumb17,
				R.drawable.thumb18 };
		
		int[] hatsimages = 
			{ 
				R.drawable.hats1,R.drawable.hats2, R.drawable.hats3,
				R.drawable.hats4, R.drawable.hats5, R.drawable.hats6,
				R.drawable.hats7, R.drawable.hats8, R.drawable.hats9,
				R.drawable.hats10, R.drawable.hats11, R.drawable.hats12,
				R.drawable.hats13 };
		
		int[] heart_paternArray = { R.drawable.heart_patern11,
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


		int[] heartArray = { R.drawable.heart1, R.drawable.heart2,
				R.drawable.heart3, R.drawable.heart4, R.drawable.heart5,
				R.drawable.heart6, R.drawable.heart7, R.drawable.heart8,
				R.drawable.heart9, R.drawable.heart10 };

		
		int[] insectsArray = { R.drawable.insects1, R.drawable.insects2,
				R.drawable.insects3, R.drawable.insects4, R.drawable.insects5,
				R.drawable.insects6, R.drawable.insects7, R.drawable.insects8,
				R.drawable.insects9, R.drawable.insects10, R.drawable.insects11,
				R.drawable.insects12, R.drawable.insects13,
				R.drawable.insects14, R.drawable.insects15,
				R.drawable.insects16, R.drawable.insects17,
				R.drawable.insects18, R.drawable.insects19

		};

		int[] msgArray = { R.drawable.msg1, R.drawable.msg2, R.drawable.msg3,
				R.drawable.msg4, R.drawable.msg5, R.drawable.msg6,
				R.drawable.msg7, R.drawable.msg8, R.drawable.msg9,
				R.drawable.msg10, R.drawable.msg11, R.drawable.msg12,
				R.drawable.msg13, R.drawable.msg14, R.drawable.msg15,
				R.drawable.msg16, R.drawable.msg17, R.drawable.msg18

		};

		int[] roseArray = { R.drawable.rose1, R.drawable.rose2,
				R.drawable.rose3, R.drawable.rose4, R.drawable.rose5,
				R.drawable.rose6, R.drawable.rose7, R.drawable.rose8,
				R.drawable.rose9, R.drawable.rose10 };
		
		
		int[] bowArray = { R.drawable.bow1,R.drawable.bow2, R.drawable.bow3,
				R.drawable.bow4, R.drawable.bow5,R.drawable.bow6, R.drawable.bow7,
				R.drawable.bow8, R.drawable.bow9, R.drawable.bow10,
				R.drawable.bow11, R.drawable.bow12,R.drawable.bow13, 
				R.drawable.bow14 ,R.drawable.bow15, R.drawable.bow16, 
				R.drawable.bow17,R.drawable.bow18 };
		
}
