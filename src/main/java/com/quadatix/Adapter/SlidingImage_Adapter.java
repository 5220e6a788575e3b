/*
 * Supplies banner pages to a ViewPager, one page per Banner, each showing an image that Glide
 * loads from Config.BASE_URL plus the banner's image value. instantiateItem inflates a page, adds
 * it to the container and returns the view itself as the page's key object. isViewFromObject
 * matches that key by identity, and destroyItem removes the same view. All three methods depend on
 * the View serving as the key, so changing what instantiateItem returns means changing the other
 * two as well.
 */
package com.quadatix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quadatix.Model.Front.Banner;
import com.quadatix.R;
import com.quadatix.Service.Config;

import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {
    Context context;
    List<Banner> topBannerList;
    LayoutInflater layoutInflater;

    public SlidingImage_Adapter(Context context , List<Banner> topBannerList)
    {
        this.context = context;
        this.topBannerList = topBannerList;
    }
    @Override
    public int getCount() {
        // One page per banner, so an empty list gives zero pages.
        return  topBannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view==o;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is fetched from the system service on every call and kept in the field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.slidingimages_layout,null);
        final Banner item = topBannerList.get(position);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(context)
                .load(Config.BASE_URL+item.getBannerImage())
                .into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // PagerAdapter requires the page to be added to the container before it is returned.
        // destroyItem later removes this same view.
        container.addView(view ,0);
        return  view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view returned by instantiateItem, so casting it to View and
        // removing it detaches that page.
        container.removeView((View)object);
    }
}
