/*
 * Listens for one spoken phrase with the platform SpeechRecognizer and returns it to the calling
 * activity as the voiceTxt extra with RESULT_OK. onCreate sets the layout and calls initialize,
 * which creates the recognizer, hooks it to the animated RecognitionProgressView, and starts
 * listening at once if RECORD_AUDIO is granted or asks for it otherwise, with
 * onRequestPermissionsResult starting it after a grant. A recognition result or error goes through
 * closeActivity, which waits one second before finishing; tapping the top view finishes at once
 * with the text all. onDestroy releases the recognizer.
 */
package com.lantalio.smdms.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.speechview.RecognitionProgressView;
import com.lantalio.smdms.speechview.adapters.RecognitionListenerAdapter;
import com.lantalio.smdms.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceToStringActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Request code whose result onActivityResult reads.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 100;
    private TextView returnedText;

    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1;

    // object of SpeechRecognizer
    private SpeechRecognizer speechRecognizer = null;

    /**
     * Shows returnedText, already filled by the caller, then after 1000 ms sets RESULT_OK with
     * resultString under voiceTxt and finishes, so the user sees the text or error message for one
     * second. The Handler uses the looper of the calling thread.
     */
    private void closeActivity(String resultString) {
        returnedText.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent();
            intent.putExtra("voiceTxt", resultString);
            setResult(RESULT_OK, intent);
            finish();
        }, 1000);
    }

    private void initialize() {
        // Created from the application context; destroyed in onDestroy.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.voice_to_text_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        returnedText = findViewById(R.id.voice_txt);
        TextView voiceTopView = findViewById(R.id.voice_top_view);
        // Hidden until closeActivity shows it with a result or an error message.
        returnedText.setVisibility(View.GONE);
        final int[] colors = {
                ContextCompat.getColor(this, R.color.color8),
                ContextCompat.getColor(this, R.color.color9),
                ContextCompat.getColor(this, R.color.color10),
                ContextCompat.getColor(this, R.color.color11),
                ContextCompat.getColor(this, R.color.color12)
        };

        // Five values, like the colour array, given in dp to setBarMaxHeightsInDp.
        final int[] heights = {20, 24, 18, 23, 16};

        RecognitionProgressView recognitionProgressView = findViewById(R.id.recognition_view);
        // The view receives both the recognizer and the listener below; onResults and onError are
        // the only listener callbacks with a body.
        recognitionProgressView.setSpeechRecognizer(speechRecognizer);
        recognitionProgressView.setRecognitionListener(new RecognitionListenerAdapter() {
            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int errorCode) {
                // Shows the message for the error code, then returns the fixed text all screen
                // instead of recognised speech.
                String msg = AppUtils.getErrorText(errorCode);
                returnedText.setText(msg);
                closeActivity("all screen");
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onResults(Bundle results) {
                showResults(results);
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }
        });
        recognitionProgressView.setColors(colors);
        recognitionProgressView.setBarMaxHeightsInDp(heights);
        recognitionProgressView.setCircleRadiusInDp(3);
        recognitionProgressView.setSpacingInDp(3);
        recognitionProgressView.setIdleStateAmplitudeInDp(3);
        recognitionProgressView.setRotationRadiusInDp(15);
        recognitionProgressView.play();

        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        // If permission is not granted then the
        // method requestPermission() is called
        // else startRecognition() is called.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            startRecognition();
        }
        // Lets the user leave at once, returning all without the one-second delay.
        voiceTopView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("voiceTxt", "all");
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void requestPermission() {
        // When the rationale should be shown, only a toast appears and no request is made, so
        // listening does not start from this path; the user can still leave by tapping the top
        // view.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            // User has previously denied the permission
            Toast.makeText(this,
                            "Requires RECORD AUDIO permission",
                            Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Request the permission using the permission code
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO_PERMISSION_CODE);
        }
    }

    /**
     * Uses only the first match; a missing or empty list or an empty first match leaves the
     * activity open with no result returned.
     */
    private void showResults(Bundle results) {
        List<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty() && !matches.get(0).isEmpty() && matches.get(0).length() > 0) {
            returnedText.setText(matches.get(0));
            closeActivity(matches.get(0));
        }
    }

    private void startRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Asks for English, a free-form language model and at most three candidates, of which
        // showResults uses only the first.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        speechRecognizer.startListening(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For this request code with RESULT_OK and data, the first entry of EXTRA_RESULTS is
            // shown and returned through the same delayed close.
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    returnedText.setText(result.get(0));
                    closeActivity(result.get(0));


                }
                break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Listening starts only when this request code comes back with its first grant result
        // granted; a denial leaves the screen idle.
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecognition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_to_string);
        initialize();

    }

    @Override
    protected void onDestroy() {
        // The null check covers the field's initial value; it is set in initialize, which onCreate
        // calls.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }
}
