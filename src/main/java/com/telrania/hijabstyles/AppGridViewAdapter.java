/*
 * Binds a list of AppSettings into grid cells, each showing a name button and an icon loaded with
 * Picasso. Tapping a cell's icon opens that item's app id as an ACTION_VIEW intent. Inflated rows
 * are recycled through a ViewHolder kept as the view's tag. setGridData swaps the backing list and
 * makes the grid redraw.
 */
package com.telrania.hijabstyles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppGridViewAdapter extends ArrayAdapter<AppSettings> {

    private Context context;
    private int layoutResourceId;
    /**
     * getCount and getView read this list rather than the superclass's copy, so after setGridData
     * only this field holds the current items.
     */
    private ArrayList<AppSettings> appGridData = new ArrayList<AppSettings>();

    public AppGridViewAdapter(Context context, int layoutResourceId, ArrayList<AppSettings> appGridData) {
        super(context, layoutResourceId, appGridData);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.appGridData = appGridData;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder;
        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException on first inflation.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.appName = (Button) row.findViewById(R.id.appname_textView);
            holder.appIcon = (ImageView) row.findViewById(R.id.app_icon_imageview);
            row.setTag(holder);
        } else {
            // A recycled row reuses the holder tagged at inflation, so findViewById runs only once
            // per row.
            holder = (ViewHolder) row.getTag();
        }

        final AppSettings item = appGridData.get(position);
        holder.appName.setText(item.getAppName());
        Picasso.with(context).load(item.getAppiconImage()).into(holder.appIcon);
        // The listener is reset on every bind so a recycled icon opens the item it now shows, not
        // the one it showed before.
        holder.appIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = item.getAppId();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The app id is parsed as a URI; if no installed activity can view it,
                // startActivity throws ActivityNotFoundException.
                i.setData(Uri.parse(link));
                context.startActivity(i);
            }
        });

        return row;
    }

    @Override
    public int getCount() {
        return appGridData.size();
    }

    public void setGridData(ArrayList<AppSettings> appGridData) {
        this.appGridData = appGridData;
        // Makes the grid call getCount and getView again against the new list.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        Button appName;
        ImageView appIcon;
    }
}
