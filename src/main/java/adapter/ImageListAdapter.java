/*
 * Backs a list with one ImageView row per entry of images, sized by images.length. getView reuses
 * a recycled ImageView when the list passes one in, so scrolling does not build a new view for
 * every row.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One row a track, in the order of images, each showing the track's image.
 */
public class ImageListAdapter extends BaseAdapter {
    public final Activity activity;
    public final int[] images;

    public ImageListAdapter(Activity activity, int[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView of any other type is dropped, and a fresh ImageView is built with the
        // activity as its context.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
