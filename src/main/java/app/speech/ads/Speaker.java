/*
 * Wraps one TextToSpeech engine and marks itself ready when the engine reports a successful init,
 * setting the US locale only in that case; after a failed init, ready stays false.
 */
package app.speech.ads;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class Speaker implements TextToSpeech.OnInitListener {
    public final TextToSpeech textToSpeech;
    public boolean ready = false;

    public Speaker(Context context){
       // Passing this as the listener makes the engine call onInit later, so ready is false right
       // after construction.
       this.textToSpeech = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        // The spellings are English words.
        if (status == TextToSpeech.SUCCESS) {
            this.textToSpeech.setLanguage(Locale.US);
            this.ready = true;
        }
    }
}
