/*
 * Keeps, in one object shared by the whole process, a reference to every master and transaction
 * part a day start brings down, so the code that fills it and the code that later stores it read
 * the same state. The single instance is built when the class is initialized and is handed out by
 * getInstance; the private constructor blocks any second copy. Each setter stores the reference it
 * is given and each getter returns that same reference, so a list changed through one caller is
 * seen by every later caller. All fields start as null and stay null until their setter runs, so
 * readers must allow for null on any part never set.
 */
package com.lantalio.smdms.models;

import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.stock.ClosingStockConfigModel;
import com.lantalio.smdms.main.stock.GeoWiseProductModel;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;

import java.util.List;
import java.util.Map;

/**
 * Everything one day start downloads, held until SFADatabase.insertSyncData stores it. A part
 * the day start's answer leaves out keeps what an earlier day start set.
 */
public class Sync {

    /**
     * No field has an initializer, so every list, map and single object reads as null, not as
     * empty, until its setter has run; a call such as getAssortmentList().size() throws
     * NullPointerException for a part that was never set.
     */
    private List<AssortmentModel> assortmentList;
    /**
     * ProductModel backs six fields here (both attribute lists and the focus brand and must sell
     * SKU product and retailer lists), so the compiler cannot catch a row put in the wrong one;
     * only the field chosen marks what a row is.
     */
    private List<ProductModel> attributeMasterList;
    private List<ProductModel> attributeValuesList;
    private List<CollectionVO> bankNamesList;
    private List<BillDeclarationDataClass> billDeclarationList;
    private List<BranchStockModel> branchStockList;
    private List<BulletinBoardModel> bulletinBoardModelList;
    private List<ClaimTypeMasterModel> claimTypeReportModelList;
    private List<ClosingStockConfigModel> closingStockConfigList;
    /**
     * Both code generator fields hold CodeGeneratorModel, so only the setter used keeps the two
     * sets apart.
     */
    private List<CodeGeneratorModel> codeGeneratorHistoryModel;
    private List<CodeGeneratorModel> codeGeneratorModel;
    private List<CompanyModel> companyDetail;
    private List<ConfigModel> configMasterList;
    private List<ContractPricingModel> contractPricingModels;
    private List<CustProdMappingModel> custProdMappingList;
    /**
     * customer and tempCustomer share CustomerModel, customerShipAddress and
     * tempCustomerShipAddress share AddressModel, and four fields share RouteModel; reading one of
     * them never includes rows set in its partner.
     */
    private List<CustomerModel> customer;
    private List<CustomerBankModel> customerBank;
    private List<RouteModel> customerRoute;
    private List<AddressModel> customerShipAddress;
    /**
     * Although its name ends in List, distBalanceList holds one DistBalanceModel, so its getter
     * yields a single object or null and never a collection to loop over.
     */
    private DistBalanceModel distBalanceList;
    private List<LobModel> distrLobList;
    /**
     * distributor holds one Distributor while distributorKyc holds a list of the same type; a
     * Distributor from either can be stored in the other without a type error.
     */
    private Distributor distributor;
    private List<Distributor> distributorKyc;
    private List<EditRateModel> editRateList;
    private List<EncodeModel> encodedKeyValueList;
    private List<ReasonVO> feedbackReasonsList;
    private List<ProductModel> focusBrandProductList;
    private List<ProductModel> focusBrandRetailerList;
    private List<GeoHierModel> geoHierLevelList;
    private List<GeoWiseProductModel> geoWiseProductList;
    private List<GSTModel> gstStateMasterList;
    private List<KycModel> kYCMasterList;
    /**
     * leaveReasonsList and reasonsList hold SalesReturnVO while feedbackReasonsList holds
     * ReasonVO, so the reason field a caller reads decides which type it gets back.
     */
    private List<SalesReturnVO> leaveReasonsList;
    private List<LobModel> lobMasterList;
    private List<LogisticStockModel> logisticMaterialStock;
    /**
     * The only Map field, keyed and valued by String; under the Map contract a key maps to at most
     * one value, so unlike the lists it cannot keep two entries for the same key.
     */
    private Map<String,String> mapGeoHierValueList;
    /**
     * Holds SubStockistModel rows, whose strings default to empty and whose amounts default to
     * 0.0, so once the list itself is non-null its rows read without null checks on those fields.
     */
    private List<SubStockistModel> mtdFieldWorkingReport;
    private List<ProductModel> mustSellSKUProductList;
    private List<ProductModel> mustSellSKURetailerList;
    /**
     * ProductsVO is shared by five fields: openingStockMaster, productsList, suggestOrderList,
     * vanSalesProductsList and vanSalesStockLoadingList. Setting the same list object into two of
     * them makes both fields point at one list, so a change through either shows in both.
     */
    private List<ProductsVO> openingStockMaster;
    private List<OrderBookingDetailsModel> orderBookingDetailsModels;
    private List<OrderBookingHeaderModel> orderBookingHeaderModels;
    private List<OrderBookingHeaderVO> orderBookingHeaderVOS;
    private List<PendingBillCollection> pendingBillCollections;
    private List<PendingBillVO> pendingBillList;
    private List<PendingCustomerVo> pendingCustomerVos;
    private List<ProFilterModel> proFilterModelList;
    private List<ProdBatchModel> prodBatchModelList;
    private List<ProdHierLvlModel> prodHierLvlModelList;
    /**
     * prodHierLvlModelList and prodHierValueList share ProdHierLvlModel; which field a row is
     * stored in is the only thing that separates the two sets.
     */
    private List<ProdHierLvlModel> prodHierValueList;
    private List<ProductMasterModel> productMasterModelList;
    private List<ProductsVO> productsList;
    private List<PurchaseInvoiceModel> purchaseReceiptDetails;
    private List<SalesReturnVO> reasonsList;
    private List<RetailerCategoryVO> retailerCategoryList;
    private List<RetailerSkuLineMasterMappingModel> retailerSkuLineMasterMappingModelList;
    private List<RetailerSkuLineMasterModel> retailerSkuLineMasterModelList;
    private List<RouteModel> routeList;
    private List<SalesDBCRNoteModel> salesDBCRNoteModels;
    /**
     * Four fields share SalesmanMasterModel; they are set and read independently, and nothing here
     * links a row in one to a row in another.
     */
    private List<SalesmanMasterModel> salesmanMasterKycList;
    private List<SalesmanMasterModel> salesmanMasterLobList;
    private List<SalesmanMasterModel> salesmanMasterModelList;
    private List<SalesmanMasterModel> salesmanMasterRouteList;
    /**
     * Three scheme fields share SchemeModel, so each must be filled through its own setter;
     * setting one never fills the others.
     */
    private List<SchemeModel> schemeCombiProductsList;
    private List<SchemeModel> schemeSlabList;
    private List<SchemeModel> schemeSlabProductList;
    private List<StockManagementInsertModel> stockManagementList;
    private List<StockOnHandModel> stockOnHandList;
    private List<ProductsVO> suggestOrderList;
    private List<SupplierModel> supplierList;
    private List<TaxMasterModel> taxMasterModelList;
    private List<TaxModel> taxModelArrayList;
    private List<CustomerModel> tempCustomer;
    private List<RouteModel> tempCustomerRoute;
    private List<AddressModel> tempCustomerShipAddress;
    private List<TempOrderBookingHeaderVo> tempOrderBookingHeaderVos;
    private List<RouteModel> tempRouteList;
    /**
     * uomMasterList and uomVansalesMasterList hold UomMasterVO, while uomMasterModelList holds the
     * separate UomMasterModel type, so the three cannot be swapped without converting rows.
     */
    private List<UomMasterVO> uomMasterList;
    private List<UomMasterModel> uomMasterModelList;
    private List<UomMasterVO> uomVansalesMasterList;
    private List<ProductsVO> vanSalesProductsList;
    private List<ProductsVO> vanSalesStockLoadingList;
    /**
     * wdInfrastructureFreezer is a list, while wdInfrastructureStorage below is a single
     * WDInfrastructure of the same type.
     */
    private List<WDInfrastructure> wdInfrastructureFreezer;
    private WDInfrastructure wdInfrastructureStorage;

