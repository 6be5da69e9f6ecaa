/*
 * Shows a four-column grid of fonts. Picking one either adds a new text layer or, in edit mode,
 * changes the font of the shared TextStyle. initInjects reads the arguments and creates the
 * FontPresenter before init builds the views and starts loading. The presenter answers through
 * showFonts or showFontsEmpty, and the adapter's preload listener asks for further pages. A click
 * applies a downloaded font or starts a download, and the "onFontDownload" bus event later
 * finishes that download; results leave through the "onTextAdded" or "onTextEdited" bus events.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.view.adapter.CustomFontSelectAdapter;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.RecyclerViewUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;
import app.custom.presenter.FontPresenter;
import app.custom.mvp.list.FontView;
import app.sticker.editor.LayerModelHolder;

/**
 * @Description: 自定义字体列表界面
 */
public class CustomFontSelectFragment extends BaseFragmentLC<FontPresenter> implements FontView
{
    private final int pageSize = 20;
    public CustomFontSelectAdapter adapter;
    /**
     * Last page number reported by showFonts. The next preload requests the page after the records held.
     */
    public int page = 1;
    public String blockId;
    public boolean argumentsInitialized = false;
    public boolean isEdit;



    /**
     * Holds the reference that LayerModelHolder had when this fragment was constructed. setFont in
     * applyFont changes that shared object, but a later reassignment of the holder's field is not
     * seen here.
     */
    public TextStyle textStyle = LayerModelHolder.textStyle;

    @BindView(R2.id.llRoot)
    public LinearLayout llRoot;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @Override
    public int getLayoutId() {
        return LayoutIds.common_recyclerview_layout;
    }

    @Override
    public void init(Bundle bundle) {
        initView();
        initReloadButton();
        // Runs after initView, because selection needs the adapter that initView creates.
        if(isEdit){
            selectCurrentFont();
        }
        ///加载默认字体配色
        mPresenter.loadDefaultFont();
        ///加载字体数据
        mPresenter.loadFontPage(blockId, 1, 200);
    }

    @Override
    public void initInjects() {
        isRegisterEventBus = true;
        // Runs before init, so blockId and isEdit are already set when initView and the first load
        // read them.
        initArguments();

        mPresenter = new FontPresenter(this);
    }

