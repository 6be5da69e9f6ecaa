/*
 * Lets the user choose hangtag, three-label, inner-pack and outer-pack options for an order,
 * prices each choice against cost tiers, and returns the result to the caller as MaterialInfo
 * JSON. init parses any earlier selection into materialInfo, wires the amount watchers and asks
 * the presenter for availability and outer-pack data. The presenter callbacks build the option
 * chips, restore the earlier choice through initData and bind clicks through clickItem. A
 * programme picked in MaterialProgramActivity and the later skuDetails callbacks fill the tier
 * models. Each change reruns the per-item price methods and then sumPrice, which reads their
 * displayed text.
 */
package com.zaldatia.lightchain.view.material;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.CostRegionModel;
import com.zaldatia.lightchain.model.CzHangtagSkuDetailModel;
import com.zaldatia.lightchain.model.CzOrderMaterialInfo;
import com.zaldatia.lightchain.model.CzThreelabelSkuDetailModel;
import com.zaldatia.lightchain.model.JudgeAndThreeLabelAbleModel;
import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.lightchain.model.OuterPackListModel;
import com.zaldatia.lightchain.prestener.material.AddMaterialPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IAddMaterial;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;
import com.zaldatia.lightchain.view.mine.WebInfoActivity;
import com.zaldatia.lightchain.widget.AmountInputView;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 吊牌、三标、内外包装
 */
public class AddMaterialActivity extends BaseActivity<AddMaterialPresenter> implements IAddMaterial {
    /**
     * Only the back button inside this toolbar is used; it closes the screen without setting a
     * result.
     */
    @BindView(R.id.toolbar)
    Toolbar tbAddMaterial;
    /**
     * Hangtag chips: index 0 hides the custom panel and index 1 shows it, through checkUtil.
     */
    @BindView(R.id.tvJudge1)
    TextView tvJudge1;
    @BindView(R.id.tvJudge2)
    TextView tvJudge2;

    @BindView(R.id.tvJudgeProgramName)
    TextView tvJudgeProgramName;
    @BindView(R.id.tvJudgeProgramChoose)
    TextView tvJudgeProgramChoose;
    @BindView(R.id.etJudgeCount)
    EditText etJudgeCount;

    @BindView(R.id.tvJudgePrice)
    TextView tvJudgePrice;
    @BindView(R.id.tvJudgeSiglePrice)
    TextView tvJudgeSiglePrice;
    @BindView(R.id.imgJudgeProgramName)
    ImageView imgJudgeProgramName;
    /**
     * Three-label chips, with the same two-position rule as the hangtag chips.
     */
    @BindView(R.id.tvThreeLabel1)
    TextView tvThreeLabel1;
    @BindView(R.id.tvThreeLabel2)
    TextView tvThreeLabel2;
    /**
     * Filled at runtime by getOuterPackList with a "无" row followed by one row per outer pack
     * returned.
     */
    @BindView(R.id.llOuterPackList)
    LinearLayout llOuterPackList;
    @BindView(R.id.tvThreeLabelPrice)
    TextView tvThreeLabelPrice;
    @BindView(R.id.tvThreeLabelSiglePrice)
    TextView tvThreeLabelSiglePrice;
    @BindView(R.id.tvOuterPackPrice)
    TextView tvOuterPackPrice;
    @BindView(R.id.tvOuterPackSiglePrice)
    TextView tvOuterPackSiglePrice;
    /**
     * Shows the grand total as a bare number, without the ￥ sign that the per-item price views
     * carry.
     */
    @BindView(R.id.sumPrice_tv)
    TextView sumPriceTV;
    @BindView(R.id.tvInnerPack1)
    TextView tvInnerPack1;
    /**
     * The visibility of the three panels is the selection state: the price methods and ok_tv test
     * for GONE to decide whether an item counts.
     */
    @BindView(R.id.llCustomJudge)
    LinearLayout llCustomJudge;
    @BindView(R.id.llCustomThreeLabel)
    LinearLayout llCustomThreeLabel;
    @BindView(R.id.llOuterPack)
    LinearLayout llOuterPack;
    /**
     * Every edit in these amount inputs reruns that item's price and the total through the
     * watchers set in init.
     */
    @BindView(R.id.llCustomJudgeAmount)
    AmountInputView llCustomJudgeAmount;
    @BindView(R.id.llOuterPackAmount)
    AmountInputView outerPackAmount;
    @BindView(R.id.tvThreeLabelAmount)
    AmountInputView tvThreeLabelAmount;
    @BindView(R.id.tvThreeLabelProgramName)
    TextView tvThreeLabelProgramName;
    @BindView(R.id.tvThreeLabelProgramChoose)
    TextView tvThreeLabelProgramChoose;
    @BindView(R.id.imgThreeLabelProgramName)
    ImageView imgThreeLabelProgramName;

