/*
 * Runs the settings screen: onCreate binds the layout's buttons and notification switch, onClick
 * dispatches each button by view id, and onResume refreshes the memories folder size and the
 * switch. Notification state has two sources that must agree, the "notification_enabled"
 * preference and whether the system allows the app's notifications; the switch shows on only when
 * both hold. Social links, sharing and support mail go out as implicit intents, most after an
 * online check. Purchase restore runs through StoreBillingHelper behind a non-cancellable progress
 * dialog that its callbacks close.
 */
package com.brireza.mvsocial.Settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.AppPreferences;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BillingResult;
import com.brireza.mvsocial.ConfirmDialog;
import com.brireza.mvsocial.NotificationScheduler;
import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.brireza.mvsocial.Purchase;
import com.brireza.mvsocial.PurchaseListener;
import com.brireza.mvsocial.PurchaseRestoreTask;
import com.brireza.mvsocial.RateDialog;
import com.brireza.mvsocial.StoreBillingHelper;
import com.brireza.mvsocial.Store.StoreActivity;
import com.brireza.mvsocial.TopBarView;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the buttons it registers in onCreate.
 */
public class SettingsActivity extends AppLaunchActivity implements View.OnClickListener {

    public SwitchCompat notificationSwitch;
    public NotificationScheduler notificationScheduler;
    public View rateUsButton;
    public View contactUsButton;
    public View restorePurchaseButton;
    public View clearHistoryButton;
    public TextView historySizeText;
    public View tellFriendButton;
    public View likeFacebookButton;
    public View followTwitterButton;
    public View subscribeYoutubeButton;
    public View gridoButton;
    public TopBarView topBar;
    /**
     * Reads go through prefs.preferences and writes through prefs.editor followed by commit.
     */
    public AppPreferences prefs;
    /**
     * Kept so onPause can close it; null until the rate button is first clicked.
     */
    public RateDialog rateDialog;

