/*
 * Search screen that switches between a hot-keyword panel and a results list. Hot keywords come
 * from the shared control settings. Tapping a keyword, or pressing Enter in the search box, calls
 * search. search shows a loading dialog and posts the URL-encoded keyword along with the common
 * request parameters. SearchResponseHandler then closes the dialog and shows either the results or
 * the hot panel again.
 */
package com.eldedor.face.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.toast.LoadingDialog;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.net.ApiConstants;
import com.eldedor.face.net.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.lv_hot_search)
    ListView lvHotSearch;
    @Bind(R.id.gap1)
    TextView gap1;
    @Bind(R.id.gap2)
    TextView gap2;

    @Bind(R.id.tv_default_title)
    TextView tvDefaultTitle;

    @Bind(R.id.lv_search)
    ListView lvSearch;
    private HotSearchAdapter hotSearchAdapter;
    /**
     * Read by HotSearchAdapter on each call. initHotSearch sets it once, and it is never null
     * after that.
     */
    List<String> hotKeywords;
    /**
     * Created in initViews and shared with SearchResponseHandler, which cancels it when the
     * request finishes either way.
     */
    LoadingDialog loadingDialog;

    @OnClick(R.id.left_close)
    void left_close() {
        finish();
    }

    @Override
    protected String getPageName() {
        return "SearchActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before initViews runs, because it uses etSearch and lvHotSearch.
        ButterKnife.bind(this);
        initViews();
    }

    final void search(String searchKeyword) {
        // A dialog still showing from an earlier search is cancelled first, then shown again for
        // this request.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog.show();
        RequestParams params = HttpHelper.getInstance(this).getPublicParams();
        try {
            // The keyword is encoded here before being put under kwd; for example "a b" becomes
            // "a+b". UTF-8 is always supported in Java, so the catch exists only to satisfy the
            // checked exception.
            params.put("kwd", URLEncoder.encode(searchKeyword, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpHelper.getInstance(this).post(ApiConstants.facesSearchUrl, params,
                new SearchResponseHandler(this));
    }

    private void initViews() {
        this.loadingDialog = new LoadingDialog(this, R.style.dialog);
        initHotSearch();
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnKeyListener(new SearchKeyListener(this));
    }

    final void showHotSearchPanel() {
        // hideKeyboard uses the token of the currently focused view, so it expects some view to
        // hold focus when this runs.
        hideKeyboard();
        gap1.setVisibility(View.VISIBLE);
        gap2.setVisibility(View.VISIBLE);
        tvDefaultTitle.setVisibility(View.VISIBLE);
        lvHotSearch.setVisibility(View.VISIBLE);
        lvSearch.setVisibility(View.GONE);
    }

    final void showResultPanel() {
        gap1.setVisibility(View.GONE);
        gap2.setVisibility(View.GONE);
        tvDefaultTitle.setVisibility(View.GONE);
        lvHotSearch.setVisibility(View.GONE);
        lvSearch.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initHotSearch() {
        // An empty list is used when the control settings, their keyword list, or its entries are
        // missing. This way the adapter never reads a null list.
        if (ControlManager.getInstance().getControl() != null && ControlManager.getInstance().getControl().getKwd() != null && ControlManager.getInstance().getControl().getKwd().size() > 0) {
            hotKeywords = ControlManager.getInstance().getControl().getKwd();
        } else {
            hotKeywords = new ArrayList<>();
        }
        hotSearchAdapter = new HotSearchAdapter(this);
        lvHotSearch.setAdapter(hotSearchAdapter);
    }

}