    @BindView(R.id.imgJudgeCountAdd)
    ImageView imgJudgeCountAdd;
    @BindView(R.id.imgJudgeCountLess)
    ImageView imgJudgeCountLess;
    /**
     * Used as the request code when starting MaterialProgramActivity; onActivityResult compares
     * against the literal 100.
     */
    private static int RESULT_CODE = 100;
    /**
     * The record being edited. It is replaced by the parsed intent JSON when one is passed,
     * updated by the price methods and picker results, and sent back from ok_tv.
     */
    CzOrderMaterialInfo materialInfo = new CzOrderMaterialInfo();
    /**
     * Chip lists indexed by screen position, so checkUtil can highlight by index.
     */
    private List<TextView> listJudge = new ArrayList<>();
    private List<TextView> threeLabel = new ArrayList<>();
    private List<TextView> innerPack = new ArrayList<>();
    /**
     * Index 0 is the "无" row; index i+1 holds data item i, whose position is also stored as the
     * view tag.
     */
    private List<TextView> outerPack = new ArrayList<>();
    /**
     * Overwritten in init, where it becomes -1 if the launching intent has no categoryId extra.
     */
    private int categoryId = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_material;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Passed to both presenter requests at the end of init.
        categoryId = getIntent().getIntExtra("categoryId", -1);
        // JSON from an earlier edit. When it is absent, materialInfo keeps the empty instance from
        // the field initializer.
        String intent = getIntent().getStringExtra("MaterialInfo");
        if (intent != null) {
            Log.d("AddMaterialActivity----", intent);
            materialInfo = new Gson().fromJson(intent, CzOrderMaterialInfo.class);
            Log.d("AddMaterialActivity----", intent);
        }
        // The chips must be in the lists before clickItem runs, because clickItem binds listeners
        // only to views already listed.
        listJudge.add(tvJudge1);
        listJudge.add(tvJudge2);
        threeLabel.add(tvThreeLabel1);
        threeLabel.add(tvThreeLabel2);
        innerPack.add(tvInnerPack1);


