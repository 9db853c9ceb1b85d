/*
 * Gives each RecognitionListener callback an empty body, so a subclass overrides only the events
 * it needs and the others are dropped; RecognitionProgressView accepts such a subclass as its
 * listener.
 */
package com.lantalio.smdms.speechview.adapters;

import android.os.Bundle;
import android.speech.RecognitionListener;

/**
 * A RecognitionListener that does nothing; callers override the events they want.
 */
public class RecognitionListenerAdapter implements RecognitionListener {

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    /**
     * The recognizer's error code is ignored here unless a subclass handles it.
     */
    @Override
    public void onError(int error) {
    }

    @Override
    public void onResults(Bundle results) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
