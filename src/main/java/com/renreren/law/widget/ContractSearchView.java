/*
 * A search bar that submits its trimmed text either through the keyboard's search action or
 * through a button. Both routes call the same callback registered with onSearch, whose type is the
 * interface declared in SearchView, not the one declared here. getContent returns the raw,
 * untrimmed text.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renreren.law.R;
import com.renreren.law.utils.OnSafeClickListener;

public class ContractSearchView extends RelativeLayout {

    private SearchView.SearchViewCallback searchViewCallback;
    private EditText searchEditText;

    public ContractSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_contract_search, this);
        searchEditText = findViewById(R.id.edittext_contract_search_view);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action searches; done, next and other actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchViewCallback != null) {
                        // Trimming means "  law " reaches the callback as "law".
                        String keyWord = searchEditText.getText().toString().trim();
                        searchViewCallback.onSearch(keyWord);
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
        Button searchBtn = findViewById(R.id.button_contract_search);
        searchBtn.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (searchViewCallback != null) {
                    String keyWord = searchEditText.getText().toString().trim();
                    searchViewCallback.onSearch(keyWord);
                }
            }
        });
    }

    /**
     * Stores the callback for both routes; a later call replaces it.
     */
    public void onSearch(SearchView.SearchViewCallback callback) {
        searchViewCallback = callback;
    }

    public String getContent() {
        return searchEditText.getText().toString();
    }

    public interface SearchViewCallback {
        void onSearch(String keyWord);
    }
}
