package com.telrania.hijabstyles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

/**
 * This screen builds sticker thumbnail strips from drawable arrays and adds the tapped one through
 * addStickerView. It handles its own clicks.
 */
@SuppressWarnings("deprecation")
public class EditImageActivity extends Activity implements OnClickListener{

	boolean sticker_set=false;
	
	static int imageheight,imagwidth;
	float scaleWidth=0, scaleHeight = 0;
	int[] hatsimages={R.drawable.hats1,R.drawable.hats2,R.drawable.hats3,R.drawable.hats4,
			R.drawable.hats5,R.drawable.hats6,R.drawable.hats7,R.drawable.hats8,R.drawable.hats9,
			R.drawable.hats10,R.drawable.hats11,R.drawable.hats12,R.drawable.hats13};
	LinearLayout buttonbar,cancelLayout,sticker_scroll;
	LinearLayout sticker_data;
	
	/**
	 * Pending finalizers run first, so the objects they release can be reclaimed by the collection
	 * requests that follow. The VM may ignore these requests.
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
		// Only the header is read, so no pixel memory is allocated just to measure the file.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgpath, options);
		// For example, a 1600x1200 image gives 1.333, so the box is 400 wide and 300 high. A
		// 1200x1600 image gives 0.75, so the box is 400 high and 300 wide.
		float aspectRatio = options.outWidth / (float) options.outHeight;
		// A square image has a ratio of exactly 1, so it takes the portrait branch and ends up
		// 400x400.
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
		// These fields are static, so every instance sees the last size computed. The casts drop
		// the fraction, so 400/1.5 = 266.67 becomes 266.
		imagwidth=(int) scaleWidth;
		imageheight=(int) scaleHeight;
	}	
	
	// Returns the rotation from the EXIF orientation, or -1 when unknown
	public float getExifAngle(Uri uri)
	{
		// -1 marks "no usable orientation" so it is not confused with a real 0 rotation.
		float rotate = -1;
		try 
		{
	        
	        ExifInterface ei = getExifInterface(uri);
	        if (null != ei) 
	        {
	            // A missing tag defaults to 0, which matches no case and leaves -1. Mirrored and
	            // transposed orientations also leave -1.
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
			// Failures are only logged, and the caller still gets the value set so far.
			ex.printStackTrace();
	    }
		return rotate;
	}
	
	/**
	 * Returns EXIF data for a file or content URI, or null when it cannot be opened.
	 */
	public ExifInterface getExifInterface(Uri uri) 
	{
        try 
        {
        	String path = uri.toString(); 

        	if (path.startsWith("file://")) 
            {
                return new ExifInterface(path);
            }
            
            // The InputStream constructor of ExifInterface exists only from API 24, so older
            // devices get null for content URIs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && path.startsWith("content://")) 
            {
                InputStream in = getContentResolver().openInputStream(uri);
                return new ExifInterface(in);
                
            }

        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }

        // Reached for any other scheme, for content URIs below API 24, and after an IOException.
        return null;
    }
	
	/**
	 * Resolves a media URI to the DATA column of its first row. managedQuery leaves the cursor's
	 * lifecycle to the activity.
	 */
	public String getPath(Uri uri) {
	    String[] projection = { MediaStore.Images.Media.DATA };
	    @SuppressWarnings("deprecation")
		Cursor cursor = managedQuery(uri, projection, null, null, null);
	    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	    cursor.moveToFirst();
	    return cursor.getString(column_index);
	}
	
	@SuppressLint("NewApi")
	public void hatschange()
	{
		// This is set before any thumbnail is built, so it stays true even if building the strip
		// fails partway.
		sticker_set=true;
		LinearLayout layout = (LinearLayout) findViewById(R.id.sticker_layout);
		
		// Views are appended and none are removed, so each call adds another full row of
		// thumbnails.
		for (int i=0;i<hatsimages.length;i++)
		{
			ImageView iv=new ImageView(this);
			iv.setScaleType(ScaleType.CENTER);
			// Each drawable is decoded at full size and then stretched to 100x100, whatever its
			// own proportions.
			iv.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), hatsimages[i]), 100, 100, true));
			iv.setBackground(getResources().getDrawable(R.drawable.colorframe));
			layout.addView(iv);
			
			// The anonymous listener can only capture a final variable, so the loop index is
			// copied here.
			final int finalI=i;
		    iv.setOnClickListener(new OnClickListener() {

			  @Override
			public void onClick(View arg0) {
				// A tap closes the cancel panel if it is open, places the sticker, shows the
				// button bar and hides the picker.
				if(cancelLayout.getVisibility()==View.VISIBLE)
				  {
					  cancelLayout.setVisibility(View.GONE);
				  }
				
				  // Each case matches a slot in hatsimages, and all cases do the same thing. An
				  // index past 12 falls to default and does nothing, so a drawable added to the
				  // array also needs a case here.
				  switch( finalI ) {
				  
				  
				    case 0:						   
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
				  
					  default:
						  break;
			         }
				}				 
			  	});		
              	}
		}
	
	/**
	 * Builds the heart pattern strip the same way as hatschange, but the thumbnails use
	 * CENTER_INSIDE.
	 */
	public void heart_paternchange()
	{
		sticker_set=true;
		LinearLayout layout = (LinearLayout) findViewById(R.id.heart_layout);
		
		for (int i=0;i<heart_paternArray.length;i++)
		{
			ImageView iv=new ImageView(this);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), heart_paternArray[i]), 100, 100, true));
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
				
				  // Cases run from 0 to 25 and all do the same thing. Any heart_paternArray index
				  // past 25 reaches default, so its thumbnail does nothing when tapped.
				  switch( finalI ) {
				  
					case 0:						   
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
											
				  
					  default:
						  break;

				    
			         }
				}				 
			  	});		
              	
			}
		
		}
	
}
