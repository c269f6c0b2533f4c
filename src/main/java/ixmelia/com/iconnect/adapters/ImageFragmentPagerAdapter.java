/*
 * Pages through image files given as paths, with one ImageView per path. instantiateItem builds
 * and adds the view and returns that view as the page key. So isViewFromObject is a plain identity
 * check, and destroyItem removes that same view.
 */
package ixmelia.com.iconnect.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One page per photo path, each showing that image file.
 */
public class ImageFragmentPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageList;

    public ImageFragmentPagerAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        // The list is kept as given, not copied; getCount reads its size on each call.
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made for each page and nothing is reused; destroyItem drops it from the
        // container.
        ImageView imageView = new ImageView(context);
        // A missing or unreadable file decodes to null and leaves the page empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imageList.get(position)));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
