/*
 * Describes one share theme as a title and an image resource, and builds the full set of themes by
 * pairing two resource arrays index by index.
 */
package com.elvitro.days.bean;

import android.content.Context;

import com.elvitro.days.R;

import java.util.ArrayList;

public class ShareDayBean {

    private String title;
    private int imageId;

    /**
     * Entry i here is paired with entry i of titleIds, so both arrays need the same length, and
     * reordering one changes which image goes with which title.
     */
    private int[] imageIds = new int[]{ R.mipmap.icon_share_day1,
            R.mipmap.icon_share_day3,
            R.mipmap.icon_share_day2,
            R.mipmap.icon_share_day4};

    private int[] titleIds = new int[]{R.string.day_share_theme1,
            R.string.day_share_theme2,
            R.string.day_share_theme3,
            R.string.day_share_theme4};

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    /**
     * Each call builds new beans with titles resolved from the context's resources, ignoring this
     * instance's own title and image.
     */
    public ArrayList<ShareDayBean> getShareDayBeans(Context context){
        ArrayList<ShareDayBean> list =new ArrayList<>();
        for (int i = 0; i <imageIds.length;i++ ){
            ShareDayBean shareDayBean =new ShareDayBean();
            shareDayBean.setTitle(context.getResources().getString(titleIds[i]));
            shareDayBean.setImageId(imageIds[i]);
            list.add(shareDayBean);
        }
        return list;
    }

}