    /**
     * The slide-down exit animation is set right after finish and mirrors the slide-up entry set
     * in onCreate; the top bar's back button also closes through here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);
        // Both helpers are created before any listener that uses them is registered.
        prefs = new AppPreferences(this);
        notificationScheduler = new NotificationScheduler(this);
        //top bar
        topBar = new TopBarView((ViewGroup) findViewById(R.id.top_bar));
        topBar.titleText.setText("Settings");
        topBar.actionButton.setVisibility(View.GONE);
        topBar.iconImage.setImageResource(R.drawable.ic_arrow_cross);
        // The back button only finishes, so leaving always plays the exit animation from finish.
        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Views are looked up once; every later handler uses these fields, so the layout must
        // contain each id.
        rateUsButton = findViewById(R.id.rate_us_button);
        contactUsButton = findViewById(R.id.contact_us_button);
        restorePurchaseButton = findViewById(R.id.restore_purchase_button);
        clearHistoryButton = findViewById(R.id.clear_history_button);
        historySizeText = findViewById(R.id.history_size_text);
        tellFriendButton = findViewById(R.id.tell_a_friend_button);
        likeFacebookButton = findViewById(R.id.like_on_facebook_button);
        followTwitterButton = findViewById(R.id.follow_on_twitter_button);
        subscribeYoutubeButton = findViewById(R.id.subscribe_on_youtube_button);
        gridoButton = findViewById(R.id.grido_button);
        notificationSwitch = findViewById(R.id.notification_switch);


        rateUsButton.setOnClickListener(this);
        // Shown only while "is_rate" is false; otherwise the button keeps the visibility the
        // layout gives it.
        if (!prefs.preferences.getBoolean("is_rate", false))
            rateUsButton.setVisibility(View.VISIBLE);
        contactUsButton.setOnClickListener(this);
        restorePurchaseButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);

        tellFriendButton.setOnClickListener(this);
        // A touch listener that always returns true consumes every event, so the switch never
        // toggles itself; its state is set only here. When notifications are off for the app, the system
        // notification screen is opened instead. If that fails, the app details screen opens; if
        // both fail, a toast is shown.
        notificationSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift acts; down and move events are consumed with no effect.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // When the system allows notifications, a tap flips the switch, the preference
                    // and the schedule together: turning off cancels before storing false, turning
                    // on stores true before scheduling.
                    if (NotificationManagerCompat.from(SettingsActivity.this).areNotificationsEnabled()) {
                        if (notificationSwitch.isChecked()) {
                            notificationSwitch.setChecked(false);
                            notificationScheduler.cancelNotifications();
                            prefs.editor.putBoolean("notification_enabled", false);
                            prefs.editor.commit();
                        } else {
                            notificationSwitch.setChecked(true);
                            prefs.editor.putBoolean("notification_enabled", true);
                            prefs.editor.commit();
                            notificationScheduler.scheduleNotifications();
                        }
                    } else {
                        // Stored as enabled before leaving. On return, onResume turns the switch
                        // on once notifications are on for the app.
                        prefs.editor.putBoolean("notification_enabled", true);
                        prefs.editor.commit();
                        try {
                            // The target screen is named by its action string, and the package is
                            // given both under the "app_package" and "app_uid" extras and under
                            // the android.provider key.
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", SettingsActivity.this.getPackageName());
                            intent.putExtra("app_uid", SettingsActivity.this.getApplicationInfo().uid);
                            intent.putExtra("android.provider.extra.APP_PACKAGE", SettingsActivity.this.getPackageName());
                            SettingsActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                // Falls back to the app's details screen, addressed by a package:
                                // URI.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + SettingsActivity.this.getPackageName()));
                                SettingsActivity.this.startActivity(intent);
                            } catch (Exception ex) {
                                Toast.makeText(SettingsActivity.this, "Enable notification from settings", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any failure while measuring the memories folder is ignored, and the text keeps its last
        // value.
        try {
            historySizeText.setText(Formatter.formatFileSize(SettingsActivity.this, AppUtils.getFolderSize(AppUtils.getMemoriesRoot(SettingsActivity.this))));
        } catch (Exception e) {
        }
        // A missing preference counts as enabled, so on a fresh install the switch shows on
        // whenever the system allows notifications.
        boolean notificationEnabled = prefs.preferences.getBoolean("notification_enabled", true);
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() && notificationEnabled) {
            notificationSwitch.setChecked(true);
            // Scheduling here happens only when "notification_started" was stored as false; a
            // missing key counts as started. A new NotificationScheduler is used, not the field.
            boolean started = prefs.preferences.getBoolean("notification_started", true);
            if (!started) {
                new NotificationScheduler(this).scheduleNotifications();
            }
        } else {
            // Whether the system or the preference has notifications off, the switch shows off;
            // the preference itself is not changed here.
            notificationSwitch.setChecked(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The rate dialog is closed when the screen pauses, so it is not left showing over
        // whatever comes next.
        if (rateDialog != null && rateDialog.isShowing())
            rateDialog.dismiss();

    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while the inherited paused flag is set. Most cases return early with
        // the no-internet dialog when offline; the clear history, rate and last app-launch cases
        // skip that check.
        if (!paused)
            switch (view.getId()) {
                case R.id.subscribe_on_youtube_button:
                    if (!AppUtils.isOnline(this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }
                    try {
                        // getApplicationInfo throws when the package is not installed; the catch
                        // then opens the same link with no package set, so any app that handles
                        // the URL may take it. A disabled app also gets the unrestricted intent.
                        boolean enable = getPackageManager().getApplicationInfo("com.google.android.youtube", 0).enabled;
                        if (enable) {
                            Intent addIntent = new Intent(android.content.Intent.ACTION_VIEW);
                            addIntent.setPackage("com.google.android.youtube");
                            addIntent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                            startActivity(addIntent);
                        } else {
                            Intent addIntent = new Intent(android.content.Intent.ACTION_VIEW);
                            addIntent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                            startActivity(addIntent);
                        }
                    } catch (Exception e) {
                        Intent addIntent = new Intent(android.content.Intent.ACTION_VIEW);
                        addIntent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                        startActivity(addIntent);
                    }
                    break;
                case R.id.follow_on_twitter_button:
                    if (!AppUtils.isOnline(SettingsActivity.this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    String url;
                    try {
                        // The app's own URI scheme is used only when its package is installed and
                        // enabled; otherwise the web address is opened in whatever handles it.
                        if (getPackageManager().getApplicationInfo("com.twitter.android", 0).enabled)
                            url = "twitter://user?user_id=1234567890";
                        else
                            url = "https://twitter.com/example_account";
                    } catch (PackageManager.NameNotFoundException e) {
                            url = "https://twitter.com/example_account";
                    }
                    browserIntent.setData(Uri.parse(url));
                    startActivity(browserIntent);
                    break;
                case R.id.like_on_facebook_button:
                    if (!AppUtils.isOnline(SettingsActivity.this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }
                    Intent browserIntent2 = new Intent(Intent.ACTION_VIEW);
                    String url2;
                    try {
                        // Same choice as above: the app's page scheme when the package is
                        // installed and enabled, the web page otherwise.
                        if (getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
                            url2 = "fb://page/1234567890";
                        } else {
                            url2 = "https://www.facebook.com/example_page";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        url2 = "https://www.facebook.com/example_page";
                    }
                    browserIntent2.setData(Uri.parse(url2));
                    startActivity(browserIntent2);
                    break;
                case R.id.tell_a_friend_button:
                    if (!AppUtils.isOnline(SettingsActivity.this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }
                    // Sends a plain-text subject and a body with the store link through the system
                    // chooser.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Create photo & video status for Facebook & Instagram");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Create photo & video status for Facebook & Instagram with #VMsocial app" + System.getProperty("line.separator") + "https://play.google.com/store/apps/details?id=com.melmerel.mvsocial.video.maker");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share this app..."));
                    break;
                case R.id.clear_history_button:
                    // An empty folder list shows a message and deletes nothing. Otherwise deletion
                    // waits for the confirm dialog; only answer 1 removes the whole memories root,
                    // after which the size text is refreshed.
                    List<String> events = HomeActivity.findMemoryFolders(SettingsActivity.this);
                    if (events.size() <= 0) {
                        AppUtils.showMessageDialog(SettingsActivity.this, "No Memory", "You don't have any content in your Memory", "OK");
                        return;
                    }
                    AppUtils.showConfirmDialog(this, "Delete All Memories", "Are you sure to delete all of your memories?", "DELETE", "NO", new ConfirmDialog() {
                        @Override
                        public void onConfirm(int dialogAnswer) {
                            if (dialogAnswer == 1) {
                                AppUtils.deleteRecursive(new File(AppUtils.getMemoriesRoot(SettingsActivity.this)));
                                updateHistorySize(SettingsActivity.this);
                            }
                        }
                    });

                    break;
                case R.id.rate_us_button:
                    // The button hides as soon as the dialog opens, whatever the user does in it;
                    // on the next onCreate its visibility depends on "is_rate" again.
                    rateDialog = new RateDialog(SettingsActivity.this);
                    rateDialog.show();
                    rateUsButton.setVisibility(View.GONE);
                    break;
                case R.id.contact_us_button:
                    if (!AppUtils.isOnline(SettingsActivity.this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }

                    ApplicationInfo ai = getApplicationInfo();
                    // Uses the raw label when no label resource is set, otherwise the string
                    // resource.
                    final String appName = ai.labelRes == 0 ? ai.nonLocalizedLabel.toString() : getString(ai.labelRes);
                    String version = "1.5";
                    // The subject carries the app name and the fixed version string, for example
                    // "User Support - <name> - v1.5".
                    String subject = "User Support - " + appName + " - v" + version;
                    String apn;
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    // Network is reported as WiFi when the active network is connected Wi-Fi,
                    // Mobile Data when it is connected mobile, and Unknown otherwise, including
                    // when no network is active.
                    if (networkInfo != null && networkInfo.isConnected()
                            && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        apn = "WiFi";
                    } else {
                        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        networkInfo = cm.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()
                                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            apn = "Mobile Data";
                        } else {
                            apn = "Unknown";
                        }
                    }

                    // Six blank lines lead the body, leaving room for the user's message above the
                    // details: app name and id, version, device model, OS release with SDK level,
                    // system language and network type.
                    String text = System.getProperty("line.separator") + System.getProperty("line.separator")
                            + System.getProperty("line.separator") + System.getProperty("line.separator")
                            + System.getProperty("line.separator") + System.getProperty("line.separator")
                            + "App Name: " + appName + System.getProperty("line.separator")
                            + "App ID: com.melmerel.mvsocial.video.maker" + System.getProperty("line.separator")
                            + "App Version: " + version + System.getProperty("line.separator")
                            + "Device Model: " + Build.MODEL + " " + System.getProperty("line.separator")
                            + "OS Version: " + "Android " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")"
                            + System.getProperty("line.separator") + "Language: " + Resources.getSystem().getConfiguration().locale.getLanguage()
                            + System.getProperty("line.separator") + "Network: " + apn;


                    Intent intentEmail = new Intent(Intent.ACTION_VIEW);
                    // Subject, body and recipient are joined into one mailto URI as query
                    // parameters and offered through a chooser.
                    intentEmail.setData(Uri.parse("mailto:?subject="
                            + subject + "&body=" + text + "&to="
                            + "support@mail.example"));
                    startActivity(Intent.createChooser(intentEmail, "Send mail..."));


                    break;
                case R.id.restore_purchase_button:
                    if (!AppUtils.isOnline(SettingsActivity.this)) {
                        AppUtils.showNoInternetDialog(SettingsActivity.this);
                        return;
                    }
                    // The user can't cancel the dialog; it is closed by the helper's result
                    // callback or by the purchase listener, whichever runs.
                    final ProgressDialog progressDialog = new ProgressDialog(SettingsActivity.this);
                    progressDialog.setMessage("Restoring purchase");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The helper's second argument is null; its result callback only closes the
                    // progress dialog.
                    StoreBillingHelper storeBillingHelper = new StoreBillingHelper(SettingsActivity.this, null);
                    storeBillingHelper.resultCallback = new StoreBillingHelper.ResultCallback() {
                        @Override
                        public void onResult(int result) {
                            progressDialog.dismiss();
                        }
                    };
                    // Receives the restore outcome, closes the dialog, then shows a success or
                    // failure message.
                    PurchaseListener purchaseListener = new PurchaseListener() {
                        @Override
                        public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
                            progressDialog.dismiss();
                            // Purchases are saved only when the response code is 0; any other value
                            // shows the failure message.
                            if (billingResult.responseCode == 0) {
                                StoreActivity.savePurchases(SettingsActivity.this, purchases);
                                AppUtils.showMessageDialog(SettingsActivity.this, "Success", "Successfully restored", "OK");
                            } else {
                                AppUtils.showMessageDialog(SettingsActivity.this, "Failure", "Restoration was unsuccessful", "OK");
                            }
                        }
                    };
                    // The restore task is given both the helper and the listener and handed to
                    // runWhenConnected.
                    storeBillingHelper.runWhenConnected(new PurchaseRestoreTask(storeBillingHelper, purchaseListener));
                    break;
                case R.id.grido_button:
                    // Opens the other app when the package manager has a launch intent for it;
                    // otherwise opens its store page through the market: scheme, and if starting
                    // that throws, through the web store address.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.appilian.grido");
                    if (intent != null)
                        startActivity(intent);
                    else
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + "com.appilian.grido")));
                        } catch (Exception e) {
                            StringBuilder sb = new StringBuilder("http://play.google.com/store/apps/details?id=");
                            sb.append("com.appilian.grido");
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
                        }
                    break;
                default:
                    break;
            }
    }

    /**
     * Static and handed the activity so the confirm dialog's callback can refresh the text; it
     * repeats onResume's computation, and any failure leaves the old text in place.
     */
    public static void updateHistorySize(SettingsActivity instance) {
        try {
            instance.historySizeText.setText(Formatter.formatFileSize(instance, AppUtils.getFolderSize(AppUtils.getMemoriesRoot(instance))));
        } catch (Exception e) {

        }


    }
}
