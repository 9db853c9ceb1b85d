/*
 * Bundles six strings, covering claim types, pending and confirmed claims and three mappings, so
 * they can be passed as one Parcel. The class has no getters or setters, so its only assignments
 * are in the Parcel constructor; the no-arg constructor leaves all six null.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimDetailsZipModel implements Parcelable {
    private String claimTypeMaster, pendingClaim, confirmedClaim;
    private String headerMapping, detailMapping, printMapping;

    public ClaimDetailsZipModel() {
    }

    /**
     * Reads the six strings back in the same order writeToParcel writes them; a null that was
     * written comes back null.
     */
    protected ClaimDetailsZipModel(Parcel in) {
        claimTypeMaster = in.readString();
        pendingClaim = in.readString();
        confirmedClaim = in.readString();
        headerMapping = in.readString();
        detailMapping = in.readString();
        printMapping = in.readString();
    }

    public static final Creator<ClaimDetailsZipModel> CREATOR = new Creator<ClaimDetailsZipModel>() {
        @Override
        public ClaimDetailsZipModel createFromParcel(Parcel in) {
            return new ClaimDetailsZipModel(in);
        }

        @Override
        public ClaimDetailsZipModel[] newArray(int size) {
            return new ClaimDetailsZipModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in the order the Parcel constructor reads them back, so adding a
     * field means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(claimTypeMaster);
        dest.writeString(pendingClaim);
        dest.writeString(confirmedClaim);
        dest.writeString(headerMapping);
        dest.writeString(detailMapping);
        dest.writeString(printMapping);
    }
}
