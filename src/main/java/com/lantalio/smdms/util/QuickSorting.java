package com.lantalio.smdms.util;

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.List;

@SuppressWarnings("ALL")
public class QuickSorting {
    private int orderBookingVOListSize;
    private List<OrderBookingVO> orderBookingVOList;
    public static QuickSorting  getInstance() {
        if (instance == null) {
            instance = new QuickSorting();
        }
        return instance;
    }
    private static QuickSorting instance =null;

    private void exchange(int i, int j) {
            OrderBookingVO temp = orderBookingVOList.get(i);
            orderBookingVOList.set(i, orderBookingVOList.get(j));
            orderBookingVOList.set(j, temp);
    }
    /**
     * The middle index is computed as low + (high - low) / 2 to avoid int overflow. For example,
     * low 4 and high 9 give 6.
     */
    private void quicksort(int low, int high) {
        int i = low, j = high;
        // Get the pivot element from the middle of the list

        OrderBookingVO pivot = orderBookingVOList.get(low + (high-low)/2);
        // Divide into two lists
        while (i <= j) {
            // If the current value from the left list is smaller then the pivot
            // element then get the next element from the left list
            while (Double.parseDouble(orderBookingVOList.get(i).getExpiryDate()) < Double.parseDouble(pivot.getExpiryDate())) {
                i++;
            }
            // If the current value from the right list is larger then the pivot
            // element then get the next element from the right list
            while (Double.parseDouble(orderBookingVOList.get(j).getExpiryDate()) > Double.parseDouble(pivot.getExpiryDate())) {
                j--;
            }   // If we have found a values in the left list which is smaller then
            // the pivot element and if we have found a value in the right list
            // which is larger then the pivot element then we exchange the
            // values.
            // As we are done we can increase i and j
            if (i <= j) {
                exchange(i, j);
                i++;
                j--;
            }
        }
        // Recursion
        if (low < j)
            quicksort(low, j);
        if (i < high)
            quicksort(i, high);
    }

    /**
     * A null or empty list is left alone. Otherwise the caller's list is reordered in place, so it
     * must support set.
     */
    public void billingSort(List<OrderBookingVO> orderBookingVOList){
        if(orderBookingVOList == null || orderBookingVOList.size() == 0)
            return;
        this.orderBookingVOList = orderBookingVOList;
        orderBookingVOListSize = orderBookingVOList.size();
        quicksort(0, orderBookingVOListSize - 1);
    }


}
