package com.telrania.hijabstyles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EditImageActivity extends Activity implements View.OnClickListener {

  LayoutInflater inflater;

  RelativeLayout.LayoutParams params;

  /**
   * Ten entries, matched by switch cases 0 to 9 in rosechange; an extra entry would get a
   * thumbnail whose tap does nothing.
   */
  int roseArray[] = {R.drawable.rose1, R.drawable.rose2, R.drawable.rose3, R.drawable.rose4,
      R.drawable.rose5, R.drawable.rose6, R.drawable.rose7, R.drawable.rose8, R.drawable.rose9, R.drawable.rose10};


  LinearLayout cancelLayout, msgLayout, roseLayout, hatsLayout, heartsPattern, heartLayout, insectLayout, bowLayout, buttonbar,
      sticker_scroll, sticker_data;

  RelativeLayout layout;
  boolean sticker_set = false;

  AdView mAdView;


  /**
   * Used as 1 + ratio scale factors, so 0 keeps sizes and margins as passed.
   */
  float calculated_width;
  float calculated_height;
  int currentapiVersion = Build.VERSION.SDK_INT;

  public void previewGallery() {
    Intent intent = new Intent(this, AlbumSelectActivity.class);
    // Asks the album picker for a single image; the result comes back under request code 2000.
    intent.putExtra("limit", 1);
    startActivityForResult(intent, 2000);
  }

  /**
   * Each call appends a full set of thumbnails to rose_layout, so it expects a freshly inflated
   * layout, as stickerButtonClick provides.
   */
  public void rosechange() {
    sticker_set = true;

    LinearLayout rose_layout = (LinearLayout) findViewById(R.id.rose_layout);

    for (int i = 0; i < roseArray.length; i++) {

      final ImageView img = new ImageView(this);
      img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      Bitmap bm = BitmapFactory.decodeResource(getResources(), roseArray[i]);
      // Every thumbnail is forced to 100 by 100 pixels whatever its aspect; CENTER_INSIDE then
      // fits that into the view.
      img.setImageBitmap(Bitmap.createScaledBitmap(bm, 100, 100, true));
      img.setBackground(getResources().getDrawable(R.drawable.colorframe));
      rose_layout.addView(img);
      // A final copy of i for the listener, since the loop variable keeps changing and cannot be
      // captured.
      final int finalI = i;
      img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (cancelLayout.getVisibility() == View.VISIBLE) {
            cancelLayout.setVisibility(View.GONE);
          }
          switch (finalI) {


            case 0:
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
    // Here y sets the width and x the height. With calculated_width 0.5 and y 100, the width is
    // 150; with calculated_height 0.5 and x 100, the height is 125. The result goes only into the
    // params field.
    params = new RelativeLayout.LayoutParams((int) (y + (y * calculated_width)),
        (int) (x + (x * calculated_height / 2.0F)));
    params.leftMargin = (int) (x1 + (x1 * calculated_width));
    // The top margin uses the full height ratio, unlike the height itself: y1 40 with ratio 0.5
    // gives 60.
    params.topMargin = (int) (y1 + (y1 * calculated_height));
  }

  public void setImagePostitionfortwo(int y, int x, int x1, int y1, ImageView img) {
    params = new RelativeLayout.LayoutParams((int) (y + (y * calculated_width)),
        (int) (x + (x * calculated_height / 2.0F)));
    params.leftMargin = (int) (x1 + (x1 * calculated_width));
    params.topMargin = (int) (y1 + (y1 * calculated_height));
  }

  public void showAdMob() {

    // Only API 24 and above send the request agent; older versions build the request with a test
    // device instead.
    if (currentapiVersion > 23) {
      mAdView = (AdView) findViewById(R.id.adView);

      AdRequest adrequest = new AdRequest.Builder()
          .setRequestAgent("android_studio:ad_template")

          .build();
      mAdView.loadAd(adrequest);

    } else {


      mAdView = (AdView) findViewById(R.id.adView);

      AdRequest adrequest = new AdRequest.Builder()
          .addTestDevice("YOUR_TEST_DEVICE_ID")
          .build();
      mAdView.loadAd(adrequest);

    }

  }
  public void stickerButtonClick() {
    LinearLayout folder_layout = (LinearLayout) findViewById(R.id.folder_layout);

    // The order here must match the switch cases below: index 0 opens hats and index 6 opens bow,
    // so reordering this array without reordering the cases opens the wrong category.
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
              // Clears the previous category first, so each tap shows one category's row instead
              // of stacking them.
              sticker_scroll.removeAllViews();
              // attachToRoot is false because addView attaches it next; passing true would attach
              // it here, and the later addView would then fail.
              hatsLayout = (LinearLayout) inflater.inflate(R.layout.hats_layout, sticker_scroll, false);

              sticker_scroll.addView(hatsLayout);
              hatschange();
            }
            break;

            case 1: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              heartsPattern = (LinearLayout) inflater.inflate(R.layout.heart_patern, sticker_scroll, false);

              sticker_scroll.addView(heartsPattern);
              heart_paternchange();
            }
            break;

            case 2: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              heartLayout = (LinearLayout) inflater.inflate(R.layout.heart, sticker_scroll, false);

              sticker_scroll.addView(heartLayout);
              heartchange();
            }
            break;

            case 3: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              insectLayout = (LinearLayout) inflater.inflate(R.layout.insects, sticker_scroll, false);

              sticker_scroll.addView(insectLayout);
              insectchange();
            }
            break;

            case 4: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              msgLayout = (LinearLayout) inflater.inflate(R.layout.message, sticker_scroll, false);

              sticker_scroll.addView(msgLayout);
              msgchange();
            }
            break;

            case 5: {
              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              roseLayout = (LinearLayout) inflater.inflate(R.layout.rose, sticker_scroll, false);

              sticker_scroll.addView(roseLayout);
              // The fill methods run after addView; rosechange finds its row with findViewById,
              // which only sees views already in the hierarchy.
              rosechange();
            }
            break;

            case 6: {

              sticker_scroll.setVisibility(View.VISIBLE);
              sticker_scroll.removeAllViews();
              bowLayout = (LinearLayout) inflater.inflate(R.layout.bow, sticker_scroll, false);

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
