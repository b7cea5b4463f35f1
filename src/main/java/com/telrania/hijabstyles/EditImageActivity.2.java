package com.telrania.hijabstyles;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * The 24 image views are held in separate fields rather than an array, so applyHighlight names
 * every view in every case. Adding a 25th view needs a new field, a new case, and one extra line
 * in each of the 24 existing cases. Otherwise the new view keeps whatever image it had when
 * another view is selected.
 */
public class EditImageActivity extends Activity implements View.OnClickListener {

    /**
     * The number in each field name pairs the view with the drawable of the same number, so
     * imageViewN shows effectN whenever it is not selected. applyHighlight depends on that pairing
     * in all 24 cases. Moving a view to another drawable means editing the line for that view in
     * every case except its own.
     */
    ImageView imageView1;

    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView6;
    ImageView imageView7;
    ImageView imageView8;
    ImageView imageView9;
    ImageView imageView10;
    ImageView imageView11;
    ImageView imageView12;
    ImageView imageView13;
    ImageView imageView14;
    ImageView imageView15;
    ImageView imageView16;
    ImageView imageView17;
    ImageView imageView18;
    ImageView imageView19;
    ImageView imageView20;
    ImageView imageView21;
    ImageView imageView22;
    ImageView imageView23;
    ImageView imageView24;
    /**
     * One-based index of the view to highlight: 1 means imageView1 and 24 means imageView24. As a
     * plain int field it holds 0 until something assigns it, and 0 matches no case in
     * applyHighlight.
     */
    int count;

    // Shows the highlight drawable on the image view selected by count,
    // and the normal effect drawable on all the others.
    public void applyHighlight() {
        // Every case rewrites all 24 views, not just the newly selected one, so the method never
        // has to know which view was highlighted before. For example, calling it with count 3 and
        // then with count 7 first puts highlight on imageView3, then puts effect3 back on
        // imageView3 and moves highlight to imageView7. Calling it twice with the same count just
        // reapplies the same 24 images.
        switch (count) {
            // Selecting a view swaps its effect drawable out entirely. While imageView1 is
            // selected it shows highlight in place of effect1, not layered over it, and effect1
            // only comes back when another count from 1 to 24 is applied.
            case 1:
                // Precondition: all 24 fields must already refer to views before any count from 1
                // to 24 reaches here. A null field throws NullPointerException partway through the
                // case. Views set before it keep their new images and views after it keep their
                // old ones, so two views can end up showing highlight at once.
                imageView1.setImageResource(R.drawable.highlight);

                // Within a case the order of these calls does not matter, because each view is set
                // exactly once and no view's image depends on another's. Each case differs from
                // the others only in which single view gets highlight.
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
                // Each case must end with break. Without it, case 1 would fall through into case 2
                // and finish with imageView2 highlighted and imageView1 back on effect1, so the
                // selection would move one place past the intended view.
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
            // 24 is the highest count that changes anything. Any larger value goes to the default
            // branch and leaves every view as it was.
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
            // Any count outside 1 to 24 lands here and changes no image. That includes the field's
            // initial 0 and any negative value. Whatever highlight an earlier call set therefore
            // stays on screen rather than being cleared, so code that wants no view selected
            // cannot get that by setting count to 0.
            default:
                break;
        }
        }

    }
