/*
 * Carries a progress value and an optional result of type T as one stream item, and the
 * constructor chosen decides which is set: progress defaults to 0 and result to null.
 */
package com.lantalio.smdms.rxjava;

public class ResultData<T> {

    private int progress;

    private T result;

    public ResultData(int progress) {
        this.result = null;
        this.progress = progress;
    }

    public ResultData(int progress, T result) {
        this.progress = progress;
        this.result = result;
    }

    public ResultData(T result) {
        this.progress = 0;
        this.result = result;
    }

    public int getProgress() {
        return progress;
    }

    public T getResult() {
        return result;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
