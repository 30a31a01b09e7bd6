/*
 * Shows a ViewPager of full-page guide images. The constructor fills a private list with two
 * drawable ids, and nothing else changes it, so the pager always has two pages. Each page is
 * inflated when the pager asks for it and removed when the pager destroys it.
 */
package com.dravibex.driver.module.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dravibex.driver.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<Integer> guideImages = new ArrayList<>();

    public GuidePagerAdapter() {
        guideImages.add(R.drawable.app_guide_one);
        guideImages.add(R.drawable.app_guide_two);
    }

    @Override
    public int getCount() {
        return guideImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with a null root and then attached by hand with addView. The
        // returned view is the key that isViewFromObject compares by identity.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.modules_guide_item_guide, null);
        ImageView ivImg = inflate.findViewById(R.id.iv_img);
        ivImg.setImageResource(guideImages.get(position));
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
