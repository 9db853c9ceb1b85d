/*
 * Keeps claim data in memory for the whole process through one shared instance that getInstance
 * returns. It holds six lists: claim types, pending and confirmed claim headers, and header,
 * detail and print mappings. Getters return the live list objects, so changes made through them
 * are seen by every other caller. Setters replace a list outright.
 */
package com.lantalio.smdms.models;

import java.util.ArrayList;
import java.util.List;

public class Claims {

    /**
     * Created when the class loads; getInstance always returns this same object.
     */
    private static final Claims ClaimsInstance = new Claims();

    /**
     * Each list starts empty rather than null, but a setter can replace it with null, after which
     * the getter returns null.
     */
    private List<ClaimTypeMasterModel> claimTypeMasterList = new ArrayList<>();
    /**
     * Pending and confirmed claims are held in separate lists; nothing here moves a claim from one
     * to the other.
     */
    private List<ClaimHeaderModel> pendingClaimsList = new ArrayList<>();
    private List<ClaimHeaderModel> confirmedClaimsList = new ArrayList<>();
    private List<ClaimMappingModel> claimHeaderMappingList = new ArrayList<>();
    private List<ClaimMappingModel> claimDetailMappingList = new ArrayList<>();

    private List<ClaimMappingModel> claimPrintMappingList = new ArrayList<>();

    public static Claims getInstance(){
        return ClaimsInstance;
    }

    public List<ClaimTypeMasterModel> getClaimTypeMasterList() {
        return claimTypeMasterList;
    }
    public void setClaimTypeMasterList(List<ClaimTypeMasterModel> claimTypeMasterList) {
        this.claimTypeMasterList = claimTypeMasterList;
    }


    public List<ClaimHeaderModel> getConfirmedClaimsList() {
        return confirmedClaimsList;
    }
    public void setConfirmedClaimsList(List<ClaimHeaderModel> confirmedClaimsList) {
        this.confirmedClaimsList = confirmedClaimsList;
    }

    public List<ClaimHeaderModel> getPendingClaimsList() {
        return pendingClaimsList;
    }
    public void setPendingClaimsList(List<ClaimHeaderModel> pendingClaimsList) {
        this.pendingClaimsList = pendingClaimsList;
    }

    public List<ClaimMappingModel> getClaimHeaderMappingList() {
        return claimHeaderMappingList;
    }
    public void setClaimHeaderMappingList(List<ClaimMappingModel> claimHeaderMappingList) {
        this.claimHeaderMappingList = claimHeaderMappingList;
    }

    public List<ClaimMappingModel> getClaimDetailMappingList() {
        return claimDetailMappingList;
    }
    public void setClaimDetailMappingList(List<ClaimMappingModel> claimDetailMappingList) {
        this.claimDetailMappingList = claimDetailMappingList;
    }

    public List<ClaimMappingModel> getClaimPrintMappingList() {
        return claimPrintMappingList;
    }
    public void setClaimPrintMappingList(List<ClaimMappingModel> claimPrintMappingList) {
        this.claimPrintMappingList = claimPrintMappingList;
    }
}
