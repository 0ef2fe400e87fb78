package de.alrolin.best;

import android.app.Activity;
import android.content.Intent;

/** Signs the user out: removes the stored user data and returns to sign-up. */
public class AuthHelper {
    public static void signOut(Activity activity) {
        de.blinkt.openvpn.l.a(activity.getApplicationContext(), de.blinkt.openvpn.n.r, (String) null);
        de.blinkt.openvpn.l.a(activity.getApplicationContext(), de.blinkt.openvpn.n.t, (String) null);

        Intent intent = new Intent(activity.getApplicationContext(), SignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
