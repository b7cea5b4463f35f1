package com.telrania.hijabstyles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Editing screen that offers bow thumbnails and places the chosen one as a sticker.
 */
public class EditImageActivity extends Activity implements View.OnClickListener {

    /**
     * These panels and cancelLayout must be assigned before any bow thumbnail is tapped, because
     * the tap handler dereferences them without a null check.
     */
    LinearLayout buttonbar, sticker_data, sticker_scroll;
    LinearLayout cancelLayout;
    boolean sticker_set = false;

    // Fills the bow layout with thumbnails; tapping one adds that bow as a sticker.
    public void bowchange()
    {
        // Set before the thumbnails are built, so the flag is true even while the row is still
        // being filled.
        sticker_set=true;
        // The current content view must contain bow_layout; otherwise this is null and the first
        // addView fails.
        final LinearLayout bow= (LinearLayout)findViewById(R.id.bow_layout);

        // Thumbnails are appended, never cleared, so each call adds another full set to the row.
        for(int i=0;i<bowArray.length;i++) {

            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            Bitmap b = BitmapFactory.decodeResource(getResources(), bowArray[i]);
            // Forces every thumbnail to 100 by 100 pixels whatever its aspect ratio, e.g. a 300 by
            // 150 bow is stretched to a square; CENTER_INSIDE then fits that square in the view.
            Bitmap lowRes = Bitmap.createScaledBitmap(b, 100, 100, true);

            img.setImageBitmap(lowRes);
            img.setBackground(getResources().getDrawable(R.drawable.colorframe));
            bow.addView(img);


            // Captured as a final copy because the listener runs later and the loop variable is
            // reassigned by then.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    // Hides the cancel panel first so it is not left showing once a bow is placed.
                    if( cancelLayout.getVisibility()==LinearLayout.VISIBLE)
                    {
                        cancelLayout.setVisibility(LinearLayout.GONE);
                    }

                    // Only indexes 0 to 17 have a case; a thumbnail at index 18 or beyond is shown
                    // but adds nothing when tapped. Every handled case does the same thing: add
                    // the bow at that index, show the button bar and hide both sticker panels.
                    switch (finalI){
                        case 0:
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
}
