/*
 * Callback that receives a single string value through onUpdate.
 */
package com.lantalio.smdms.interfaces;

public interface SyncUpdateInterface {

    void onUpdate(String value);
}
