/*
 * Inflates web_view. onViewCreated shows the title, wires back and pull-to-refresh, and loads the
 * url with JavaScript on. The fragment registers itself as AlertHelper.currentFragment when its
 * view is built and again each time it is shown.
 */
package com.veltenix.gskonboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltenix.gskonboard.R;

import app.click.TaggedClickListener;
import app.navigation.AlertHelper;

/** A web page in the app (layout web_view): arguments "title" (shown in the header) and "url". */
public final class WebLoad extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AlertHelper.currentFragment = this;
        // Throws if the fragment was created without arguments. A missing title or url key reads
        // as null.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.titleView)).setText(args.getString("title"));
        view.findViewById(R.id.back).setOnClickListener(new TaggedClickListener(4, this));
        View progressBar = view.findViewById(R.id.progressBar);
        SwipeRefreshLayout refresh = view.findViewById(R.id.swipeRefreshLayout);
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page; the spinners go when a page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                // This runs after every load, refreshes included, so both indicators clear each
                // time.
                progressBar.setVisibility(View.GONE);
                refresh.setRefreshing(false);
            }
        });
        // A swipe reloads the page currently shown, not the original url, and the indicator stops
        // in onPageFinished.
        refresh.setOnRefreshListener(webView::reload);
        webView.loadUrl(args.getString("url"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            AlertHelper.currentFragment = this;
        }
    }
}
