/*
 * Draws a row of dots whose look follows the recognizer's stage, through one mode field that the
 * recognition callbacks switch and onDraw reads. play resets the clock and the mode and starts the
 * frame loop. onBeginningOfSpeech turns the dots into bars, and onRmsChanged sets their height
 * through voiceLevel. onEndOfSpeech starts the circling, and onError or onResults brings back the
 * bobbing dots. Every callback is then passed on unchanged to the listener from
 * setRecognitionListener, when one is set.
 */
package com.lantalio.smdms.speechview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a speech recognizer at work with a row of coloured dots: they bob while idle, grow into bars
 * that follow the voice level while the user speaks, and circle while the speech is being
 * recognized. It listens to the recognizer itself and hands every event on to the listener set with
 * setRecognitionListener.
 */
public class RecognitionProgressView extends View implements RecognitionListener {
    /**
     * The three drawing modes held in mode; onDraw draws the bobbing dots for any value other than
     * SPEAKING or ROTATING.
     */
    private static final int IDLE = 0;
    private static final int SPEAKING = 1;
    private static final int ROTATING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] colors = {Color.DKGRAY, Color.GRAY, Color.DKGRAY, Color.GRAY, Color.DKGRAY};
    /**
     * Bar heights at full voice level, in pixels. onDraw picks them by dot index modulo the array
     * length, so the two arrays may differ in size: a sixth colour reuses the first height.
     */
    private float[] barMaxHeights = {dp(20), dp(24), dp(18), dp(23), dp(16)};
    private float circleRadius = dp(5);
    private float spacing = dp(11);
    private float idleAmplitude = dp(2);
    private float rotationRadius = dp(25);
    /**
     * The voice level scaled to 0..1 by onRmsChanged; onDraw reads it only in SPEAKING mode.
     */
    private float voiceLevel;
    private int mode = IDLE;
    /**
     * Set by play; while it is true, each onDraw schedules the next frame.
     */
    private boolean animating;
    /**
     * Uptime in milliseconds at play, the zero point for the phase of all three animations.
     */
    private long startTime;
    private RecognitionListener recognitionListener;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales by display density: at density 2, dp(5) is 10 pixels. The field initializers call it,
     * so the defaults are in pixels for this view's resources.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * The view becomes the recognizer's only listener, so a screen's own listener must go through
     * setRecognitionListener to keep getting the events.
     */
    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    /** One dot per colour. */
    public void setColors(int[] colors) {
        // A copy, so later changes to the caller's array do not reach the drawing; the dot count
        // follows the new length.
        this.colors = colors.clone();
        invalidate();
    }

    /**
     * Like the other InDp setters, this converts to pixels once and does not invalidate, so the
     * new size shows at the next draw.
     */
    public void setBarMaxHeightsInDp(int[] heights) {
        barMaxHeights = new float[heights.length];
        for (int i = 0; i < heights.length; i++) {
            barMaxHeights[i] = dp(heights[i]);
        }
    }

    public void setCircleRadiusInDp(int radius) {
        circleRadius = dp(radius);
    }

    public void setSpacingInDp(int spacing) {
        this.spacing = dp(spacing);
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        idleAmplitude = dp(amplitude);
    }

    public void setRotationRadiusInDp(int radius) {
        rotationRadius = dp(radius);
    }

    /** Starts the animation. */
    public void play() {
        animating = true;
        // Time zero for the bob, circle and bar phases.
        startTime = SystemClock.uptimeMillis();
        mode = IDLE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = colors.length;
        // Seconds since play (since boot when play has not been called), the phase input for the
        // idle and rotating motion.
        float seconds = (SystemClock.uptimeMillis() - startTime) / 1000f;
        // The row spans count dot diameters plus the gaps: with the default five dots, radius 5dp
        // and spacing 11dp, that is 50 + 44 = 94dp, centred on the view.
        float totalWidth = count * 2 * circleRadius + (count - 1) * spacing;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(colors[i]);
            // Dot centres step by one diameter plus one gap: in the 94dp example the first centre
            // sits 42dp left of the middle and each next one 21dp further right.
            float x = cx - totalWidth / 2f + circleRadius + i * (2 * circleRadius + spacing);
            if (mode == SPEAKING) {
                float max = barMaxHeights.length == 0 ? 2 * circleRadius : barMaxHeights[i % barMaxHeights.length];
                // Bar height is the dot's max height times voiceLevel, never less than one
                // diameter, so silence leaves round dots. With max 24dp and level 0.5 the bar is
                // 12dp; level 0.2 gives 4.8dp, raised to 10dp.
                float half = Math.max(2 * circleRadius, max * voiceLevel) / 2f;
                bar.set(x - circleRadius, cy - half, x + circleRadius, cy + half);
                // A corner radius equal to circleRadius keeps the bar ends as round as the dots.
                canvas.drawRoundRect(bar, circleRadius, circleRadius, paint);
            } else if (mode == ROTATING) {
                // One full turn per second, with the dots spread evenly round the circle: five
                // dots sit 72 degrees apart.
                double angle = Math.toRadians(seconds * 360f + i * 360f / count);
                canvas.drawCircle(cx + rotationRadius * (float) Math.cos(angle), cy + rotationRadius * (float) Math.sin(angle), circleRadius, paint);
            } else {
                // A one-second sine bob of idleAmplitude, each dot 0.8 radians behind the one
                // before, so the row ripples.
                float offset = idleAmplitude * (float) Math.sin(seconds * 2 * Math.PI + i * 0.8);
                canvas.drawCircle(x, cy + offset, circleRadius, paint);
            }
        }
        if (animating) {
            // Asks for the next frame on the next display tick, which keeps the animation going
            // without a timer.
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (recognitionListener != null) {
            recognitionListener.onReadyForSpeech(params);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        // From here onDraw shows bars until onEndOfSpeech.
        mode = SPEAKING;
        if (recognitionListener != null) {
            recognitionListener.onBeginningOfSpeech();
        }
    }

    /** The level (dB, about -2 to 10) sets how tall the bars stand. */
    @Override
    public void onRmsChanged(float rmsdB) {
        // Maps -2dB to 0 and 10dB to 1 linearly and clamps outside that range: 4dB gives (4 + 2) /
        // 12 = 0.5.
        voiceLevel = Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f));
        // Redraws at once, so the bars follow the voice even when play has not started the frame
        // loop.
        invalidate();
        if (recognitionListener != null) {
            recognitionListener.onRmsChanged(rmsdB);
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (recognitionListener != null) {
            recognitionListener.onBufferReceived(buffer);
        }
    }

    @Override
    public void onEndOfSpeech() {
        // Speech is over and recognition is pending, so the dots circle until a result or an error
        // arrives.
        mode = ROTATING;
        if (recognitionListener != null) {
            recognitionListener.onEndOfSpeech();
        }
    }

    @Override
    public void onError(int error) {
        // An error ends the cycle and the dots go back to bobbing.
        mode = IDLE;
        if (recognitionListener != null) {
            recognitionListener.onError(error);
        }
    }

    @Override
    public void onResults(Bundle results) {
        // A final result also ends the cycle and brings back the bobbing dots.
        mode = IDLE;
        if (recognitionListener != null) {
            recognitionListener.onResults(results);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Partial results leave the mode as it is, so the dots keep their current look.
        if (recognitionListener != null) {
            recognitionListener.onPartialResults(partialResults);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (recognitionListener != null) {
            recognitionListener.onEvent(eventType, params);
        }
    }
}
