/*
 * Describes one quick-view menu entry and an optional list of child entries of the same type, so
 * entries can nest. The public constructors fill progressively more fields, and setters cover the
 * rest. Android's Parcelable contract lets an entry travel in a Bundle or Intent. writeToParcel
 * writes name then icons, and the Parcel constructor reads them back in that order. No other field
 * crosses the parcel, so those return at their defaults.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QuickViewVo implements Parcelable {
    private String name = "";
    private Integer icons;
    private Integer sequence;
    private Integer color;
    private boolean isActiveIcon;
    private int screenNo;
    private int moduleNo;
    private boolean seqVisible = false;
    /**
     * Starts as an empty list, and getSubMenu returns this live list, so children are added
     * through it; setSubMenu replaces the reference outright, including with null.
     */
    private ArrayList<QuickViewVo> subMenu = new ArrayList<QuickViewVo>();

    /**
     * Android locates this static field by the name CREATOR to rebuild entries and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<QuickViewVo> CREATOR = new Parcelable.Creator<QuickViewVo>() {

        public QuickViewVo createFromParcel(Parcel source) {
            return new QuickViewVo(source);
        }

        public QuickViewVo[] newArray(int size) {
            return new QuickViewVo[size];
        }
    };

    /**
     * Fields these constructors do not take keep their defaults: sequence and color null, moduleNo
     * and screenNo 0, seqVisible false and an empty subMenu.
     */
    public QuickViewVo(String name, int icons) {
        this.name = name;
        this.icons = icons;
    }

    public QuickViewVo(String name, int icons, boolean isActiveIcon) {
        this.name = name;
        this.icons = icons;
        this.isActiveIcon = isActiveIcon;
    }

    public QuickViewVo(String name, int icons, boolean isActiveIcon, Integer sequence) {
        this.name = name;
        this.icons = icons;
        this.isActiveIcon = isActiveIcon;
        this.sequence = sequence;
    }

    public QuickViewVo(String name, int icons, boolean isActiveIcon, Integer sequence, int moduleNo, int screenNo) {
        this.name = name;
        this.icons = icons;
        this.isActiveIcon = isActiveIcon;
        this.sequence = sequence;
        this.moduleNo = moduleNo;
        this.screenNo = screenNo;
    }

    /**
     * Reads must follow writeToParcel's order; sequence, color, the flags, the numbers and subMenu
     * are not in the parcel, so a round trip leaves sequence null and subMenu empty.
     */
    public QuickViewVo(Parcel parcel) {
        this.name = parcel.readString();
        this.icons = parcel.readInt();
    }

    public QuickViewVo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // icons is unboxed here, so it must be set before parceling; after the no-arg constructor
        // it is null and writeInt throws NullPointerException.
        dest.writeInt(this.icons);
    }

    public Integer getColor() {
        return color;
    }

    public Integer getIcons() {
        return icons;
    }

    public int getModuleNo() {
        return moduleNo;
    }

    public String getName() {
        return name;
    }

    public int getScreenNo() {
        return screenNo;
    }

    public Integer getSequence() {
        return sequence;
    }

    public ArrayList<QuickViewVo> getSubMenu() {
        return subMenu;
    }

    public boolean isActiveIcon() {
        return isActiveIcon;
    }

    public boolean isSeqVisible() {
        return seqVisible;
    }

    public void setActiveIcon(boolean activeIcon) {
        isActiveIcon = activeIcon;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setIcons(Integer icons) {
        this.icons = icons;
    }

    public void setModuleNo(int moduleNo) {
        this.moduleNo = moduleNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScreenNo(int screenNo) {
        this.screenNo = screenNo;
    }

    public void setSeqVisible(boolean seqVisible) {
        this.seqVisible = seqVisible;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSubMenu(ArrayList<QuickViewVo> subMenu) {
        this.subMenu = subMenu;
    }

    /**
     * Only the name, icons and isActiveIcon fields appear in this text.
     */
    @Override
    public String toString() {
        return "QuickViewVo{" +
                "name='" + name + '\'' +
                ", icons=" + icons +
                ", isActiveIcon=" + isActiveIcon +
                '}';
    }

}
