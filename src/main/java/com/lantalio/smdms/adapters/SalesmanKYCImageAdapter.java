/*
 * Lists the images held in a map from KYC code to Base64 picture, one row per code, captioned with
 * the KYC master's description. kycCodes fixes the map's key order at construction and supplies
 * the row positions. The remove button drops the same code from both the list and the shared map,
 * so the caller's map loses that image. The master list is read once, when the adapter is built.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.KycModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * KYC images collected for a salesman: the KYC type and its photo (a Base64 NO_WRAP string keyed
 * by KYC code). The remove icon takes an image out of the salesman's map, which is what is saved.
 */
public class SalesmanKYCImageAdapter extends RecyclerView.Adapter<SalesmanKYCImageAdapter.MyViewHolder> {

    private final Map<String, String> kycImageMap;
    private final List<String> kycCodes;
    private final List<KycModel> kycMasterList;

    public SalesmanKYCImageAdapter(Map<String, String> kycImageMap, Context context, String salesmanCode) {
        this.kycImageMap = kycImageMap;
        // The keys are copied into a list because positions need a fixed order. Keys added to the
        // map later never get a row.
        this.kycCodes = new ArrayList<>(kycImageMap.keySet());
        this.kycMasterList = SFADatabase.getInstance(context).getKYCMasterList();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView kycImg;
        private final TextView typeTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            kycImg = itemView.findViewById(R.id.kyc_img);
            typeTxt = itemView.findViewById(R.id.type);
            itemView.findViewById(R.id.remove_image).setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // kycCodes.remove(position) returns the removed code, which then serves as the
                    // map key, so the list and the map lose the same entry together.
                    // notifyItemRemoved updates only that row.
                    kycImageMap.remove(kycCodes.remove(position));
                    notifyItemRemoved(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.salesman_kyc_imagelist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String kycCode = kycCodes.get(position);
        holder.typeTxt.setText(getKycDesc(kycCode));
        String image = kycImageMap.get(kycCode);
        // A missing or empty image leaves the bitmap null, which clears any picture left in a
        // reused row.
        Bitmap bitmap = null;
        if (image != null && !image.isEmpty()) {
            byte[] decodedBytes = Base64.decode(image, Base64.NO_WRAP);
            // BitmapFactory returns null when the bytes are not a decodable image, which likewise
            // shows an empty image.
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        }
        holder.kycImg.setImageBitmap(bitmap);
    }

    /**
     * The KYC master's description of the code, or the code itself when the master lacks it.
     */
    private String getKycDesc(String kycCode) {
        for (KycModel kycModel : kycMasterList) {
            if (kycCode.equals(kycModel.getKycCode())) {
                return kycModel.getKycDesc();
            }
        }
        return kycCode;
    }

    @Override
    public int getItemCount() {
        return kycCodes.size();
    }
}
