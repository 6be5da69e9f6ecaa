/*
 * Shows one brand article, chosen by the catalog id that goBrand puts in the launch intent. init
 * asks ArticlePrestener for the details and sets up a custom action bar whose back icon closes the
 * screen. httpDetailSuccess then fills the header image, title, introduction and round logo, and
 * renders the article's file list as a column of full-width images in a WebView. A "cooperate" tap
 * opens ContactActivity.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.prestener.ArticlePrestener;
import com.zaldatia.lightchain.prestener.joggle.IArticle;
import com.zaldatia.lightchain.view.chain.adapter.ArticleImageAdapter;
import com.zaldatia.xlibrary.base.BaseActivity;

public class BrandActivity extends BaseActivity<ArticlePrestener> implements IArticle {

    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Intent extra key shared by goBrand and init.
     */
    private static final String CATALOGID = "catalogId";
    ArticleImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initInjects() {
        mPresenter = new ArticlePrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // A missing extra gives -1, which is still passed to the presenter.
        mPresenter.getDetails(getIntent().getIntExtra(CATALOGID,-1));
        imageAdapter = new ArticleImageAdapter(this);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        // Lets the custom bar fill the action bar's width and height, aligned left.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar
                .LayoutParams.MATCH_PARENT, Gravity.LEFT);
        com.zaldatia.xlibrary.widget.Toolbar toolbar = new com.zaldatia.xlibrary.widget.Toolbar(this);
        toolbar.hidenLine();
        actionBar.setCustomView(toolbar, layoutParams);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // This call replaces all display flags with custom-view-only. The calls before it and the
        // one after it serve only to make that explicit.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        // The back icon comes from the custom view's own layout, so it is looked up there and not
        // in the activity.
        View view =actionBar.getCustomView();

        ((ImageView)view.findViewById(R.id.header_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        findViewById(R.id.cooperate_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BrandActivity.this,ContactActivity.class);
                startActivity(intent);
            }
        });

        WebSettings webSettings = webView.getSettings();
        //允许webview执行JavaScript
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page loads inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }


    @Override
    public void httpDetailSuccess(ArticleModel model) {

        // Header image is center-cropped, and the logo below is cropped to a circle.
        Glide.with(this).load(model.getHeadimg()).centerCrop().into(headIv);
        titleTv.setText(model.getArticleTitle());
        infoTv.setText(model.getIntroduction());

        Glide.with(this).load(model.getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(logoIv);

        String html = "";

        for (String str : model.getLcdArticleFiles()) {
            // Each URL is HTML-escaped so that quotes or ampersands cannot break the src
            // attribute; for example, "&" becomes "&amp;". A null entry becomes an empty src.
            html += "<img width=\"100%\" height=\"auto\" src=\"" + TextUtils.htmlEncode(str == null ? "" : str) + "\"/>";
        }
        html = "<html><body>" + html + "</body></html>";
        // With a null base URL, the page has no origin of its own, so the images must be absolute
        // URLs.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    @OnClick(R.id.cooperate_tv)
    public void onClick() {
        // Opens the contact screen. init also sets a listener on the same view that does the same
        // thing.
        startActivity(new Intent(this, ContactActivity.class));
    }

    /**
     * Entry point that puts the catalog id under CATALOGID so init can read it back.
     */
    public static void goBrand(Context context,int catalogId){
        Intent intent = new Intent(context,BrandActivity.class);
        intent.putExtra(CATALOGID,catalogId);
        context.startActivity(intent);
    }
}
