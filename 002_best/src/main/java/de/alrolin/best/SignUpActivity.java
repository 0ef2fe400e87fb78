/*
 * Lets a user create an account or log in with an email and password, sending both to a server
 * and, on an OK reply, storing the returned user id and email before opening MainActivity.
 * onCreate wires the views and click listeners, and prefills the email from saved preferences, the
 * first device account or a Google account picker whose answer arrives in onActivityResult. Both
 * buttons must pass validateInputs first, then show their own spinner around one
 * AppUtils.sendRequest call. Replies are JSON: key "a" holds the status and key "b" holds either
 * the payload object or the error text shown in errorMessage.
 */
package de.alrolin.best;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.AccountPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import de.blinkt.openvpn.AppUtils;
import de.blinkt.openvpn.Constants;
import de.blinkt.openvpn.Prefs;
import de.blinkt.openvpn.ResponseListener;

public class SignUpActivity extends Activity {
    ImageView passwordToggle;
    TextView linkText;
    EditText passwordInput, emailInput;
    TextView errorMessage;
    LinearLayout signUpButton, loginButton;
    ProgressBar signUpProgress, loginProgress;
    TextView signUpLabel, loginLabel;
    TextView emailError, passwordError;

    ScrollView scrollView;

    TextView forgotPasswordLink;

    /**
     * Looks up every view into the fields the listeners use, so it must run after setContentView,
     * since findViewById searches that layout. Each progress bar is made indeterminate and given
     * its own LoadingDrawable instance rather than sharing one.
     */
    private void initViews() {
        linkText = findViewById(R.id.textView);
        passwordError = findViewById(R.id.password_error);
        emailError = findViewById(R.id.email_error);
        linkText = findViewById(R.id.textView);
        signUpLabel = findViewById(R.id.button_title);
        loginLabel = findViewById(R.id.textView3);
        errorMessage = findViewById(R.id.error_message);
        forgotPasswordLink = findViewById(R.id.already_have_an_account);
        passwordInput = findViewById(R.id.edittext_password);
        emailInput = findViewById(R.id.email);
        passwordToggle = findViewById(R.id.view_password);
        signUpButton = findViewById(R.id.sign_up);
        loginButton = findViewById(R.id.login);
        scrollView = findViewById(R.id.scroller);
        signUpProgress = findViewById(R.id.progressBar);
        loginProgress = findViewById(R.id.progressBar2);
        LoadingDrawable signUpIndeterminateDrawable = new LoadingDrawable();
        LoadingDrawable loginIndeterminateDrawable = new LoadingDrawable();
        signUpProgress.setIndeterminate(true);
        loginProgress.setIndeterminate(true);
        signUpProgress.setIndeterminateDrawable(signUpIndeterminateDrawable);
        loginProgress.setIndeterminateDrawable(loginIndeterminateDrawable);
    }