    /**
     * Created eagerly while the class is initialized, which the JVM does once under its own lock,
     * so every thread that calls getInstance gets this same object; being final, the reference can
     * never be replaced.
     */
    private static final Sync ourInstance = new Sync();

    /**
     * Returns the one shared object on every call. Sync has no reset method, so a caller that
     * wants a part emptied must call its setter, for example with null or an empty list.
     */
    public static Sync getInstance() {
        return ourInstance;
    }

    /**
     * Private, so no caller can build a second Sync; together with the eager instance above,
     * getInstance is the only way to reach these fields.
     */
    private Sync() {
    }

    /**
     * Every getter here returns the stored reference itself, not a copy, so adding to or clearing
     * the returned list changes what every other reader of Sync sees.
     */
    public List<AssortmentModel> getAssortmentList() {
        return assortmentList;
    }

    /**
     * Every setter here replaces the whole field with the reference passed, keeping nothing of the
     * earlier contents and making no copy. A later change to the caller's own list therefore shows
     * up here, and passing null clears that part.
     */
    public void setAssortmentList(List<AssortmentModel> assortmentList) {
        this.assortmentList = assortmentList;
    }

    public List<ProductModel> getAttributeMasterList() {
        return attributeMasterList;
    }

    public void setAttributeMasterList(List<ProductModel> attributeMasterList) {
        this.attributeMasterList = attributeMasterList;
    }

