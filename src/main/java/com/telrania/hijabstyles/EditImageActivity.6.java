package com.telrania.hijabstyles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

public class EditImageActivity extends Activity implements View.OnClickListener {
	/**
	 * The order here is the tap index: the thumbnail at position i adds heartArray[i] as a
	 * sticker.
	 */
	int[] heartArray = new int[] { R.drawable.heart1, R.drawable.heart2,
			R.drawable.heart3, R.drawable.heart4, R.drawable.heart5,
			R.drawable.heart6, R.drawable.heart7, R.drawable.heart8,
			R.drawable.heart9, R.drawable.heart10 };
	boolean sticker_set = false;

	TouchImageView iv1;
	LinearLayout buttonbar, sticker_data;
	SeekBar rotateOneSkbr, rotaeTwoSkbr, zoomOneSkbr, zoomTwoSkbr;
	/**
	 * Both flags start false, so no image counts as selected until a tap.
	 */
	Boolean image1touch = false;
	Boolean image2touch = false;

	LinearLayout sticker_scroll,cancelLayout;

	/**
	 * Fills the heart picker with one tappable thumbnail per entry in heartArray, and marks that a
	 * sticker picker has been built.
	 */
	public void heartchange() {
		sticker_set = true;

		LinearLayout insect_layout = (LinearLayout) findViewById(R.id.heart_pattern_layout);
		for (int i = 0; i < heartArray.length; i++) {
			final ImageView ii = new ImageView(this);
			ii.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			final Bitmap icon = BitmapFactory.decodeResource(
					getResources(), heartArray[i]);
			// Every thumbnail is forced to 100 by 100 pixels with filtering, so non-square artwork
			// is stretched before CENTER_INSIDE fits it in the view.
			Bitmap mutableBitmap = Bitmap.createScaledBitmap(icon, 100, 100,
					true);
			ii.setImageBitmap(mutableBitmap);
			ii.setBackground(getResources().getDrawable(R.drawable.colorframe));
			// Thumbnails are appended without clearing the layout first, so each call to
			// heartchange adds another full row.
			insect_layout.addView(ii);
			// The loop variable changes on every pass, so the listener captures this fixed copy to
			// know which sticker it belongs to.
			final int finalI = i;
			ii.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This runs before the switch, so any tap closes cancelLayout even when no
					// case matches.
					if (cancelLayout.getVisibility() == View.VISIBLE) {
						cancelLayout.setVisibility(View.GONE);
					}
					// Only indexes 0 to 9 have a case, one per entry of heartArray. A thumbnail at
					// any other index would only hide cancelLayout and add no sticker.
					switch (finalI) {
					// Every case does the same thing: add the chosen sticker, show buttonbar and
					// hide both picker panels.
					case 0:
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
	 * Caps zoom on iv1 at five times and makes a tap on it select image one.
	 */
	public void imageOneClick() {
		iv1.setMaxZoom(5f);

		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The two flags stay exclusive: selecting image one always clears image two.
				image1touch = true;
				image2touch = false;
				Toast.makeText(EditImageActivity.this, "Image One Touched",
						Toast.LENGTH_SHORT).show();
				// All four seekbars are hidden on selection, including those for image two, so
				// none stays open from an earlier choice.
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
	 * Works like heartchange, but fills insect_layout from insectsArray.
	 */
	public void insectchange() {
		sticker_set = true;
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
			// As in heartchange, each call appends another full set of thumbnails to the layout.
			insect_layout.addView(ii);
			final int finalI = i;
			ii.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cancelLayout.getVisibility() == View.VISIBLE) {
						cancelLayout.setVisibility(View.GONE);
					}
					// Only indexes 0 to 18 have a case, so a thumbnail past index 18 only hides
					// cancelLayout and adds no sticker.
					switch (finalI) {
					case 0:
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


}
