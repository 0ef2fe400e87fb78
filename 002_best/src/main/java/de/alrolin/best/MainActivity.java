package de.alrolin.best;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import de.alrolin.best.view.GradientRippleBackground;
import de.alrolin.best.view.StartButton;
import de.blinkt.openvpn.AppUtils;
import de.blinkt.openvpn.Constants;
import de.blinkt.openvpn.VpnTunnel;

/**
 * Main screen: the start button connects to and disconnects from the chosen server, which it shows;
 * it opens the server list, the purchase screen and the settings.
 */
public class MainActivity extends Activity {
    static final int REQUEST_SERVER = 1, REQUEST_PURCHASE = 2;

    StartButton startButton;
    GradientRippleBackground ripple;
    TextView serverName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startButton = findViewById(R.id.startButton);
        ripple = findViewById(R.id.ripple);
        serverName = findViewById(R.id.serverName);

        startButton.setRealVpnState(StartButton.VpnState.DISCONNECTED);
        showServer();

        startButton.setOnClickListener(v -> {
            de.blinkt.openvpn.Server server = de.blinkt.openvpn.ServerStore.selected(getApplicationContext());
            if (server == null) {
                openServers();
            } else if (startButton.getCurrentState() == StartButton.VpnState.DISCONNECTED) {
                startButton.setRealVpnState(StartButton.VpnState.CONNECTING);
                VpnTunnel.connect(server, de.blinkt.openvpn.l.d(getApplicationContext(), Constants.KEY_VPN_CODE), this::onTunnel);
            } else if (startButton.getCurrentState() == StartButton.VpnState.CONNECTED) {
                startButton.setRealVpnState(StartButton.VpnState.DISCONNECTING);
                VpnTunnel.disconnect(this::onTunnel);
            }
        });
        findViewById(R.id.serverLayout).setOnClickListener(v -> openServers());
        findViewById(R.id.premiumButton).setOnClickListener(v ->
                startActivityForResult(new Intent(this, PurchaseAcitivity.class), REQUEST_PURCHASE));
        findViewById(R.id.settingsButton).setOnClickListener(v ->
                startActivity(new Intent(this, SettingActivity.class)));
    }

    private void openServers() {
        startActivityForResult(new Intent(this, SelectServerActivity.class), REQUEST_SERVER);
    }

    private void onTunnel(boolean connected) {
        if (connected) {
            startButton.setRealVpnState(StartButton.VpnState.CONNECTED);
            ripple.start();
        } else {
            startButton.setRealVpnState(StartButton.VpnState.DISCONNECTED);
            ripple.stop();
        }
    }

    private void showServer() {
        de.blinkt.openvpn.Server server = de.blinkt.openvpn.ServerStore.selected(getApplicationContext());
        if (server != null) {
            serverName.setText(server.name);
            startButton.setImage(server.image);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SERVER && resultCode != 22) {
            showServer();
        } else if (requestCode == REQUEST_PURCHASE && resultCode == 11) {
            AppUtils.showToast(getApplicationContext(), "Thank you! Your subscription is active.");
        } else if (requestCode == REQUEST_PURCHASE && resultCode == 22) {
            AppUtils.showToast(getApplicationContext(), "The purchase " + data.getStringExtra("a")
                    + " could not be verified. Please contact support.");
        }
    }
}
