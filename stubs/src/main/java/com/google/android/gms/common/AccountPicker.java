package com.google.android.gms.common;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' account picker (a sign-in service, not rebuilt): it builds the
 * intent that asks Play services to pick an account; where no app answers it, nothing is picked.
 */
public final class AccountPicker {
    private AccountPicker() {
    }

    public static Intent newChooseAccountIntent(AccountChooserOptions options) {
        Intent intent = new Intent("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccountTypes", options.accountTypes.toArray(new String[0]));
        return intent;
    }

    public static final class AccountChooserOptions {
        final List<String> accountTypes;

        AccountChooserOptions(List<String> accountTypes) {
            this.accountTypes = accountTypes;
        }

        public static final class Builder {
            private List<String> accountTypes = new ArrayList<>();

            public Builder setAllowableAccountsTypes(List<String> types) {
                accountTypes = types;
                return this;
            }

            public AccountChooserOptions build() {
                return new AccountChooserOptions(accountTypes);
            }
        }
    }
}