    public final void initView() {
        llRoot.setBackgroundColor(Color.parseColor(isEdit ? "#F6F7F8" : "#FFFFFE"));
        adapter = new CustomFontSelectAdapter(getContext(), isEdit);
        // Only taps on the ivPic child reach onFontItemClick.
        adapter.addChildClickViewIds(ViewIdResources.ivPic);
        adapter.setOnItemChildClickListener(this::onFontItemClick);
        // After the first load holds 200 records, the next request is page 200/20+1 = 11 of size
        // 20, which covers records 201 to 220.
        adapter.setOnNeedPreLoadListener(new CustomFontSelectAdapter.NeedPreLoadListener() {
            @Override
            public void onNeedPreLoad() {
                // Requests the page of pageSize records that follows the records already held.
                mPresenter.loadFontPage(blockId, adapter.getData().size() / pageSize + 1, pageSize);
            }
        });
        recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0,10, isEdit ? 16 : 0,16,0,0));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setPadding(SmartUtil.dp2px(16.0F),0,SmartUtil.dp2px(16.0F),0);
    }

    public final void initReloadButton(){
        llRoot.findViewById(ViewIdResources.reloadBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts at page 1, so showFonts replaces the grid's data instead of appending
                // to it.
                showLoading();
                mPresenter.loadFontPage(blockId, 1, pageSize);
            }
        });
    }

    public final void selectCurrentFont() {
        try {
            // Any failure here, such as a style with no font, is caught and printed, and the grid
            // is left with no selection.
            adapter.setSelectedFontId(textStyle.getFont().getFontId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The font is marked as selected before anything else, so a download that finishes later can
     * check whether it is still the chosen font.
     */
    private void onFontItemClick(BaseQuickAdapter adapter, View view, int position) {
        Font font = CustomFontSelectFragment.this.adapter.getData().get(position);
        CustomFontSelectFragment.this.adapter.selectedFontId = font.getFontId();
        CustomFontSelectFragment.this.adapter.notifyDataSetChanged();
        // 2: downloaded, 0: not downloaded, 1: downloading
        if(2 == font.getDownloadState()){
            applyFont(font);
        }else if(font.getDownloadState() == 0){
            font.setDownloadState(1);
            CustomFontSelectFragment.this.adapter.notifyDataSetChanged();
            mPresenter.downloadFont(font);
        }
    }

    /**
     * In add mode, posts the font with the presenter's default font colour, or shows a toast if
     * that colour has not loaded yet, and then scrolls to the font. In edit mode, writes the font
     * into the shared style and posts the whole style. The report is sent in both modes.
     */
    public final void applyFont(Font font){
        if(!isEdit){
            if(mPresenter.defaultFont != null){
                BusEvent.of("onTextAdded").with("font", GsonUtils.toJson(font)).with("fontColor", GsonUtils.toJson(mPresenter.defaultFont.fontColor)).post();
            }else{
                ToastUtils.showShort("未获取到默认字体颜色，请稍后重试");
            }
            // Finds the font's position by fontId. If no entry matches, the grid does not scroll.
            int index = 0;
            for(Font f: adapter.getData()){
                if(font.getFontId().equals(f.getFontId())){
                    RecyclerViewUtils.moveToPosition(recyclerView, index);
                    break;
                }
                index++;
            }
        }else{
            textStyle.setFont(font);
            BusEvent.of("onTextEdited").with("textStyle", GsonUtils.toJson(textStyle)).post();
        }
        ReportManager.create("15.77").submit();
    }


    @Override
    public void showFonts(PageModel<Font> fontPageModel) {
        llRoot.findViewById(ViewIdResources.loadErrorRootNSL).setVisibility(View.GONE);
        // Page 1 replaces the adapter data, and any other page is appended.
        page = fontPageModel.getCurrent();
        if(page == 1){
            adapter.setNewInstance(fontPageModel.getRecords());
        }else{
            adapter.addData(fontPageModel.getRecords());
        }
        // Example: with a total of 230 and 200 records held, checkPreLoad runs; page 11 brings the
        // count to 220, and page 12 brings 10 more to 230, which equals the total, so preloading
        // stops.
        if(fontPageModel.getTotal() != adapter.getData().size()){
            adapter.checkPreLoad();
        }else{
            adapter.loading = true;
        }
    }

    @Override
    public void showFontsEmpty() {
        // Only reveals the error layout; data already in the adapter stays as it is.
        llRoot.findViewById(ViewIdResources.loadErrorRootNSL).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBusEvent(String eventCode, Bundle bundle) {
        // Updates only the first font whose id matches. A non-empty file path marks the font
        // downloaded and applies it if it is still selected. An empty path resets the font to
        // state 0, so the next click retries the download.
        if("onFontDownload".equals(eventCode)){
            String fontId = bundle.getString("fontId");
            for(Font font: adapter.getData()){
                if(font.getFontId().equals(fontId)){
                    String fontFilePath = bundle.getString("fontFilePath");
                    if(!TextUtils.isEmpty(fontFilePath)){
                        font.setFontFilePath(fontFilePath);
                        font.setDownloadState(2);
                        if(fontId.equals(adapter.selectedFontId)){
                            applyFont(font);
                        }
                    }else{
                        ToastUtils.showShort("下载失败，请稍后重试");
                        font.setDownloadState(0);
                    }
                    adapter.notifyDataSetChanged();;
                    break;
                }
            }
        }
    }

    public void initArguments(){
        // The flag is set before the arguments are read, so a failure here is not retried and
        // leaves blockId null and isEdit false.
        if(!argumentsInitialized){
            Logg.e("CustomFontSelectFragment", "initArguments===============================");
            try {
                argumentsInitialized = true;
                blockId = getArguments().getString("czblockid");
                isEdit = getArguments().getBoolean("isEdit");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
