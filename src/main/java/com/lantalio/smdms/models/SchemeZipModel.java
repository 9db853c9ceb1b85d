/*
 * Bundles six strings, named after scheme definition, slab, slab product, distributor budget,
 * customer mapping and combi product, into one Parcelable so they pass between Android components
 * together.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeZipModel implements Parcelable {

    private String schemeDefinition;

    private String schemeSlab;

    private String schemeSlabProduct;

    private String schemeDistributorBudget;

    private String schemeCustomerMapping;

    private String schemeCombiProduct;

    public SchemeZipModel() {
    }

    /**
     * Private, so instances come from a Parcel only through CREATOR. Reads the six strings in the
     * same order writeToParcel writes them, and a string written as null comes back as null.
     */
    private SchemeZipModel(Parcel in) {
        schemeDefinition = in.readString();
        schemeSlab = in.readString();
        schemeSlabProduct = in.readString();
        schemeDistributorBudget = in.readString();
        schemeCustomerMapping = in.readString();
        schemeCombiProduct = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeDefinition);
        dest.writeString(schemeSlab);
        dest.writeString(schemeSlabProduct);
        dest.writeString(schemeDistributorBudget);
        dest.writeString(schemeCustomerMapping);
        dest.writeString(schemeCombiProduct);
    }

    public static final Creator<SchemeZipModel> CREATOR = new Creator<SchemeZipModel>() {

        @Override
        public SchemeZipModel createFromParcel(Parcel parcel) {
            return new SchemeZipModel(parcel);
        }

        @Override
        public SchemeZipModel []newArray(int i) {
            return new SchemeZipModel[i];
        }
    };
}
