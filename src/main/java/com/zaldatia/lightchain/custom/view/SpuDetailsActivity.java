/*
 * Shows the detail screen for a custom clothing item. init settles spuId (from a link query, else
 * an int extra), starts a pull-to-refresh that loads data, and places a detail fragment built from
 * the autowired parameters under the tag "spu_detail_impl". Each refresh asks the presenter for
 * either the programme or the item. showClothesSpuItem receives the result, switches between
 * content and a placeholder, and forwards images and data to that fragment by tag. Coupon and
 * loading callbacks are passed to helper functions.
 */
package com.zaldatia.lightchain.custom.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.lightchain.custom.view.fragment.SpuDetailFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;
import app.custom.presenter.SpuDetailPresenter;
import app.custom.mvp.list.CouponView;
import app.custom.mvp.list.CouponHelpersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制详情
 */
@Route(path = "/custom/spu/details")
public class SpuDetailsActivity extends BaseActivityLC<SpuDetailPresenter> implements CouponView {
	/**
	 * The autowired fields are filled by the generated injector from the launch intent; a link's
	 * spuId query overrides spuId in init.
	 */
	@Autowired
	public CustomerMaterialModel materialModel;
	@Autowired
	public String elements;
	@Autowired
	public String spuId;
	@Autowired
	public String programmeId;
	@Autowired
	public String customRecommendId;
	@Autowired
	public boolean reedit;
	@BindView(R2.id.refresh_Layout)
	public SmartRefreshLayout refreshLayout;
	@BindView(R2.id.fl_content)
	public View fl_content;
	@BindView(R2.id.tempSolution)
	public View tempSolution;


	@Override
	public int getLayoutId() {
		return LayoutIds.activity_spu_details;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		Uri uri = getIntent().getData();
		// For a link ending in ?spuId=12 this gives "12". A link without that parameter gives
		// null, which falls through to the int-extra fallback below.
		if (uri != null) {
			//url scheme打开
			try {
				spuId = uri.getQueryParameter("spuId");
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d("SpuDetailsActivity", "url scheme jump spuId=" + spuId);
		}

		// Fallback for callers that pass spuId as an int extra. An absent key or a missing extras
		// bundle gives "0".
		if (TextUtils.isEmpty(spuId)) {
			spuId = String.valueOf(getIntent().getIntExtra("spuId", 0));
		}
		// autoRefresh fires the listener set above, so the first load goes through refreshData.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(refreshlayout -> refreshData(refreshlayout));
		refreshLayout.autoRefresh();
		//数据埋点
		Map<String, String> map = new HashMap<>();
		// spuId here may be the "0" fallback.
		map.put("spuId", spuId);
		ReportManager.reportWithData("14.0", map);
		// ARouter returns a new fragment instance for this route, carrying the same parameters
		// this activity received.
		Fragment spuDetailFragment = (Fragment) ARouter.getInstance().build("/custom/spu/details_impl")
				.withString("spuId", spuId)
				.withString("programmeId", programmeId)
				.withString("customRecommendId", customRecommendId)
				.withBoolean("reedit", reedit)
				.withSerializable("materialModel", materialModel)
				.withString("elements", elements)
				.navigation();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// showClothesSpuItem finds the fragment again by this tag.
		fragmentTransaction.replace(ViewIdResources.fl_content, spuDetailFragment, "spu_detail_impl");
		fragmentTransaction.commit();
	}

	@Override
	public void initInjects() {
		mPresenter = new SpuDetailPresenter(this);
	}

	private void refreshData(RefreshLayout refreshlayout) {
		// Ends the refresh indicator after 2000 ms whatever the request does; showClothesSpuItem
		// ends it sooner when data arrives.
		refreshlayout.finishRefresh(2000);
		// Re-editing loads by programmeId; otherwise spuId is used.
		if (reedit) {
			mPresenter.loadProgrammeSpuDetail(programmeId);
		} else {
			mPresenter.loadSpuDetail(spuId);
		}
	}

	@Override
	public void showClothesSpuItem(ClothesSpuVO clothesSpuVO) {
		refreshLayout.finishRefresh();
		if (clothesSpuVO == null) {
			fl_content.setVisibility(View.GONE);
			tempSolution.setVisibility(View.VISIBLE);
		} else {
			fl_content.setVisibility(View.VISIBLE);
			tempSolution.setVisibility(View.GONE);
			List<String> mList = new ArrayList<>();
			// With a cover "c" and item images [a, b], re-editing gives [c, a, b]. Otherwise the
			// item's own list object is passed on.
			if (reedit && TextUtils.isEmpty(clothesSpuVO.getProgrammeCover()) == false) {
				mList.add(clothesSpuVO.getProgrammeCover());
				mList.addAll(clothesSpuVO.getSpuImgs());
			} else {
				mList = clothesSpuVO.getSpuImgs();
			}
			Fragment spuFragment = getSupportFragmentManager().findFragmentByTag("spu_detail_impl");
			// If the fragment is not found, the data is not shown anywhere.
			if (spuFragment != null) {
				((SpuDetailFragment) spuFragment).showSpu(clothesSpuVO, mList);
			}
		}
	}

	@Override
	public void showCouponItems(List mList) {
		CouponHelpersKt.showCouponList(this, mList);
	}

	@Override
	public void showCoupon(CouponBean couponBean) {
		CouponHelpersKt.showCouponDetail(this, couponBean);
	}

	/**
	 * An empty result shows the loading helper, and a load error hides it.
	 */
	@Override
	public void showEmpty() {
		CouponHelpersKt.showLoading(this);
	}

	@Override
	public void showLoadError() {
		CouponHelpersKt.hideLoading(this);
	}
}
