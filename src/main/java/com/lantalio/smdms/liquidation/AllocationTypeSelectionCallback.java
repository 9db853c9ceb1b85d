/*
 * Callback with one method per choice: regular, liquidation or back.
 */
package com.lantalio.smdms.liquidation;

public interface AllocationTypeSelectionCallback {





    void onRegularTypeClicked();
    void onLiquidationTypeClicked();
    void onBackClicked();


}
