/*
 * Checks three adapters against small in-memory lists with no screen around them.
 * AutoCompleteAdapter is driven through its Filter, so the helper waits on the completion
 * callback. OutletVisitAdapter.filter runs at once and changes the list it was given. The
 * anonymous CommonExpListAdapter shows the base reporting zero groups until an interface is set,
 * then passing that interface's answers through. The plain Application in Config keeps the app's
 * own application class from starting.
 */
package com.lantalio.smdms.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.retailervisit.adapter.OutletVisitAdapter;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.RetailerVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules screens rely on in the adapters: searches that narrow a list by name or code, and the
 * expandable base handing counts and rows to its subclass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterRulesTest {

    /**
     * Sets only the code and the name, the two fields these searches look at.
     */
    private static OrderBookingVO product(String code, String name) {
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setProdCode(code);
        orderBookingVO.setProdName(name);
        return orderBookingVO;
    }

    private static RetailerVO retailer(String code, String name) {
        RetailerVO retailerVO = new RetailerVO();
        retailerVO.setCustomerCodeRetailerVO(code);
        retailerVO.setCustomerNameRetailerVO(name);
        return retailerVO;
    }

    private static void filter(AutoCompleteAdapter adapter, String text) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // The listener runs after the results are published, so once done is set getCount reflects
        // this filter.
        adapter.getFilter().filter(text, count -> done.set(true));
        // The filter runs on its own thread and publishes on the main looper.
        while (!done.get()) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void productSearchMatchesNameOrCodeAndPickGivesTheName() throws Exception {
        List<OrderBookingVO> products = new ArrayList<>(Arrays.asList(
                product("P100", "Amul Butter 500g"), product("P200", "Taaza Milk 1L"), product("X300", "Cheese Slices")));
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(RuntimeEnvironment.getApplication(), R.layout.autocomplete_item, products);

        // Lowercase "butter" matches "Butter", so the match ignores case.
        filter(adapter, "butter");
        assertEquals(1, adapter.getCount());
        assertEquals("P100", adapter.getItem(0).getProdCode());

        // "x3" matches the code X300, while the text put into the box is the product's name.
        filter(adapter, "x3");
        assertEquals(1, adapter.getCount());
        assertEquals("Cheese Slices", adapter.getFilter().convertResultToString(adapter.getItem(0)).toString());

        filter(adapter, "zzz");
        assertEquals(0, adapter.getCount());
        // The focus check compares the typed text with every product, whatever is shown.
        assertEquals(Arrays.asList("Amul Butter 500g", "Taaza Milk 1L", "Cheese Slices"), adapter.getAllItems());
        // The caller's list still holds three products, so this adapter filters a copy and never
        // narrows the list it was given.
        assertEquals(3, products.size());
    }

    @Test
    public void outletSearchNarrowsTheScreensListInPlaceByNameOrCode() {
        List<RetailerVO> retailerList = new ArrayList<>(Arrays.asList(
                retailer("R001", "Shree Stores"), retailer("R002", "Balaji Mart"), retailer("S777", "Krishna Dairy")));
        OutletVisitAdapter adapter = new OutletVisitAdapter(RuntimeEnvironment.getApplication(), retailerList);

        // Uppercase "MART" finds "Balaji Mart", so this search also ignores case.
        adapter.filter("MART");
        // A tapped position indexes the screen's list, so that list itself is narrowed.
        assertEquals(1, retailerList.size());
        assertEquals("R002", retailerList.get(0).getCustomerCodeRetailerVO());

        // The list now holds only R002, yet S777 is found, so each filter starts from a full copy
        // held by the adapter.
        adapter.filter("S7");
        assertEquals("Krishna Dairy", retailerList.get(0).getCustomerNameRetailerVO());
        assertEquals(1, adapter.getItemCount());

        // An empty query puts all three retailers back into the screen's list.
        adapter.filter("");
        assertEquals(3, retailerList.size());
    }

    @Test
    public void expandableBaseForwardsCountsAndViewsToItsInterface() {
        View group = new View(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CommonExpListAdapter adapter = new CommonExpListAdapter() {
        };
        // With no interface set, the base reports zero groups.
        assertEquals(0, adapter.getGroupCount());

        adapter.setCommonExpListAdapterInterface(new CommonExpListAdapter.CommonExpListAdapterInterface() {
            @Override
            public int onGetGroupCount() {
                return 3;
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // Returning groupPosition + 1 proves the position is passed through: group 2 has 3
                // children.
                return groupPosition + 1;
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return group;
            }

            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return child;
            }
        });
        assertEquals(3, adapter.getGroupCount());
        assertEquals(3, adapter.getChildrenCount(2));
        // assertSame shows the view comes back unchanged, not wrapped.
        assertSame(group, adapter.getGroupView(1, false, null, parent));
        assertSame(child, adapter.getChildView(1, 0, true, null, parent));
    }
}
