/*
 * Shows a swipeable set of banner images, one page per banner name. Each page's image URL is the
 * release base URL from resources, plus "controller", plus the banner name up to its first dot.
 * The image is loaded through the Picasso instance obtained from CertificatePinner.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.CertificatePinner;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {
    private static final String TAG = "CustomPagerAdapter";
    private final Context context;
    private List<String> bannerList;
    private LayoutInflater mLayoutInflater;
    private String imgUrl;

    public CustomPagerAdapter(Context context, List<String> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built once per adapter, so a changed base URL string needs a new adapter.
        imgUrl = context.getResources().getString(R.string.BASE_URL_RELEASE) + "controller";
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires pager_item's root view to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);

        String customImgUri = (imgUrl + bannerList.get(position).split("\\.", 2)[0]);

        // For example "offer1.png" loads imgUrl + "offer1", and a name with no dot is used whole.
        // fit() waits until the ImageView is measured, and ad1 shows while loading and on failure.
        CertificatePinner.getInstCertificate().getCustomPicasso(context)
                .load(imgUrl + bannerList.get(position).split("\\.", 2)[0])
                .fit()
                .placeholder(R.drawable.ad1)
                .error(R.drawable.ad1)
                .into(imageView);

        // The pager expects instantiateItem to attach its page, so the view is added to the
        // container before being returned.
        container.addView(itemView);

        return itemView;
    }
}
