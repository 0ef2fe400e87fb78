/*
 * Starts ServerLoader.load on creation with a listener that ignores both the completion signal and
 * the result string, so nothing on screen reflects the load.
 */
package de.alrolin.best;

import android.app.Activity;
import android.os.Bundle;

import de.blinkt.openvpn.ServerLoader;
import de.blinkt.openvpn.listener.LoadListener;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServerLoader.load(getApplicationContext(), new LoadListener() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onResult(String pass1) {

            }
        });
    }
}
