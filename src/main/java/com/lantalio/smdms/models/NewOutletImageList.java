/*
 * Holds one image entry as an id and image string pair, and lets Android pass it between
 * components as a Parcel, rebuilt through CREATOR.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class NewOutletImageList extends BaseModel{
    /**
     * Both strings stay null after the no-argument constructor until a setter or the Parcel
     * constructor fills them.
     */
    private String imageId, image;

    public static final Parcelable.Creator<NewOutletImageList> CREATOR = new Parcelable.Creator<NewOutletImageList>() {
        @Override
        public NewOutletImageList createFromParcel(Parcel in) {
            return new NewOutletImageList(in);
        }

        @Override
        public NewOutletImageList[] newArray(int size) {
            return new NewOutletImageList[size];
        }
    };

    public NewOutletImageList(){}

    private NewOutletImageList(Parcel in) {

        // Reads in the same order writeToParcel writes, imageId then image; swapping either side
        // would put each value in the other field.
        imageId = in.readString();
        image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(image);
    }

    public String getImage() {
        return image;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
