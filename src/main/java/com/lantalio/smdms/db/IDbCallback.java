/*
 * Generic callback contract: transform a response, then report success or failure.
 */
package com.lantalio.smdms.db;

public interface IDbCallback<T> {

    T response(T jsonObj);

    void onSuccess();

    void onFailed(Exception message);

}