        ((ImageView) tbAddMaterial.findViewById(R.id.header_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The item price is computed before sumPrice because sumPrice parses the price TextView
        // that the item method has just written.
        llCustomJudgeAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                hangtagLabelPrice();
                sumPrice();
            }
        });
        // The AmountInputView buttons are refreshed only when editing ends, not on each keystroke.
        llCustomJudgeAmount.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    llCustomJudgeAmount.refreshButtons();
                }
            }
        });
        tvThreeLabelAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvThreeLabelPrice();
                sumPrice();
            }
        });
        tvThreeLabelAmount.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tvThreeLabelAmount.refreshButtons();
                }
            }
        });

        outerPackAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvOuterPackPrice();
                sumPrice();
            }
        });
        outerPackAmount.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    outerPackAmount.refreshButtons();
                }
            }
        });

        // Both requests return asynchronously, through getJudgeAndThreeLabel and getOuterPackList;
        // this code does not fix which of them arrives first.
        mPresenter.getJudgeAndThreeLabel(categoryId);
        mPresenter.getOuterPackList(categoryId);
    }


    /**
     * Finds the first cost tier whose startNumber..endNumber range holds the entered count. Type 1
     * treats spuPrice as the total for the range, so for 500 pieces at 300 the total shows ￥300
     * and the unit price ￥0.60/件. Type 2 treats spuPrice as a per-piece price, so 500 pieces at
     * 0.5 give a total of ￥250.00. When no tier matches, both views fall back to zero and empty.
     */
    private void tvThreeLabelPrice() {
        // A hidden panel shows a zero total so that sumPrice leaves the item out; the stored count
        // is cleared later by ok_tv.
        if (llCustomThreeLabel.getVisibility() == View.GONE) {
            tvThreeLabelSiglePrice.setText("");
            tvThreeLabelPrice.setText("￥0.00");
            return;
        }
        if (tvThreeLabelAmount.getEditText().getText().toString().length() > 0) {
            // The count is stored before the tier search, so it is kept even when no tier matches.
            materialInfo.setThreelabelCount(Integer.valueOf(tvThreeLabelAmount.getEditText().getText().toString()));
            if (threelabelSkuDetailModel != null) {
                for (CostRegionModel model : threelabelSkuDetailModel.getCostRegionList()) {
                    if (model.getValuationType() == 1 && Integer.valueOf(tvThreeLabelAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(tvThreeLabelAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvThreeLabelSiglePrice.setText("￥" + BigDecimalUtils.div(model.getSpuPrice(), tvThreeLabelAmount.getEditText().getText().toString(), 2) + "/件");
                        tvThreeLabelPrice.setText("￥" + model.getSpuPrice());
                        return;
                    } else if (model.getValuationType() == 2 && Integer.valueOf(tvThreeLabelAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(tvThreeLabelAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvThreeLabelSiglePrice.setText("￥" + model.getSpuPrice() + "/件");
                        tvThreeLabelPrice.setText("￥" + BigDecimalUtils.mul(tvThreeLabelAmount.getEditText().getText().toString(), model.getSpuPrice(), 2));
                        return;
                    }
                }
            } else {
                // Until skuDetails has delivered the tiers, the three-label count is reset to 0
                // even though the field holds text.
                materialInfo.setThreelabelCount(0);
            }
            tvThreeLabelSiglePrice.setText("");
            tvThreeLabelPrice.setText("￥0.00");
        } else {
            materialInfo.setThreelabelCount(0);
            tvThreeLabelSiglePrice.setText("");
            tvThreeLabelPrice.setText("￥0.00");
        }
    }


    /**
     * Same tier rules as tvThreeLabelPrice, using getHangtagCostRegions. When the detail model is
     * still null the hangtag count keeps the entered value.
     */
    private void hangtagLabelPrice() {
        if (llCustomJudge.getVisibility() == View.GONE) {
            tvJudgeSiglePrice.setText("");
            tvJudgePrice.setText("￥0.00");
            return;
        }
        if (llCustomJudgeAmount.getEditText().getText().toString().length() > 0) {
            materialInfo.setHangtagCount(Integer.valueOf(llCustomJudgeAmount.getEditText().getText().toString()));
            if (hangtagSkuDetailModel != null) {
                for (CostRegionModel model : hangtagSkuDetailModel.getHangtagCostRegions()) {
                    if (model.getValuationType() == 1 && Integer.valueOf(llCustomJudgeAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(llCustomJudgeAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvJudgeSiglePrice.setText("￥" + BigDecimalUtils.div(model.getSpuPrice(), llCustomJudgeAmount.getEditText().getText().toString(), 2) + "/件");
                        tvJudgePrice.setText("￥" + model.getSpuPrice());
                        return;
                    } else if (model.getValuationType() == 2 && Integer.valueOf(llCustomJudgeAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(llCustomJudgeAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvJudgeSiglePrice.setText("￥" + model.getSpuPrice() + "/件");
                        tvJudgePrice.setText("￥" + BigDecimalUtils.mul(llCustomJudgeAmount.getEditText().getText().toString(), model.getSpuPrice(), 2));
                        return;
                    }
                }
            }
            tvJudgePrice.setText("￥0.00");
            tvJudgeSiglePrice.setText("");
        } else {
            materialInfo.setHangtagCount(0);
            tvJudgePrice.setText("￥0.00");
            tvJudgeSiglePrice.setText("");
        }
    }


    /**
     * Same tier rules as the other two items. When a pack is selected it also writes that pack's
     * outerpack SPU id into materialInfo.
     */
    private void tvOuterPackPrice() {
        if (llOuterPack.getVisibility() == View.GONE) {
            tvOuterPackPrice.setText("￥0.00");
            tvOuterPackSiglePrice.setText("");
            return;
        }
        if (outerPackAmount.getEditText().getText().toString().length() > 0) {
            materialInfo.setOuterpackCount(Integer.valueOf(outerPackAmount.getEditText().getText().toString()));
            if (outerPackListModel != null) {
                // The id is taken from the currently selected outerPackListModel, which clickItem
                // or getOuterPackList set.
                materialInfo.setOuterpackId("" + outerPackListModel.getOuterpackSku().getOuterpackSpuId());
                for (CostRegionModel model : outerPackListModel.getCostRegionList()) {
                    if (model.getValuationType() == 1 && Integer.valueOf(outerPackAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(outerPackAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvOuterPackPrice.setText("￥" + model.getSpuPrice());
                        tvOuterPackSiglePrice.setText("￥" + BigDecimalUtils.div(model.getSpuPrice(), outerPackAmount.getEditText().getText().toString(), 2) + "/件");
                        return;
                    } else if (model.getValuationType() == 2 && Integer.valueOf(outerPackAmount.getEditText().getText().toString()) >= model.getStartNumber() && Integer.valueOf(outerPackAmount.getEditText().getText().toString()) <= model.getEndNumber()) {
                        tvOuterPackPrice.setText("￥" + BigDecimalUtils.mul(outerPackAmount.getEditText().getText().toString(), model.getSpuPrice(), 2));
                        tvOuterPackSiglePrice.setText("￥" + model.getSpuPrice() + "/件");
                        return;
                    }
                }
            }
            tvOuterPackPrice.setText("￥0.00");
            tvOuterPackSiglePrice.setText("");
        } else {
            materialInfo.setOuterpackCount(0);
            tvOuterPackPrice.setText("￥0.00");
            tvOuterPackSiglePrice.setText("");
        }
    }

    /**
     * Strips ￥ from the three item totals and adds them, passing 2 as the scale. For example, 300,
     * 0.00 and 250.00 give 550.00. Each input is always a number after stripping, because every
     * branch of the price methods writes ￥ followed by a number.
     */
    private void sumPrice() {
        String threeLabelPriceStr = tvThreeLabelPrice.getText().toString().replace("￥", "").trim();
        String outerPackPriceStr = tvOuterPackPrice.getText().toString().replace("￥", "").trim();
        String judgePriceStr = tvJudgePrice.getText().toString().replace("￥", "").trim();
        String sum1 = BigDecimalUtils.add(threeLabelPriceStr, outerPackPriceStr, 2);
        String sum2 = BigDecimalUtils.add(sum1, judgePriceStr, 2);
        sumPriceTV.setText(sum2);
    }

    @Override
    public void initInjects() {
        mPresenter = new AddMaterialPresenter(this);
    }

    /**
     * The server flags decide whether the second, custom chip of each item is offered. Only
     * offered items restore their earlier choice through initData. clickItem runs last, so the
     * chips work whatever the outcome.
     */
    private void checkJudgeAndThree(JudgeAndThreeLabelAbleModel model) {
        if (model.isThreeLabel()) {
            tvThreeLabel2.setVisibility(View.VISIBLE);
            initData(2);
        } else {
            tvThreeLabel2.setVisibility(View.GONE);
        }

        if (model.isHangTag()) {
            tvJudge2.setVisibility(View.VISIBLE);
            initData(1);
        } else {
            tvJudge2.setVisibility(View.GONE);
        }
        clickItem();
    }

    /**
     * Called from both presenter callbacks. setOnClickListener replaces any earlier listener, so
     * repeated calls do not stack handlers, and chips added to outerPack later still get bound.
     */
    private void clickItem() {
        for (int i = 0; i < listJudge.size(); i++) {
            // A copy of the loop index that the anonymous listener can capture.
            int finalI = i;
            listJudge.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkUtil(listJudge, finalI, llCustomJudge, 1);
                }
            });
        }
        for (int i = 0; i < threeLabel.size(); i++) {
            int finalI = i;
            threeLabel.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkUtil(threeLabel, finalI, llCustomThreeLabel, 2);
                }
            });
        }
        for (int i = 0; i < innerPack.size(); i++) {
            int finalI = i;
            innerPack.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inner pack has no panel and no price; a click only changes the highlight.
                    checkUtil(innerPack, finalI, null, 3);
                }
            });
        }
        for (int i = 0; i < outerPack.size(); i++) {
            int finalI = i;
            outerPack.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkUtil(outerPack, finalI, null, 4);
                    // Position 0 is "无". Any other position reads its data index back from the
                    // tag, because it is offset by one from its list position.
                    if (finalI != 0) {
                        outerPackListModel = outerPackListModelList.get((Integer) view.getTag());
                        // The chosen pack's subscription becomes the amount input's minimum before
                        // the price is recomputed.
                        outerPackAmount.setMinValue("" + outerPackListModel.getOuterpackSubscription(), outerPackListModel.getOuterpackSpuName());
                        llOuterPack.setVisibility(View.VISIBLE);
                        tvOuterPackPrice();
                        sumPrice();
                    } else {
                        llOuterPack.setVisibility(View.GONE);
                        tvOuterPackPrice();
                        sumPrice();
                    }
                }
            });
        }


    }

    /**
     * Highlights the chip at selectID and greys out the rest. showView is set on every pass, so
     * the last chip decides its final state: with two chips, selecting index 1 leaves the panel
     * VISIBLE and selecting index 0 leaves it GONE. Every price is then recomputed, because
     * visibility decides what counts.
     */
    private void checkUtil(List<TextView> list, int selectID, View showView, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (i == selectID) {
                list.get(i).setBackgroundResource(R.drawable.bg_404040);
                list.get(i).setTextColor(Color.rgb(255, 255, 255));
                if (showView != null) {
                    showView.setVisibility(View.VISIBLE);
                }
            } else {
                list.get(i).setBackgroundResource(R.drawable.bg_f7f7f7);
                list.get(i).setTextColor(Color.rgb(145, 150, 153));
                if (showView != null) {
                    showView.setVisibility(View.GONE);
                }
            }
        }
        tvThreeLabelPrice();
        hangtagLabelPrice();
        tvOuterPackPrice();
        sumPrice();
    }

    @Override
    public void getJudgeAndThreeLabel(JudgeAndThreeLabelAbleModel models) {
        checkJudgeAndThree(models);
    }

    List<OuterPackListModel> outerPackListModelList;
    OuterPackListModel outerPackListModel;

    /**
     * Builds one chip per returned pack after a leading "无" chip. It marks the pack whose id
     * equals the saved outerpackId and sets that pack's minimum amount. If no saved id matches,
     * "无" stays selected.
     */
    @Override
    public void getOuterPackList(List<OuterPackListModel> data) {
        this.outerPackListModelList = data;

        View noneView = View.inflate(this, R.layout.item_outpack_layout, null);
        TextView noneTextView = (TextView) noneView.findViewById(R.id.tvOuterPack);
        noneTextView.setText("无");
        llOuterPackList.addView(noneView);
        outerPack.add(noneTextView);
        // Starts at 0, the "无" chip, and becomes i + 1 on a match to skip that leading chip.
        int selected = 0;
        for (int i = 0; i < data.size(); i++) {
            View view = View.inflate(this, R.layout.item_outpack_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.tvOuterPack);
            textView.setTag(i);
            textView.setText(data.get(i).getOuterpackSpuName());
            llOuterPackList.addView(view);
            outerPack.add(textView);
            if (materialInfo.getOuterpackId() != null && materialInfo.getOuterpackId().equals("" + data.get(i).getId())) {
                selected = i + 1;
                outerPackListModel = data.get(i);
                outerPackAmount.setMinValue("" + outerPackListModel.getOuterpackSubscription(), outerPackListModel.getOuterpackSpuName());
            }
        }
        // initData(4) makes the panel visible and fills the amount first. checkUtil passes a null
        // showView, so it only highlights and reprices without hiding the restored panel.
        initData(4);
        checkUtil(outerPack, selected, null, 4);
        clickItem();
    }

    /**
     * Restores an earlier selection from materialInfo: type 4 is the outer pack, 1 the hangtag and
     * 2 the three-label; other values do nothing. Types 1 and 2 act only when both the programme
     * and its count were saved.
     */
    private void initData(int type) {
        if (type == 4) {
            if (materialInfo.getOuterpackId() != null) {
                //外包装
                outerPackAmount.getEditText().setText("" + materialInfo.getOuterpackCount().intValue());
                llOuterPack.setVisibility(View.VISIBLE);
            }
        }

        if (type == 1) {
            if (materialInfo.getHangtagProgramme() != null && materialInfo.getHangtagCount() != null) {
                // A round trip through Gson JSON converts between the two model classes by
                // matching field names.
                MaterialProgramModel.RecordsBean recordsBean = new Gson().fromJson(new Gson().toJson(materialInfo.getHangtagProgramme()), MaterialProgramModel.RecordsBean.class);
                materialInfo.setHangtagProgramme(new Gson().fromJson(new Gson().toJson(recordsBean), CzOrderMaterialInfo.MaterialProgramme.class));
                //吊牌
                tvJudgeProgramName.setText(recordsBean.getProgrammeName());
                Glide.with(this).load(recordsBean.getProgrammeImgPath()).centerInside().into(imgJudgeProgramName);
                imgJudgeProgramName.setVisibility(View.VISIBLE);
                tvJudge2.setVisibility(View.VISIBLE);
                // When both subscriptions exist, the order-level one applied second sets the final
                // minimum.
                if (materialInfo.getHangtagProgramme().getSpuSubscription() != null) {
                    llCustomJudgeAmount.setMinValueNO(materialInfo.getHangtagProgramme().getSpuSubscription(), materialInfo.getHangtagProgramme().getSpuName());
                }
                if (materialInfo.getHangtagSubscription() != null) {
                    llCustomJudgeAmount.setMinValueNO(materialInfo.getHangtagSubscription(), materialInfo.getHangtagProgramme().getSpuName());
                }
                // Setting the text fires the watcher, which shows zero until getHangtagDetails
                // returns the tiers.
                llCustomJudgeAmount.setEditTextValue("" + materialInfo.getHangtagCount());
                // Selecting chip 1 shows the custom panel, so the restored hangtag counts toward
                // the total.
                checkUtil(listJudge, 1, llCustomJudge, 1);
                // The answer arrives in skuDetails(CzHangtagSkuDetailModel), which stores the
                // tiers and reprices.
                mPresenter.getHangtagDetails(recordsBean.getSkuId() + "");
            }
        }

        if (type == 2) {
            if (materialInfo.getThreelabelProgramme() != null && materialInfo.getThreelabelCount() != null) {
                MaterialProgramModel.RecordsBean recordsBean = new Gson().fromJson(new Gson().toJson(materialInfo.getThreelabelProgramme()), MaterialProgramModel.RecordsBean.class);
                //三标
                if (materialInfo.getThreelabelProgramme().getSpuSubscription() != null) {
                    tvThreeLabelAmount.setMinValueNO(materialInfo.getThreelabelProgramme().getSpuSubscription(), materialInfo.getThreelabelProgramme().getSpuName());
                }
                if (materialInfo.getThreelabelSubscription() != null) {
                    tvThreeLabelAmount.setMinValueNO(materialInfo.getThreelabelSubscription(), materialInfo.getThreelabelProgramme().getSpuName());
                }
                tvThreeLabelAmount.setEditTextValue("" + materialInfo.getThreelabelCount());
                // The programme is converted back into a MaterialProgramme only after the minimum
                // and count have been applied.
                materialInfo.setThreelabelProgramme(new Gson().fromJson(new Gson().toJson(recordsBean), CzOrderMaterialInfo.MaterialProgramme.class));
                tvThreeLabelProgramName.setText(recordsBean.getProgrammeName());
                Glide.with(this).load(recordsBean.getProgrammeImgPath()).centerInside().into(imgThreeLabelProgramName);
                imgThreeLabelProgramName.setVisibility(View.VISIBLE);
                tvThreeLabel2.setVisibility(View.VISIBLE);
                checkUtil(threeLabel, 1, llCustomThreeLabel, 2);

                // The answer arrives in skuDetails(CzThreelabelSkuDetailModel), which fills the
                // three-label tiers.
                mPresenter.getThreeLabelSkuDetails(recordsBean.getSkuId() + "");
            }

        }


    }

    /**
     * Null until the first three-label skuDetails call; tvThreeLabelPrice cannot price
     * three-labels before then.
     */
    private CzThreelabelSkuDetailModel threelabelSkuDetailModel;

    /**
     * The two skuDetails overloads are told apart by parameter type; each stores its tiers,
     * records the detail id, then reprices.
     */
    @Override
    public void skuDetails(CzThreelabelSkuDetailModel data) {
        threelabelSkuDetailModel = data;
        // Replaces the skuId string stored earlier by onActivityResult with the detail's own id.
        materialInfo.setThreelabelId(data.getId());
        tvThreeLabelPrice();
        sumPrice();
    }

    private CzHangtagSkuDetailModel hangtagSkuDetailModel;

    @Override
    public void skuDetails(CzHangtagSkuDetailModel data) {
        hangtagSkuDetailModel = data;
        materialInfo.setHangtagId(data.getId());
        hangtagLabelPrice();
        sumPrice();
    }


    @OnClick({R.id.threeLabel_iv, R.id.hang_iv, R.id.innerPack_iv, R.id.ok_tv, R.id.outerPack_iv, R.id.tvJudgeProgramChoose, R.id.tvThreeLabelProgramChoose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                // Every hidden item has its fields nulled, so an unselected item carries no stale
                // values back. Gson leaves null fields out of its output by default.
                if (llOuterPack.getVisibility() == View.GONE) {
                    materialInfo.setOuterpackId(null);
                    materialInfo.setOuterpackCount(null);
                    materialInfo.setOuterpackSubscription(null);
                }
                if (llCustomJudge.getVisibility() == View.GONE) {
                    materialInfo.setHangtagProgramme(null);
                    materialInfo.setHangtagId(null);
                    materialInfo.setHangtagCount(null);
                    materialInfo.setHangtagSubscription(null);
                }
                if (llCustomThreeLabel.getVisibility() == View.GONE) {
                    materialInfo.setThreelabelCount(null);
                    materialInfo.setThreelabelId(null);
                    materialInfo.setThreelabelProgramme(null);
                    materialInfo.setThreelabelSubscription(null);
                }


                Intent intent = new Intent();
                intent.putExtra("MaterialInfo", new Gson().toJson(materialInfo));
                // The caller must check for result code 2000 to read MaterialInfo.
                setResult(2000, intent);

                finish();
                break;
            case R.id.tvJudgeProgramChoose://点击使用吊牌方案
                Intent intent2 = new Intent(this, MaterialProgramActivity.class);
                intent2.putExtra("programmeType", 1);
                // The spuId extra is forwarded unchanged from this screen's own launching intent.
                intent2.putExtra("spuId",  getIntent().getStringExtra("spuId"));
                startActivityForResult(intent2, RESULT_CODE);
                break;
            case R.id.tvThreeLabelProgramChoose://点击使用三标方案
                Intent intent3 = new Intent(this, MaterialProgramActivity.class);
                intent3.putExtra("programmeType", 2);
                intent3.putExtra("spuId",  getIntent().getStringExtra("spuId"));
                startActivityForResult(intent3, RESULT_CODE);
                break;
            // Each info icon opens WebInfoActivity with its own key string.
            case R.id.threeLabel_iv:
                WebInfoActivity.goActivity(this, "4");
                break;
            case R.id.hang_iv:
                WebInfoActivity.goActivity(this, "3");
                break;
            case R.id.innerPack_iv:
                WebInfoActivity.goActivity(this, "6");
                break;
            case R.id.outerPack_iv:
                WebInfoActivity.goActivity(this, "5");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the RESULT_CODE request used for both programme pickers; result code 1 carries a
        // hangtag programme and 2 a three-label programme.
        if (requestCode == 100) {
            if (resultCode == 1) {//吊牌模板
                MaterialProgramModel.RecordsBean recordsBean = (MaterialProgramModel.RecordsBean) data.getExtras().getSerializable("recordsBean");
                // The picked programme's subscription becomes the amount input's minimum before
                // its details are requested.
                llCustomJudgeAmount.setMinValue(recordsBean.getSpuSubscription(), recordsBean.getSpuName());

                materialInfo.setHangtagSubscription(recordsBean.getSpuSubscription());
                // The detail request is asynchronous, so hangtagId holds the skuId until
                // skuDetails replaces it with the detail id.
                mPresenter.getHangtagDetails(recordsBean.getSkuId() + "");
                materialInfo.setHangtagId(recordsBean.getSkuId() + "");
                materialInfo.setHangtagProgramme(new Gson().fromJson(new Gson().toJson(recordsBean), CzOrderMaterialInfo.MaterialProgramme.class));
                //加载模板名称
                tvJudgeProgramName.setText(recordsBean.getProgrammeName());
                //加载模板图片
                Glide.with(this).load(recordsBean.getProgrammeImgPath()).centerInside().into(imgJudgeProgramName);
                imgJudgeProgramName.setVisibility(View.VISIBLE);
            } else if (resultCode == 2) {//三标模板
                MaterialProgramModel.RecordsBean recordsBean = (MaterialProgramModel.RecordsBean) data.getExtras().getSerializable("recordsBean");
                tvThreeLabelAmount.setMinValue(recordsBean.getSpuSubscription(), recordsBean.getSpuName());

                materialInfo.setThreelabelSubscription(recordsBean.getSpuSubscription());
                // As with the hangtag, the tiers arrive later through skuDetails, and the
                // three-label price stays zero until then.
                mPresenter.getThreeLabelSkuDetails(recordsBean.getSkuId() + "");
                materialInfo.setThreelabelProgramme(new Gson().fromJson(new Gson().toJson(recordsBean), CzOrderMaterialInfo.MaterialProgramme.class));
                materialInfo.setThreelabelId(recordsBean.getSkuId() + "");
                tvThreeLabelProgramName.setText(recordsBean.getProgrammeName());
                //加载模板图片
                Glide.with(this).load(recordsBean.getProgrammeImgPath()).centerInside().into(imgThreeLabelProgramName);
                imgThreeLabelProgramName.setVisibility(View.VISIBLE);
            }
        }

    }
}
