/*
 * A settings screen that shows the stored email and a formatted expiry value and links to support,
 * a guide and a policy page. The trial card restarts the stored offer windows, signs out and
 * closes. Logout clears two stored values and opens SignUpActivity in a fresh task.
 */
package de.alrolin.best;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class SettingActivity extends Activity {
    TextView emailText, expiryText;
    CardView logoutCard, trialCard;
    ImageView backButton;
    LinearLayout emailSupportLayout, guideLayout, policyLayout;

    /**
     * Writes key n.v as now + 86,400,000 ms (one day) and key n.w as now + 3,600,000 ms (one
     * hour). PurchaseAcitivity reads n.v as its countdown end, so that offer restarts with a full
     * day.
     */
    void resetTrialPeriods() {
        de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.v,
                System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.w,
                System.currentTimeMillis() + 60 * 60 * 1000);
    }

    public void initViews() {
        emailText = findViewById(R.id.emailText);
        expiryText = findViewById(R.id.expiryText);
        logoutCard = findViewById(R.id.logoutCard);
        trialCard = findViewById(R.id.trialCard);
        backButton = findViewById(R.id.backButton);
        CardView extraCard = findViewById(R.id.extraCard);
        emailSupportLayout = findViewById(R.id.emailSupportLayout);
        guideLayout = findViewById(R.id.guideLayout);
        policyLayout = findViewById(R.id.policyLayout);
        
        backButton.setOnClickListener(v -> {
            finish();
        });
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initViews();

        String email = de.blinkt.openvpn.l.d(getApplicationContext(), de.blinkt.openvpn.n.u);
        emailText.setText(email);

        String expiryDate = de.blinkt.openvpn.l.d(getApplicationContext(), de.blinkt.openvpn.n.t);
        // p.d formats the raw stored string under key n.t before it is displayed.
        expiryText.setText(de.blinkt.openvpn.p.d(expiryDate));

        trialCard.setOnClickListener(v -> {
            Analytics.logEvent(getApplicationContext(), "btn_trial_setting");

            // Done before signing out and finishing, so the new end times are already stored when
            // the next screen reads them.
            resetTrialPeriods();

            AuthHelper.signOut(SettingActivity.this);

            finish();
        });

        logoutCard.setOnClickListener(v -> {
            // remove saved user data after logout
            de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.r, (String) null);
            de.blinkt.openvpn.l.a(getApplicationContext(), de.blinkt.openvpn.n.t, (String) null);

            Intent logoutIntent = new Intent(getApplicationContext(), SignUpActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK; together
            // they drop the back stack, so Back cannot return to settings after logout.
            logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(logoutIntent);

            finish();
        });

        emailSupportLayout.setOnClickListener(v -> {
            String toMail = "support@vpn.example";
            // The subject is the package name in brackets followed by " - ", with an empty body.
            String subject = "[" + getPackageName() + "] - ";
            de.blinkt.openvpn.p.a(this, toMail, subject, "");
        });

        guideLayout.setOnClickListener(v -> {
            de.blinkt.openvpn.p.a(this, "https://docs.example/document");
        });

        policyLayout.setOnClickListener(v -> {
            de.blinkt.openvpn.p.a(this, "https://docs.example/document");
        });
    }
}