    /**
     * Swaps the login button between its text and its spinner so only one of them shows;
     * setSignUpLoading does the same for the sign-up button.
     */
    private void setLoginLoading(boolean loading) {
        if (loading) {
            loginProgress.setVisibility(View.VISIBLE);
            loginLabel.setVisibility(View.GONE);
        } else {
            loginProgress.setVisibility(View.GONE);
            loginLabel.setVisibility(View.VISIBLE);
        }
    }
    private void setSignUpLoading(boolean loading) {
        if (loading) {
            signUpProgress.setVisibility(View.VISIBLE);
            signUpLabel.setVisibility(View.GONE);
        } else {
            signUpProgress.setVisibility(View.GONE);
            signUpLabel.setVisibility(View.VISIBLE);
        }
    }


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_account);
        initViews();
        // Without LinkMovementMethod, links in this text would not respond to taps.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field counts as revealed only when its transformation is
                // HideReturnsTransformationMethod; any other method leads to the reveal branch.
                if (passwordInput.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setBackgroundResource(R.drawable.visibility_hide);
                } else {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setBackgroundResource(R.drawable.visibility_reveal);
                }
            }
        });
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both fields pass, and validateInputs has already shown
                // the error texts.
                if (validateInputs()) {
                    setSignUpLoading(true);
                    Map<String, String> map = new HashMap<>();
                    // The email and password go under the keys "a" and "b", the same pair the
                    // login request uses.
                    map.put("a", emailInput.getText().toString());
                    map.put("b", passwordInput.getText().toString());

                    AppUtils.sendRequest(getApplicationContext(), Constants.BASE_URL + Constants.SIGN_UP_ENDPOINT, map, new ResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            // The spinner is hidden before parsing, so it also goes away when a
                            // malformed reply ends in the toast below.
                            setSignUpLoading(false);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // On "OK", "b" must be an object whose "a" is the new user id; any
                                // other status makes "b" a plain string shown as the error. A
                                // missing key or wrong type throws JSONException and ends in the
                                // toast.
                                if (jsonObject.getString("a").equals("OK")) {
                                    JSONObject msg = jsonObject.getJSONObject("b");
                                    String userID = msg.getString("a");
                                    onAuthSuccess(userID);
                                } else {
                                    String msg = jsonObject.getString("b");
                                    errorMessage.setText(msg);
                                    errorMessage.setVisibility(View.VISIBLE);
                                }

                                // Reached after either branch, so a rejected sign-up is logged
                                // too, but not a reply that fails to parse.
                                EventLogger.log(getApplicationContext(), "sign_up");
                            } catch (JSONException e) {
                                AppUtils.showToast(getApplicationContext(), "Server Error : " + e.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailure(String result) {
                            // A failed request only restores the button; no message is shown and
                            // errorMessage keeps its earlier content.
                            setSignUpLoading(false);
                        }
                    });

                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs()) {
                    setLoginLoading(true);
                    Map<String, String> map = new HashMap<>();
                    map.put("a", emailInput.getText().toString());
                    map.put("b", passwordInput.getText().toString());

                    // Same flow as sign-up against LOGIN_ENDPOINT, except the payload also carries
                    // a VPN code under "b" and the event is logged only on success.
                    AppUtils.sendRequest(getApplicationContext(), Constants.BASE_URL + Constants.LOGIN_ENDPOINT, map, new ResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            setLoginLoading(false);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("a").equals("OK")) {
                                    JSONObject msg = jsonObject.getJSONObject("b");
                                    String userID = msg.getString("a");
                                    String vpnCode = msg.getString("b");
                                    // An empty value or the literal text "null", which getString
                                    // returns for a JSON null, is saved as a real null rather than
                                    // as that text.
                                    if (vpnCode == null || vpnCode.equals("") || vpnCode.equals("null")) {
                                        AppUtils.saveVpnCode(getApplicationContext(), (String) null);
                                    } else {
                                        AppUtils.saveVpnCode(getApplicationContext(), vpnCode);
                                    }

                                    onAuthSuccess(userID);

                                    EventLogger.log(getApplicationContext(), "login");
                                } else {
                                    String msg = jsonObject.getString("b");
                                    errorMessage.setText(msg);
                                    errorMessage.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                AppUtils.showToast(getApplicationContext(), "Server Error : " + e.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailure(String result) {
                            setLoginLoading(false);

                        }
                    });
                }
            }
        });

        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(getApplicationContext(), "forgot_password");

            }
        });

        // Sets both buttons to their label state at start, whatever visibility the layout
        // declares.
        setLoginLoading(false);
        setSignUpLoading(false);

        // The email prefill falls through three sources: the address saved by onAuthSuccess after
        // an earlier successful auth, then the first account from AppUtils.getAccounts, then a
        // picker limited to Google accounts.
        String savedEmail = Prefs.getString(getApplicationContext(), Constants.KEY_EMAIL);
        if (savedEmail != null) {
            emailInput.setText(savedEmail);
        } else {
            Account[] accounts = AppUtils.getAccounts(this);
            if (accounts != null && accounts.length > 0) {
                savedEmail = accounts[0].name;
                emailInput.setText(savedEmail);
            } else {
                final AccountPicker.AccountChooserOptions.Builder builder = new AccountPicker.AccountChooserOptions.Builder();
                final ArrayList<String> accountTypesFilter = new ArrayList<>();
                accountTypesFilter.add("com.google"); // will return only Google accounts
                builder.setAllowableAccountsTypes(accountTypesFilter);
                final Intent intent = AccountPicker.newChooseAccountIntent(builder.build());

                try {
                    // The request code must match the one checked in onActivityResult; if no
                    // activity handles the picker intent, the exception is swallowed and the email
                    // field stays empty.
                    startActivityForResult(intent, 112233);
                } catch (ActivityNotFoundException e) {
                    // no account picker
                }
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checking the request code of our request
        if (requestCode == 112233) {

            // A returned intent carries the selected account
            if (data != null) {

                // Get account information
                final String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

                // Check if we got the account.name
                if (email != null) {
                    emailInput.setText(email);
                } else {
                    // Reached when the picker returned an intent without an account name.
                    AppUtils.showToast(getApplicationContext(), "No account found !");
                }
            } else {
                // A null intent gets the same toast; resultCode is not consulted in either case.
                AppUtils.showToast(getApplicationContext(), "No account found !");
            }
        }
    }

    /**
     * Checks both fields every time instead of stopping at the first failure, so both errors can
     * show together. Each failing field posts a scroll, and since posted runnables run in order,
     * the password field's scroll runs last when both fail. A passing field hides its error,
     * clearing one left from an earlier attempt.
     */
    private boolean validateInputs() {
        boolean valid = true;
        if (!isValidEmail(emailInput.getText().toString())) {
            emailError.setVisibility(View.VISIBLE);
            emailError.setText(getString(R.string.str_invalid_email_entered));
            emailError.setTextColor(Color.RED);
            emailInput.setFocusableInTouchMode(true);
            scrollToView(emailInput);
            valid = false;
        } else {
            emailError.setVisibility(View.GONE);
        }

        // Only length counts: "abc1234" (7 characters) fails, "abcd1234" (8) passes.
        if (passwordInput.getText().toString().length() < 8) {
            passwordError.setVisibility(View.VISIBLE);
            passwordError.setText(getString(R.string.str_invalid_password_entered));
            passwordError.setTextColor(Color.RED);
            passwordInput.setFocusableInTouchMode(true);
            scrollToView(passwordInput);
            valid = false;
        } else {
            passwordError.setVisibility(View.GONE);
        }

        return valid;
    }

    static boolean isValidEmail(String target) {
        return target.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w-]+\\.)+[\\w]+[\\w]$");
    }


    /**
     * Shared by both success paths: it stores the user id, saves the current email text so the
     * next onCreate prefills it, and replaces this screen with MainActivity; finish keeps the back
     * button from returning here.
     */
    private void onAuthSuccess(String userID) {
        AppUtils.saveUserId(getApplicationContext(), userID);
        Prefs.put(getApplicationContext(), Constants.KEY_EMAIL,
                emailInput.getText().toString());
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Posting defers the scroll to a later turn of the main thread instead of running it inside
     * the click; x stays 0, so only the vertical position changes.
     */
    private final void scrollToView(final View view) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, view.getTop());
            }
        });
    }
}
