/*
 * A search box that reports its trimmed text to a callback when the keyboard's search action
 * fires. It has no button, and getContent returns the text untrimmed. Its SearchViewCallback
 * interface is also the callback type that ContractSearchView accepts.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreren.law.R;

public class SearchView extends LinearLayout {
    private View searchView;
    private EditText searchEditText;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchView = LayoutInflater.from(context).inflate(R.layout.view_search, this);
        searchEditText = findViewById(R.id.edittext_search_view);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView vi, int actionId, KeyEvent keyEvent) {
                // Any other action id, or a missing callback, does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchViewCallback != null) {
                        String keyWord = searchEditText.getText().toString().trim();
                        searchViewCallback.onSearch(keyWord);
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs after the callback.
                return false;
            }
        });
    }

    /**
     * Set only through onSearch; a null value turns searches into no-ops.
     */
    private SearchViewCallback searchViewCallback;

    public void onSearch(SearchViewCallback callback) {
        this.searchViewCallback = callback;
    }

    public String getContent() {
        return searchEditText.getText().toString();
    }

    public interface SearchViewCallback {
        void onSearch(String keyWord);
    }
}