    public List<ProductModel> getAttributeValuesList() {
        return attributeValuesList;
    }

    public void setAttributeValuesList(List<ProductModel> attributeValuesList) {
        this.attributeValuesList = attributeValuesList;
    }

    public List<CollectionVO> getBankNamesList() {
        return bankNamesList;
    }

    public void setBankNamesList(List<CollectionVO> bankNamesList) {
        this.bankNamesList = bankNamesList;
    }

    public List<BillDeclarationDataClass> getBillDeclarationList() {
        return billDeclarationList;
    }

    public void setBillDeclarationList(List<BillDeclarationDataClass> billDeclarationList) {
        this.billDeclarationList = billDeclarationList;
    }

    public List<BranchStockModel> getBranchStockList() {
        return branchStockList;
    }

    public void setBranchStockList(List<BranchStockModel> branchStockList) {
        this.branchStockList = branchStockList;
    }

    public List<BulletinBoardModel> getBulletinBoardModelList() {
        return bulletinBoardModelList;
    }

    public void setBulletinBoardModelList(List<BulletinBoardModel> bulletinBoardModelList) {
        this.bulletinBoardModelList = bulletinBoardModelList;
    }

    public List<ClaimTypeMasterModel> getClaimTypeReportModelList() {
        return claimTypeReportModelList;
    }

    public void setClaimTypeReportModelList(List<ClaimTypeMasterModel> claimTypeReportModelList) {
        this.claimTypeReportModelList = claimTypeReportModelList;
    }

    public List<ClosingStockConfigModel> getClosingStockConfigList() {
        return closingStockConfigList;
    }

    public void setClosingStockConfigList(List<ClosingStockConfigModel> closingStockConfigList) {
        this.closingStockConfigList = closingStockConfigList;
    }

    public List<CodeGeneratorModel> getCodeGeneratorHistoryModel() {
        return codeGeneratorHistoryModel;
    }

    public void setCodeGeneratorHistoryModel(List<CodeGeneratorModel> codeGeneratorHistoryModel) {
        this.codeGeneratorHistoryModel = codeGeneratorHistoryModel;
    }

    public List<CodeGeneratorModel> getCodeGeneratorModel() {
        return codeGeneratorModel;
    }

