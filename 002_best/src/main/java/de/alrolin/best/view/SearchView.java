/*
 * A search bar that switches between a collapsed hint state (an icon plus "Type to search") and an
 * expanded state with a single-line text field and a clear icon. init builds all three children in
 * code and starts in the hint state. Tapping the bar calls showSearch, which empties and focuses
 * the field and asks for the soft keyboard. Text edits and the keyboard action both report the
 * query through searchCallback, and the clear icon returns to the hint state and reports
 * onSearchClosed. Every listener calls the callback directly, so it must be set before the user
 * interacts.
 */
package de.alrolin.best.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SearchView extends RelativeLayout {
    /**
     * onQueryChanged can fire for each edit and then again with the same text when the keyboard
     * action is pressed.
     */
    public interface SearchCallback {
        void onSearchClosed();
        void onQueryChanged(String query);
    }
    public SearchCallback searchCallback;
    /**
     * These field initialisers run after super() and before init, so every constructor finds the
     * children ready to configure.
     */
    public final EditText editText = new EditText(getContext());
    private final ImageView clearIcon = new ImageView(getContext());
    private LinearLayout hintLayout = new LinearLayout(getContext());
    public SearchView(Context context) {
        super(context);
        init();
    }
    /**
     * Children are added in the order hint, clear icon, field, and RelativeLayout draws later
     * children on top. The field's 40 dp end margin leaves room for the clear icon at the end.
     */
    private final void init() {
        setBackgroundResource(2131165424);
        hintLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        hintLayout.setLayoutParams(params);
        hintLayout.setGravity(17);
        ImageView hintIcon = new ImageView(this.getContext());
        hintIcon.setImageResource(2131165377);
        hintLayout.addView((View)hintIcon);
        TextView hintText = new TextView(getContext());
        hintText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hintText.setGravity(17);
        hintText.setText("Type to search");
        hintText.setTextAppearance(getContext(), 2131689904);
        hintText.setAlpha(0.5F);
        hintText.setTextColor(getResources().getColor(2131034204));
        hintText.setTextSize(16.0F);
        hintLayout.addView((View)hintText);
        addView((View)hintLayout);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The 10 dp margin is converted to pixels with dpToPx below.
        params.setMarginEnd(this.dpToPx(10));
        clearIcon .setLayoutParams((ViewGroup.LayoutParams)params);
        clearIcon .setImageResource(2131165349);
        clearIcon .setAlpha(0.3F);
        // Clearing goes back to the hint state, which also hides the keyboard, and then reports
        // the close. The typed text stays until the next showSearch empties it.
        clearIcon .setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                showHint();
                SearchView.this.getSearchCallback().onSearchClosed();
            }
        }));
        this.addView((View) clearIcon );

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(this.dpToPx(10));
        params.setMarginEnd(this.dpToPx(40));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        editText.setLayoutParams((ViewGroup.LayoutParams)params);
        editText.setPadding(0, 0, 0, 0);
        editText.setTextAppearance(this.getContext(), 2131689904);

        editText.setTextColor(this.getResources().getColor(2131034204));
        editText.setBackground(null);
        editText.setSingleLine();
        editText.setImeOptions(6);
        // The keyboard action reports the current text again and dismisses the keyboard. Returning
        // true consumes the action, so the default handling does not run.
        editText.setOnEditorActionListener((TextView.OnEditorActionListener)(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView it, int actionId, KeyEvent event) {
                SearchView.this.getSearchCallback().onQueryChanged(editText.getText().toString());
                hideKeyboard();
                return true;
            }
        }));
        editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
            // This fires for every change, including the setText("") in showSearch, which reports
            // an empty query.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSearchCallback().onQueryChanged(s.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
            }
        }));
        this.addView(editText);
        // A tap anywhere on the bar expands it into the search state.
        this.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                showSearch();
            }
        }));
        // The bar starts collapsed, with the field and clear icon hidden.
        this.showHint();
    }

    private final void showKeyboard() {
        // The service is looked up by name, and a null result is skipped.
        Object imm = this.getContext().getSystemService("input_method");
        if (imm != null) {
            ((InputMethodManager)imm).showSoftInput((View)editText, 0);
        }

    }

   public final void hideKeyboard() {
        Object imm = getContext().getSystemService("input_method");
        if (imm != null) {
            // Uses the root view's window token, so the keyboard is hidden whichever view in the
            // window has focus.
            View view = getRootView();
            ((InputMethodManager)imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

}
/**
 * Collapses to the hint, removing the field and clear icon from layout, and closes the keyboard.
 */
public final void showHint() {
    hintLayout.setVisibility(View.VISIBLE);
    this.editText.setVisibility(View.GONE);
    this.clearIcon.setVisibility(View.GONE);
    this.hideKeyboard();
}
/**
 * The field is cleared and focused before showKeyboard, because the input method needs the field
 * focused to attach to it.
 */
public final void showSearch() {
    this.hintLayout.setVisibility(View.GONE);
    editText.setVisibility(View.VISIBLE);
    this.clearIcon.setVisibility(View.VISIBLE);
    this.editText.setText("");
    editText.requestFocus();
    this.showKeyboard();
}

    public final SearchCallback getSearchCallback() {
        return this.searchCallback;
    }
    /**
     * Must be called before interaction, since every listener calls getSearchCallback() directly.
     */
    public final void setSearchCallback( SearchCallback callback) {
        this.searchCallback = callback;
    }
/**
 * Scales by densityDpi / 160 and rounds the result; 10 dp at 480 dpi gives round(10 * 3.0) = 30
 * px.
 */
public final int dpToPx(int dp) {
    return Math.round(dp* ((float) this.getContext().getResources().getDisplayMetrics().densityDpi/ DisplayMetrics.DENSITY_DEFAULT));
}
    /**
     * Every constructor ends in init, so the children are built the same way however the view is
     * created.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }
}
