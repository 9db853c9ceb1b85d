/*
 * Builds the master dashboard by turning enabled screen-config rows from DataManager into tiles,
 * ordering them, showing them in a three-column grid, and routing each tap by tile name. Taps open
 * either an activity or a fragment swap through SFAFragmentManager. The splitting helper and
 * loadConfigDashboardMenus share the seqQuickViewVos field, so the split must run before the sort
 * reads that field.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.GridDashboardAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.masters.distributor.ui.DistributorMasterActivity;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.models.ScreenConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MasterFragment extends SFAFragment {

    private RecyclerView mRecyclerMasterDashboard;
    /**
     * Holds tiles with a positive sequence. The list is replaced on every split and read straight
     * afterwards by loadConfigDashboardMenus.
     */
    private List<QuickViewVo> seqQuickViewVos = new ArrayList<>();
    private static final String SCREEN_NAME = "ScreenName";
    /**
     * Bundle keys for the fragment routes; each of those routes that builds a bundle stores
     * position 1 and the tile name under them.
     */
    private String fragPos = "fragmentPosition";
    private String fragName = "fragmentName";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Master");
        initViews(view);
        // initViews must run first so the RecyclerView exists before the adapter is set on it; the
        // adapter gets the already ordered tile list.
        GridDashboardAdapter dashboardAdapter = new GridDashboardAdapter(loadConfigDashboardMenus(), false);
        mRecyclerMasterDashboard.setAdapter(dashboardAdapter);

        // Only the tapped tile is used for routing; the position argument is ignored.
        dashboardAdapter.setOnRecyclerItemClick((position, quickView) -> callActivityBasedOnMenuName(quickView));
        ((MainActivity) getSFAFragmentActivity()).showBottomNevigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already in this menu, so after inflating only menu_main's
        // items remain, with login hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);  // menu is your xml name
        menu.findItem(R.id.action_login).setVisible(false);
    }

    private void initViews(View view) {
        mRecyclerMasterDashboard = view.findViewById(R.id.recyclerMasterDashboard);
        // Three columns, vertical, not reversed, so tiles fill left to right in rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerMasterDashboard.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not change when adapter contents change.
        mRecyclerMasterDashboard.setHasFixedSize(true);
    }

    /**
     * Matches the tile name case-insensitively against the same fixed names that getQuickViewVos
     * assigns; a name with no branch does nothing. Activity routes add a slide-up transition,
     * while fragment routes pass a bundle, except Bill Declaration, which passes null.
     */
    void callActivityBasedOnMenuName(QuickViewVo quickViewVo) {
        String menuName = quickViewVo.getName();
        if ("Distributor".equalsIgnoreCase(menuName)) {
            Intent distributorIntent = new Intent(getActivity(), DistributorMasterActivity.class);
            // CLEAR_TOP makes an existing DistributorMasterActivity instance in the task come
            // forward with the activities above it removed.
            distributorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            distributorIntent.putExtra(SCREEN_NAME, "Distributor");
            startActivity(distributorIntent);
            // Must follow startActivity so the slide-up animation applies to this launch.
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if ("Retailer".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.NEW_OUTLET_LIST;
            Bundle bundle = new Bundle();
            bundle.putInt(fragPos, 1);
            bundle.putString(fragName, menuName);
            // Retailer and Salesman also forward the tile's module and screen numbers; the
            // route-planning fragments do not get them.
            bundle.putInt("ModuleNo",quickViewVo.getModuleNo());
            bundle.putInt("ScreenNo",quickViewVo.getScreenNo());
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), bundle);
        }  else if ("WD Infrastructure".equalsIgnoreCase(menuName)) {
            Intent shopDetailsIntent = new Intent(getActivity(), WDInfraStructureActivity.class);
            shopDetailsIntent.putExtra("Purchase Order", "WD Infrastructure");
            startActivity(shopDetailsIntent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if ("Salesman".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.NEW_SALESMAN_LIST_MASTER;
            Bundle bundle = new Bundle();
            bundle.putInt(fragPos, 1);
            bundle.putString(fragName, menuName);
            bundle.putInt("ModuleNo",quickViewVo.getModuleNo());
            bundle.putInt("ScreenNo",quickViewVo.getScreenNo());
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), bundle);
        } else if ("Route".equalsIgnoreCase(menuName)) {
            Intent routeIntent = new Intent(getActivity(), RouteMasterActivity.class);
            routeIntent.putExtra(SCREEN_NAME, "Route");
            routeIntent.putExtra("ModuleNo",quickViewVo.getModuleNo());
            routeIntent.putExtra("ScreenNo",quickViewVo.getScreenNo());
            startActivity(routeIntent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if ("Product".equalsIgnoreCase(menuName)) {
            Intent productIntent = new Intent(getActivity(), ProductMasterActivity.class);
            productIntent.putExtra(SCREEN_NAME, "Product");
            startActivity(productIntent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if ("Customer Route Sequencing".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.CUSTOMER_ROUTE_SEQUENCING;
            Bundle bundle = new Bundle();
            bundle.putInt(fragPos, 1);
            bundle.putString(fragName, menuName);
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), bundle);
        } else if ("Route Coverage Plan".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.ROUTE_COVERAGE_PLAN;
            Bundle bundle = new Bundle();
            bundle.putInt(fragPos, 1);
            bundle.putString(fragName, menuName);
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), bundle);
        } else if ("Customer Route Assigning".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.CUSTOMER_ROUTE_ASSIGNING;
            Bundle bundle = new Bundle();
            bundle.putInt(fragPos, 1);
            bundle.putString(fragName, menuName);
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), bundle);
        } else if ("Bill Declaration".equalsIgnoreCase(menuName)) {
            ESFAFragTags esfaFragTags = ESFAFragTags.BILLING_DECLARATION_CONTENT;
            SFAFragmentManager.newInstance().updateFragment(esfaFragTags, true, getSFAFragmentActivity(), null);
        }
    }

    /**
     * Splits tiles into those with a positive sequence, stored in the field, and the rest, which
     * are returned. Sequence 0 also sets the seq-visible flag, but negative values do not.
     * Example: sequences 2, 0, 1, -1 put 2 and 1 in the field and return 0 and -1, and only the
     * tile with sequence 0 is flagged.
     */
    @NonNull
    private List<QuickViewVo> getQuickViewVos(List<QuickViewVo> quickViewVos) {
        seqQuickViewVos = new ArrayList<>();
        List<QuickViewVo> withoutSeqQuickViewVos = new ArrayList<>();

        for (QuickViewVo quickViewVo : quickViewVos) {
            if (quickViewVo.getSequence() > 0) {
                seqQuickViewVos.add(quickViewVo);

            } else {
                withoutSeqQuickViewVos.add(quickViewVo);
            }
            if (quickViewVo.getSequence() == 0) {
                quickViewVo.setSeqVisible(true);
            }
        }
        return withoutSeqQuickViewVos;
    }

    /**
     * Builds at most one tile per config row, and only for module 1 with screens 1 to 10 marked
     * checked. The result follows the config list order, and duplicate rows for one screen yield
     * duplicate tiles.
     */
    private List<QuickViewVo> getQuickViewVos() {
        List<QuickViewVo> quickViewVos = new ArrayList<>();
        for (ScreenConfig m : DataManager.getInstance().getScreenConfigArrayList()) {
            if (isScreenVisibleTrue(m, 1, 1)) {
                quickViewVos.add(new QuickViewVo("Distributor", R.drawable.distributor_icon, true, m.getSequence(), 1, 1));
            } else if (isScreenVisibleTrue(m, 1, 2)) {
                quickViewVos.add(new QuickViewVo("Route", R.drawable.route_icon, true, m.getSequence(), 1, 2));
            } else if (isScreenVisibleTrue(m, 1, 3)) {
                quickViewVos.add(new QuickViewVo("Salesman", R.drawable.salesman_icon, true, m.getSequence(), 1, 3));
            } else if (isScreenVisibleTrue(m, 1, 4)) {
                quickViewVos.add(new QuickViewVo("Retailer", R.drawable.retailer_icon, true, m.getSequence(), 1, 4));
            } else if (isScreenVisibleTrue(m, 1, 5)) {
                quickViewVos.add(new QuickViewVo("Product", R.drawable.product_icon, true, m.getSequence(), 1, 5));
            } else if (isScreenVisibleTrue(m, 1, 6)) {
                quickViewVos.add(new QuickViewVo("WD Infrastructure", R.drawable.wd_infrastructure_icon, true, m.getSequence(), 1, 6));
            } else if (isScreenVisibleTrue(m, 1, 7)) {
                quickViewVos.add(new QuickViewVo("Route Coverage Plan", R.drawable.route_coverage_plan_icon, true, m.getSequence(), 1, 7));
            } else if (isScreenVisibleTrue(m, 1, 8)) {
                quickViewVos.add(new QuickViewVo("Customer Route Sequencing", R.drawable.customer_route_sequencing_icon, true, m.getSequence(), 1, 8));
            } else if (isScreenVisibleTrue(m, 1, 9)) {
                quickViewVos.add(new QuickViewVo("Customer Route Assigning", R.drawable.customer_route_assigning_icon, true, m.getSequence(), 1, 9));
            } else if (isScreenVisibleTrue(m, 1, 10)) {
                quickViewVos.add(new QuickViewVo("Bill Declaration", R.drawable.bill_declaration_icon, true, m.getSequence(), 1, 10));
            }
        }
        return quickViewVos;
    }

    private boolean isScreenVisibleTrue(ScreenConfig screenConfig, int moduleNo, int screenNo) {
        // All three conditions must hold; the check flag matches "Y" in any case, so "y" counts
        // too.
        return screenConfig.getModuleNo() == moduleNo && screenConfig.getScreenNo() == screenNo && screenConfig.getChecked().equalsIgnoreCase("Y");
    }

    private List<QuickViewVo> loadConfigDashboardMenus() {
        List<QuickViewVo> withoutSeqQuickViewVos = getQuickViewVos(getQuickViewVos());
        // Sorts ascending by sequence, for example 3, 1, 2 into 1, 2, 3; Collections.sort is
        // stable, so equal sequences keep their config order.
        Collections.sort(seqQuickViewVos, (paramQuickViewVo1, paramQuickViewVo2) -> paramQuickViewVo1.getSequence() - paramQuickViewVo2.getSequence());
        List<QuickViewVo> finalQuickViewVoList = new ArrayList<>();
        // Sequenced tiles come first, followed by unsequenced ones in config order.
        finalQuickViewVoList.addAll(seqQuickViewVos);
        finalQuickViewVoList.addAll(withoutSeqQuickViewVos);

        return finalQuickViewVoList;
    }


}