    public void setCodeGeneratorModel(List<CodeGeneratorModel> codeGeneratorModel) {
        this.codeGeneratorModel = codeGeneratorModel;
    }

    public List<CompanyModel> getCompanyDetail() {
        return companyDetail;
    }

    public void setCompanyDetail(List<CompanyModel> companyDetail) {
        this.companyDetail = companyDetail;
    }

    public List<ConfigModel> getConfigMasterList() {
        return configMasterList;
    }

    public void setConfigMasterList(List<ConfigModel> configMasterList) {
        this.configMasterList = configMasterList;
    }

    public List<ContractPricingModel> getContractPricingModels() {
        return contractPricingModels;
    }

    public void setContractPricingModels(List<ContractPricingModel> contractPricingModels) {
        this.contractPricingModels = contractPricingModels;
    }

    public List<CustProdMappingModel> getCustProdMappingList() {
        return custProdMappingList;
    }

    public void setCustProdMappingList(List<CustProdMappingModel> custProdMappingList) {
        this.custProdMappingList = custProdMappingList;
    }

    public List<CustomerModel> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerModel> customer) {
        this.customer = customer;
    }

    public List<CustomerBankModel> getCustomerBank() {
        return customerBank;
    }

    public void setCustomerBank(List<CustomerBankModel> customerBank) {
        this.customerBank = customerBank;
    }

    public List<RouteModel> getCustomerRoute() {
        return customerRoute;
    }

    public void setCustomerRoute(List<RouteModel> customerRoute) {
        this.customerRoute = customerRoute;
    }

    public List<AddressModel> getCustomerShipAddress() {
        return customerShipAddress;
    }

    public void setCustomerShipAddress(List<AddressModel> customerShipAddress) {
        this.customerShipAddress = customerShipAddress;
    }

    /**
     * Returns the single stored DistBalanceModel, or null if setDistBalanceList never ran.
     */
    public DistBalanceModel getDistBalanceList() {
        return distBalanceList;
    }

    public void setDistBalanceList(DistBalanceModel distBalanceList) {
        this.distBalanceList = distBalanceList;
    }

    public List<LobModel> getDistrLobList() {
        return distrLobList;
    }

    public void setDistrLobList(List<LobModel> distrLobList) {
        this.distrLobList = distrLobList;
    }

    /**
     * Returns the one stored Distributor or null; it is kept apart from the list returned by
     * getDistributorKyc.
     */
    public Distributor getDistributor() {
        return distributor;
    }

    public void setDistributor(Distributor distributor) {
        this.distributor = distributor;
    }

    public List<Distributor> getDistributorKyc() {
        return distributorKyc;
    }

    public void setDistributorKyc(List<Distributor> distributorKyc) {
        this.distributorKyc = distributorKyc;
    }

    public List<EditRateModel> getEditRateList() {
        return editRateList;
    }

    public void setEditRateList(List<EditRateModel> editRateList) {
        this.editRateList = editRateList;
    }

    public List<EncodeModel> getEncodedKeyValueList() {
        return encodedKeyValueList;
    }

    public void setEncodedKeyValueList(List<EncodeModel> encodedKeyValueList) {
        this.encodedKeyValueList = encodedKeyValueList;
    }

    public List<ReasonVO> getFeedbackReasonsList() {
        return feedbackReasonsList;
    }

    public void setFeedbackReasonsList(List<ReasonVO> feedbackReasonsList) {
        this.feedbackReasonsList = feedbackReasonsList;
    }

    public List<ProductModel> getFocusBrandProductList() {
        return focusBrandProductList;
    }

    public void setFocusBrandProductList(List<ProductModel> focusBrandProductList) {
        this.focusBrandProductList = focusBrandProductList;
    }

    public List<ProductModel> getFocusBrandRetailerList() {
        return focusBrandRetailerList;
    }

    public void setFocusBrandRetailerList(List<ProductModel> focusBrandRetailerList) {
        this.focusBrandRetailerList = focusBrandRetailerList;
    }

    public List<GeoHierModel> getGeoHierLevelList() {
        return geoHierLevelList;
    }

    public void setGeoHierLevelList(List<GeoHierModel> geoHierLevelList) {
        this.geoHierLevelList = geoHierLevelList;
    }

    public List<GeoWiseProductModel> getGeoWiseProductList() {
        return geoWiseProductList;
    }

    public void setGeoWiseProductList(List<GeoWiseProductModel> geoWiseProductList) {
        this.geoWiseProductList = geoWiseProductList;
    }

    public List<GSTModel> getGstStateMasterList() {
        return gstStateMasterList;
    }

    public void setGstStateMasterList(List<GSTModel> gstStateMasterList) {
        this.gstStateMasterList = gstStateMasterList;
    }

    /**
     * The accessor names spell KYC in capitals while the field begins with a lower-case k; both
     * the getter and the setter read and write kYCMasterList.
     */
    public List<KycModel> getKYCMasterList() {
        return kYCMasterList;
    }

    public void setKYCMasterList(List<KycModel> kYCMasterList) {
        this.kYCMasterList = kYCMasterList;
    }

    public List<SalesReturnVO> getLeaveReasonsList() {
        return leaveReasonsList;
    }

    public void setLeaveReasonsList(List<SalesReturnVO> leaveReasonsList) {
        this.leaveReasonsList = leaveReasonsList;
    }

    public List<LobModel> getLobMasterList() {
        return lobMasterList;
    }

    public void setLobMasterList(List<LobModel> lobMasterList) {
        this.lobMasterList = lobMasterList;
    }

    public List<LogisticStockModel> getLogisticMaterialStock() {
        return logisticMaterialStock;
    }

    public void setLogisticMaterialStock(List<LogisticStockModel> logisticMaterialStock) {
        this.logisticMaterialStock = logisticMaterialStock;
    }

    /**
     * Returns the map itself, so a caller's put or remove edits the shared map rather than a copy.
     */
    public Map<String,String> getMapGeoHierValueList() {
        return mapGeoHierValueList;
    }

    /**
     * Replaces the whole map; entries in the earlier map are not merged in.
     */
    public void setMapGeoHierValueList(Map<String,String> mapGeoHierValueList) {
        this.mapGeoHierValueList = mapGeoHierValueList;
    }

    public List<SubStockistModel> getMtdFieldWorkingReport() {
        return mtdFieldWorkingReport;
    }

    /**
     * Replaces the list reference; SubStockistModel rows already held by other code are not
     * changed.
     */
    public void setMtdFieldWorkingReport(List<SubStockistModel> mtdFieldWorkingReport) {
        this.mtdFieldWorkingReport = mtdFieldWorkingReport;
    }

    public List<ProductModel> getMustSellSKUProductList() {
        return mustSellSKUProductList;
    }

    public void setMustSellSKUProductList(List<ProductModel> mustSellSKUProductList) {
        this.mustSellSKUProductList = mustSellSKUProductList;
    }

    public List<ProductModel> getMustSellSKURetailerList() {
        return mustSellSKURetailerList;
    }

    public void setMustSellSKURetailerList(List<ProductModel> mustSellSKURetailerList) {
        this.mustSellSKURetailerList = mustSellSKURetailerList;
    }

    public List<ProductsVO> getOpeningStockMaster() {
        return openingStockMaster;
    }

    public void setOpeningStockMaster(List<ProductsVO> openingStockMaster) {
        this.openingStockMaster = openingStockMaster;
    }

    public List<OrderBookingDetailsModel> getOrderBookingDetailsModels() {
        return orderBookingDetailsModels;
    }

    public void setOrderBookingDetailsModels(List<OrderBookingDetailsModel> orderBookingDetailsModels) {
        this.orderBookingDetailsModels = orderBookingDetailsModels;
    }

    public List<OrderBookingHeaderModel> getOrderBookingHeaderModels() {
        return orderBookingHeaderModels;
    }

    public void setOrderBookingHeaderModels(List<OrderBookingHeaderModel> orderBookingHeaderModels) {
        this.orderBookingHeaderModels = orderBookingHeaderModels;
    }

    public List<OrderBookingHeaderVO> getOrderBookingHeaderVOS() {
        return orderBookingHeaderVOS;
    }

    public void setOrderBookingHeaderVOS(List<OrderBookingHeaderVO> orderBookingHeaderVOS) {
        this.orderBookingHeaderVOS = orderBookingHeaderVOS;
    }

    public List<PendingBillCollection> getPendingBillCollections() {
        return pendingBillCollections;
    }

    public void setPendingBillCollections(List<PendingBillCollection> pendingBillCollections) {
        this.pendingBillCollections = pendingBillCollections;
    }

    public List<PendingBillVO> getPendingBillList() {
        return pendingBillList;
    }

    public void setPendingBillList(List<PendingBillVO> pendingBillList) {
        this.pendingBillList = pendingBillList;
    }

    public List<PendingCustomerVo> getPendingCustomerVos() {
        return pendingCustomerVos;
    }

    public void setPendingCustomerVos(List<PendingCustomerVo> pendingCustomerVos) {
        this.pendingCustomerVos = pendingCustomerVos;
    }

    public List<ProFilterModel> getProFilterModelList() {
        return proFilterModelList;
    }

    public void setProFilterModelList(List<ProFilterModel> proFilterModelList) {
        this.proFilterModelList = proFilterModelList;
    }

    public List<ProdBatchModel> getProdBatchModelList() {
        return prodBatchModelList;
    }

    public void setProdBatchModelList(List<ProdBatchModel> prodBatchModelList) {
        this.prodBatchModelList = prodBatchModelList;
    }

    public List<ProdHierLvlModel> getProdHierLvlModelList() {
        return prodHierLvlModelList;
    }

    public void setProdHierLvlModelList(List<ProdHierLvlModel> prodHierLvlModelList) {
        this.prodHierLvlModelList = prodHierLvlModelList;
    }

    public List<ProdHierLvlModel> getProdHierValueList() {
        return prodHierValueList;
    }

    public void setProdHierValueList(List<ProdHierLvlModel> prodHierValueList) {
        this.prodHierValueList = prodHierValueList;
    }

    public List<ProductMasterModel> getProductMasterModelList() {
        return productMasterModelList;
    }

    public void setProductMasterModelList(List<ProductMasterModel> productMasterModelList) {
        this.productMasterModelList = productMasterModelList;
    }

    public List<ProductsVO> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<ProductsVO> productsList) {
        this.productsList = productsList;
    }

    public List<PurchaseInvoiceModel> getPurchaseReceiptDetails() {
        return purchaseReceiptDetails;
    }

    public void setPurchaseReceiptDetails(List<PurchaseInvoiceModel> purchaseReceiptDetails) {
        this.purchaseReceiptDetails = purchaseReceiptDetails;
    }

    public List<SalesReturnVO> getReasonsList() {
        return reasonsList;
    }

    public void setReasonsList(List<SalesReturnVO> reasonsList) {
        this.reasonsList = reasonsList;
    }

    public List<RetailerCategoryVO> getRetailerCategoryList() {
        return retailerCategoryList;
    }

    public void setRetailerCategoryList(List<RetailerCategoryVO> retailerCategoryList) {
        this.retailerCategoryList = retailerCategoryList;
    }

    public List<RetailerSkuLineMasterMappingModel> getRetailerSkuLineMasterMappingModelList() {
        return retailerSkuLineMasterMappingModelList;
    }

    public void setRetailerSkuLineMasterMappingModelList(List<RetailerSkuLineMasterMappingModel> retailerSkuLineMasterMappingModelList) {
        this.retailerSkuLineMasterMappingModelList = retailerSkuLineMasterMappingModelList;
    }

    public List<RetailerSkuLineMasterModel> getRetailerSkuLineMasterModelList() {
        return retailerSkuLineMasterModelList;
    }

    public void setRetailerSkuLineMasterModelList(List<RetailerSkuLineMasterModel> retailerSkuLineMasterModelList) {
        this.retailerSkuLineMasterModelList = retailerSkuLineMasterModelList;
    }

    public List<RouteModel> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RouteModel> routeList) {
        this.routeList = routeList;
    }

    public List<SalesDBCRNoteModel> getSalesDBCRNoteModels() {
        return salesDBCRNoteModels;
    }

    public void setSalesDBCRNoteModels(List<SalesDBCRNoteModel> salesDBCRNoteModels) {
        this.salesDBCRNoteModels = salesDBCRNoteModels;
    }

    public List<SalesmanMasterModel> getSalesmanMasterKycList() {
        return salesmanMasterKycList;
    }

    public void setSalesmanMasterKycList(List<SalesmanMasterModel> salesmanMasterKycList) {
        this.salesmanMasterKycList = salesmanMasterKycList;
    }

    public List<SalesmanMasterModel> getSalesmanMasterLobList() {
        return salesmanMasterLobList;
    }

    public void setSalesmanMasterLobList(List<SalesmanMasterModel> salesmanMasterLobList) {
        this.salesmanMasterLobList = salesmanMasterLobList;
    }

    public List<SalesmanMasterModel> getSalesmanMasterModelList() {
        return salesmanMasterModelList;
    }

    public void setSalesmanMasterModelList(List<SalesmanMasterModel> salesmanMasterModelList) {
        this.salesmanMasterModelList = salesmanMasterModelList;
    }

    public List<SalesmanMasterModel> getSalesmanMasterRouteList() {
        return salesmanMasterRouteList;
    }

    public void setSalesmanMasterRouteList(List<SalesmanMasterModel> salesmanMasterRouteList) {
        this.salesmanMasterRouteList = salesmanMasterRouteList;
    }

    public List<SchemeModel> getSchemeCombiProductsList() {
        return schemeCombiProductsList;
    }

    public void setSchemeCombiProductsList(List<SchemeModel> schemeCombiProductsList) {
        this.schemeCombiProductsList = schemeCombiProductsList;
    }

    public List<SchemeModel> getSchemeSlabList() {
        return schemeSlabList;
    }

    public void setSchemeSlabList(List<SchemeModel> schemeSlabList) {
        this.schemeSlabList = schemeSlabList;
    }

    public List<SchemeModel> getSchemeSlabProductList() {
        return schemeSlabProductList;
    }

    public void setSchemeSlabProductList(List<SchemeModel> schemeSlabProductList) {
        this.schemeSlabProductList = schemeSlabProductList;
    }

    public List<StockManagementInsertModel> getStockManagementList() {
        return stockManagementList;
    }

    public void setStockManagementList(List<StockManagementInsertModel> stockManagementList) {
        this.stockManagementList = stockManagementList;
    }

    public List<StockOnHandModel> getStockOnHandList() {
        return stockOnHandList;
    }

    public void setStockOnHandList(List<StockOnHandModel> stockOnHandList) {
        this.stockOnHandList = stockOnHandList;
    }

    public List<ProductsVO> getSuggestOrderList() {
        return suggestOrderList;
    }

    public void setSuggestOrderList(List<ProductsVO> suggestOrderList) {
        this.suggestOrderList = suggestOrderList;
    }

    public List<SupplierModel> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<SupplierModel> supplierList) {
        this.supplierList = supplierList;
    }

    public List<TaxMasterModel> getTaxMasterModelList() {
        return taxMasterModelList;
    }

    public void setTaxMasterModelList(List<TaxMasterModel> taxMasterModelList) {
        this.taxMasterModelList = taxMasterModelList;
    }

    public List<TaxModel> getTaxModelArrayList() {
        return taxModelArrayList;
    }

    public void setTaxModelArrayList(List<TaxModel> taxModelArrayList) {
        this.taxModelArrayList = taxModelArrayList;
    }

    /**
     * Reads only the rows stored through setTempCustomer; rows set through setCustomer never
     * appear here, even though both hold CustomerModel.
     */
    public List<CustomerModel> getTempCustomer() {
        return tempCustomer;
    }

    public void setTempCustomer(List<CustomerModel> tempCustomer) {
        this.tempCustomer = tempCustomer;
    }

    public List<RouteModel> getTempCustomerRoute() {
        return tempCustomerRoute;
    }

    public void setTempCustomerRoute(List<RouteModel> tempCustomerRoute) {
        this.tempCustomerRoute = tempCustomerRoute;
    }

    public List<AddressModel> getTempCustomerShipAddress() {
        return tempCustomerShipAddress;
    }

    public void setTempCustomerShipAddress(List<AddressModel> tempCustomerShipAddress) {
        this.tempCustomerShipAddress = tempCustomerShipAddress;
    }

    public List<TempOrderBookingHeaderVo> getTempOrderBookingHeaderVos() {
        return tempOrderBookingHeaderVos;
    }

    /**
     * Stores the TempOrderBookingHeaderVo list; it is independent of the orderBookingHeaderVOS and
     * orderBookingHeaderModels fields, and setting one never fills the others.
     */
    public void setTempOrderBookingHeaderVos(List<TempOrderBookingHeaderVo> tempOrderBookingHeaderVos) {
        this.tempOrderBookingHeaderVos = tempOrderBookingHeaderVos;
    }

    public List<RouteModel> getTempRouteList() {
        return tempRouteList;
    }

    public void setTempRouteList(List<RouteModel> tempRouteList) {
        this.tempRouteList = tempRouteList;
    }

    public List<UomMasterVO> getUomMasterList() {
        return uomMasterList;
    }

    public void setUomMasterList(List<UomMasterVO> uomMasterList) {
        this.uomMasterList = uomMasterList;
    }

    public List<UomMasterModel> getUomMasterModelList() {
        return uomMasterModelList;
    }

    public void setUomMasterModelList(List<UomMasterModel> uomMasterModelList) {
        this.uomMasterModelList = uomMasterModelList;
    }

    public List<UomMasterVO> getUomVansalesMasterList() {
        return uomVansalesMasterList;
    }

    public void setUomVansalesMasterList(List<UomMasterVO> uomVansalesMasterList) {
        this.uomVansalesMasterList = uomVansalesMasterList;
    }

    public List<ProductsVO> getVanSalesProductsList() {
        return vanSalesProductsList;
    }

    public void setVanSalesProductsList(List<ProductsVO> vanSalesProductsList) {
        this.vanSalesProductsList = vanSalesProductsList;
    }

    public List<ProductsVO> getVanSalesStockLoadingList() {
        return vanSalesStockLoadingList;
    }

    public void setVanSalesStockLoadingList(List<ProductsVO> vanSalesStockLoadingList) {
        this.vanSalesStockLoadingList = vanSalesStockLoadingList;
    }

    public List<WDInfrastructure> getWdInfrastructureFreezer() {
        return wdInfrastructureFreezer;
    }

    public void setWdInfrastructureFreezer(List<WDInfrastructure> wdInfrastructureFreezer) {
        this.wdInfrastructureFreezer = wdInfrastructureFreezer;
    }

    /**
     * Returns a single WDInfrastructure or null, unlike getWdInfrastructureFreezer, which returns
     * a list of the same type.
     */
    public WDInfrastructure getWdInfrastructureStorage() {
        return wdInfrastructureStorage;
    }

    /**
     * Replaces the one storage object; it has no effect on the freezer list.
     */
    public void setWdInfrastructureStorage(WDInfrastructure wdInfrastructureStorage) {
        this.wdInfrastructureStorage = wdInfrastructureStorage;
    }
}
