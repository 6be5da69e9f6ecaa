/*
 * Binds TopicBottomFragment's view fields by looking each id up in the inflated layout and routes
 * clicks on the back button and join row to the fragment's onClick. The constructor does every
 * lookup and listener setup at once. unbind undoes this, clearing the fields and listeners so
 * neither side keeps the other.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldatia.lightchain.base.widget.CoverRoundImageView;
import com.zaldatia.lightchain.designer.widget.JudgeNestedScrollView;

import app.res.ViewIds;

/** TopicBottomFragment 的 ViewBinding */
public class TopicBottomFragment_ViewBinding implements Unbinder {
    /** 目标 */
    public TopicBottomFragment target;
    /** ivBack onClick */
    public View ivBackClickView;
    /** linearJoinTopic onClick */
    public View linearJoinTopicClickView;

    /**
     * 构造
     * @param target 目标
     * @param source 来源视图
     */
    @UiThread
    public TopicBottomFragment_ViewBinding(TopicBottomFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, with the
        // quoted field name in the message.
        target.ivHeader =
                Utils.findRequiredViewAsType(source, ViewIds.iv_header, "field 'ivHeader'", CoverRoundImageView.class);
        target.tvTopicName = Utils.findRequiredViewAsType(source, ViewIds.tv_topic_name, "field 'tvTopicName'", TextView.class);
        target.tvDesignSeeNum =
                Utils.findRequiredViewAsType(source, ViewIds.tv_design_see_num, "field 'tvDesignSeeNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tvContent'", TextView.class);
        target.collapse =
                Utils.findRequiredViewAsType(source, ViewIds.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", ViewPager.class);
        target.scrollView =
                Utils.findRequiredViewAsType(source, ViewIds.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);

        // Views with a click handler are first found as plain Views so the same reference can be
        // kept for unbinding, then cast into the field.
        int iv_back = ViewIds.iv_back;

        View ivBackView = Utils.findRequiredView(source, iv_back, "field 'ivBack' and method 'onClick'");

        target.ivBack = Utils.castView(ivBackView, iv_back, "field 'ivBack'", ImageView.class);

        this.ivBackClickView = ivBackView;
        // The debouncing listener ignores rapid repeat clicks, so a double tap cannot dismiss or
        // navigate twice.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);

        int linear_join_topic = ViewIds.linear_join_topic;

        View linearJoinTopicView = Utils.findRequiredView(source, linear_join_topic, "field 'linearJoinTopic' and method" +
                " 'onClick'");

        target.linearJoinTopic = Utils.castView(linearJoinTopicView, linear_join_topic, "field 'linearJoinTopic'", LinearLayout.class);

        this.linearJoinTopicClickView = linearJoinTopicView;
        // Same debounced forwarding; the fragment tells the two views apart by id.
        linearJoinTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // topView is declared as a plain View, so no cast is needed.
        target.topView = Utils.findRequiredView(source, ViewIds.top_view, "field 'topView'");
        target.tabLayout1 = Utils.findRequiredViewAsType(source, ViewIds.tab_layout1, "field 'tabLayout1'", XTabLayout.class);
        target.linearTab = Utils.findRequiredViewAsType(source, ViewIds.linear_tab, "field 'linearTab'", LinearLayout.class);
    }

    /** 解除绑定 */
    @CallSuper
    @Override
    public void unbind() {
        TopicBottomFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is cleared before the fields so any later unbind fails fast.
        this.target = null;

        target.ivHeader = null;
        target.tvTopicName = null;
        target.tvDesignSeeNum = null;
        target.tvContent = null;
        target.collapse = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.scrollView = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.linearJoinTopic = null;
        target.topView = null;
        target.tabLayout1 = null;
        target.linearTab = null;

        // Removing the listeners drops the references they hold to the fragment through target.
        this.ivBackClickView.setOnClickListener(null);
        this.ivBackClickView = null;

        this.linearJoinTopicClickView.setOnClickListener(null);
        this.linearJoinTopicClickView = null;
    }
}
