/*
 * Hosts the bottom panels of an editor: a play-way panel, an element picker, an edit panel and a
 * layer panel. Each panel sits in a DragLayout and is filled by a child fragment. Child fragments
 * talk back through named bus events, which onBusEvent turns into calls on the EditCallback
 * listener. The editor calls in through LayerCallback to swap the edit fragment or refresh the
 * layer views. After any panel moves, updatePanels re-settles the edit and layer panels and chains
 * them as followers of whichever panel is in state 1 or 2. Layer data and text style are shared
 * with the layer fragment through the LayerModelHolder singleton.
 */
package com.zaldatia.lightchain.custom.view.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.google.gson.Gson
import com.zaldatia.lightchain.base.model.BusEvent
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC
import com.zaldatia.lightchain.custom.model.ElementInLayer
import com.zaldatia.lightchain.custom.model.ElementState
import com.zaldatia.lightchain.custom.model.Font
import com.zaldatia.lightchain.custom.model.FontColor
import com.zaldatia.lightchain.custom.model.LayerIntModel
import com.zaldatia.lightchain.custom.model.LayerModel
import com.zaldatia.lightchain.custom.model.PlayWayCode
import com.zaldatia.lightchain.custom.model.TextStyle
import com.zaldatia.lightchain.custom.model.creative.ElementModel
import com.zaldatia.lightchain.custom.widget.DragLayout
import com.zaldatia.xlibrary.prestener.BasePresenter
import com.zaldatia.xlibrary.view.BaseView
import com.zaldatia.lightchain.custom.R
import app.sticker.editor.LayerCallback
import app.sticker.editor.EditCallback
import app.sticker.editor.LayerModelHolder
import app.ui.util.dpToPxFloat
import app.ui.util.ThreadJsonKt.fromJson
import app.ui.util.isGone
import app.ui.util.ThreadJsonKt.listFromJson
import app.ui.util.setVisible
import app.ui.util.setVisibleOrInvisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.android.synthetic.main.custom_bottom_fragment.*

class CustomBottomFragment : BaseFragmentLC<BasePresenter<BaseView>>(), LayerCallback {
    // Read from the fragment arguments in initInjects, where a missing argument becomes an empty
    // string. It is passed into the play-way and edit fragment bundles and into report events.
    lateinit var spuId : String
    // Read the same way as spuId and passed into the edit and element fragment bundles.
    lateinit var czblockId : String
    private var showTip : Boolean = false
    // Filled from a JSON argument in initInjects. A parse failure leaves an empty list, so
    // showPlayWayFragment gets a list once initInjects has run.
    lateinit var playWayCodeList : List<PlayWayCode>
    // Editor that receives the actions coming from bus events. While it is null, those actions are
    // skipped through the safe calls, and "exitEditMode" does nothing because isEditing == true
    // cannot hold.
    var listener : EditCallback? = null
    // Kept so that layer views can be refreshed after layer data changes in LayerModelHolder.
    private var layerFragment : CustomBottomEditLayerFragment? = null
    // Replaced by a new instance on every element state change and set to null when editing
    // closes. While it is null, onTextSizeChanged and onAlignChanged only post their bus event or
    // do nothing.
    private var editFragment : CustomBottomEditFragment? = null
    // Handles the tip timeout: showTipAnimation posts message 1 after 2000 ms, and this hides the
    // tip. hideTip also removes any pending message 1, so an early hide is not followed by a
    // second one.
    private val tipHandler = object  : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1){
                hideTip()
            }
        }
    }
    // These panel sizes start in dp. initDimensions overwrites them in place with pixels, so it
    // must run once before any of them is used. For example, at density 3, panelHeight 424 becomes
    // 1272.
    private var playWayOffset  = 126f
    private var panelHeight = 424f
    private var elementOffset = 264f
    private var layerOffset  = 48f
    private var editOffset  = 264f
    override fun getLayoutId(): Int = R.layout.custom_bottom_fragment

    override fun initInjects() {
        super.initInjects()
        // The Elvis fallbacks also cover a null arguments bundle, so the lateinit fields are
        // always assigned here.
        spuId = arguments?.getString("spuId") ?: ""
        czblockId = arguments?.getString("czblockId") ?: ""
        showTip = arguments?.getBoolean("showTip") ?: false
        runCatching {
            playWayCodeList = listFromJson(arguments?.getString("playWayCodeList") ?: "", PlayWayCode::class.java)
        }.onFailure {
            playWayCodeList = emptyList()
        }
        // Turns on bus registration through the base-class flag. The event names handled in
        // onBusEvent depend on it.
        isRegisterEventBus = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView converts the sizes to pixels, so it must come before initPanels, which animates
        // panels to pixel offsets.
        initView()
        initPanels()
    }
    private fun initDimensions() {
        playWayOffset = dlEdit.dpToPxFloat(playWayOffset)
        panelHeight = dlEdit.dpToPxFloat(panelHeight)
        elementOffset = dlEdit.dpToPxFloat(elementOffset)
        layerOffset = dlEdit.dpToPxFloat(layerOffset)
        editOffset = dlEdit.dpToPxFloat(editOffset)
    }

    private fun initView() {
        initDimensions()
        dlLayer.dragAble = false
        dlEdit.dragAble = false
        dlPlayWay.dragAble = false
        // At density 1 this is 424 - 264 = 160 px. updateLayerPanel adds layerOffset to this
        // value.
        dlElement.maxTranslateY = panelHeight - elementOffset
        llLayer.setOnClickListener(this::onLayerClick);

    }

    /**
     * 初始化底部面板
     */
    private fun initPanels() {
        showLayerFragment()
        showPlayWayFragment(playWayCodeList)
        if (showTip){
            showTipAnimation()
        }
    }

    private fun hideTip() {
        try {
            tipHandler.removeMessages(1);
            val tipDrawable: AnimationDrawable = ivTip?.background as AnimationDrawable
            tipDrawable.stop()
            cvTip?.setVisible(false)
        }catch (e:Exception){

        }


    }


    private fun onLayerClick(v:View){
        // The visibility of flLayer is the only record of whether the layer list is expanded.
        if(flLayer.isGone){
            expandLayer();
        }else{
            collapseLayer();
        }

    }

    /**
     * 显示图层面板
     */
    private fun showLayerPanel() {
        dlLayer.setVisibleOrInvisible(true);

    }

    /**
     * 隐藏图层面板
     */
    private fun hideLayerPanel() {
        // Collapsing first means the layer card comes back collapsed when showLayerPanel runs
        // later.
        collapseLayer()
        dlLayer.setVisibleOrInvisible(false);
    }

    /**
     * 显示图层卡片
     */
    private fun showLayerCard() {
        cvLayer.setVisibleOrInvisible(true);

    }

    /**
     * 隐藏图层卡片
     */
    private fun hideLayerCard() {
        cvLayer.setVisibleOrInvisible(false);
    }

    /**
     * 折叠图层
     */
    private fun collapseLayer() {
        // While collapsed, the card corner radius follows the current header height. expandLayer
        // sets it to 12 dp.
        cvLayer.radius = llLayer.height.toFloat()
        flLayer.setVisible(false)
        vLayerLine.setVisible(false)
        tvLayer.text = "图层"
        ivLayerArrow.setImageResource(R.drawable.arrow_up_black)
    }

    /**
     * 展开图层
     */
    private fun expandLayer() {
        cvLayer.radius = ConvertUtils.dp2px(12f).toFloat()
        flLayer.setVisible(true)
        vLayerLine.setVisible(true)
        tvLayer.text = "收起图层"
        ivLayerArrow.setImageResource(R.drawable.arrow_down_black)
        // A report is sent on each expand, but none on collapse.
        ReportManager.create("91.10").submit()
    }

    /**
     * 显示玩法面板
     */
    private fun showPlayWayFragment(playWayCodeList: List<PlayWayCode>) {
        // The panel is moved to 0 before updatePanels, so the edit and layer panels settle against
        // the play-way panel's new state.
        dlPlayWay.animateTo(0f);
        updatePanels();
        val transaction = childFragmentManager.beginTransaction()
        val fragment = CustomBottomPlayWayFragment()
        val bundle = Bundle()
        bundle.putString("spuId", spuId)
        // The fragment receives the play-way list as JSON, not as objects.
        bundle.putString("data", GsonUtils.toJson(playWayCodeList))
        fragment.arguments=bundle
        transaction.replace(R.id.flPlayWay, fragment).commit()
    }

    /**
     * 隐藏玩法面板
     */
    private fun hidePlayWayPanel() {
        dlPlayWay.hide()
        updatePanels();
    }

    /**
     * 显示元素选择面板，联动图层
     */
    private fun showElementPanel() {
        // Moves the panel to panelHeight - elementOffset, which is 160 px at density 1.
        // hideLayerPanel then collapses and hides the layer card.
        dlElement.animateTo( panelHeight -  elementOffset)
        updatePanels()
        hideLayerPanel()
    }

    /**
     * 隐藏编辑面板
     */
    private fun hideEditPanel() {
        dlEdit.hide()
        // The play-way panel returns to 0 only when neither the element panel nor the play-way
        // panel is in state 1 or 2.
        if (dlElement.state != 1 && dlElement.state != 2 && dlPlayWay.state != 1 && dlPlayWay.state != 2) {
            dlPlayWay.animateTo(0f)
        }
        updatePanels();
    }

    /**
     * 隐藏元素选择面板
     */
    private fun hideElementPanel() {
        dlElement.hide()
        updatePanels();
        showLayerPanel()
    }

    /**
     * 显示编辑面板中的编辑fragment
     */
    private fun showEditFragment(state : ElementState) {
        dlEdit.animateTo(panelHeight - editOffset)
        updatePanels();
        // The tab name of the edit fragment being replaced is passed into the new fragment's
        // arguments.
        var currentTabName: String? = null
        if (editFragment != null) {
            currentTabName = editFragment!!.currentTabName
        }
        val transaction = childFragmentManager.beginTransaction()
        editFragment = CustomBottomEditFragment()
        val bundle = Bundle()
        // The layer list goes into the shared holder before the layer fragment is refreshed. It is
        // then emptied on the caller's state object, so the serialized elementState carries no
        // layer list.
        LayerModelHolder.layerModel = LayerModel(state.layerList)
        layerFragment?.updateLayerViews()
        LayerModelHolder.textStyle = state.textStyle
        state.layerList = emptyList()


        bundle.putString("spuId", spuId)
        bundle.putString("czblockId",czblockId)
        bundle.putString("elementState", Gson().toJson(state))
        bundle.putString("currentTabName", currentTabName)

        editFragment!!.arguments = bundle
        transaction.replace(R.id.flEdit, editFragment!!).commit()
    }
    /**
     * 显示确认图层fragment
     */
    private fun showLayerFragment() {
        // At density 1 the first bound is 424 + 48 - 126 = 346 px.
        dlLayer.animateBetween(
            panelHeight + layerOffset - playWayOffset, 0f
        )

        val transaction = childFragmentManager.beginTransaction()
        layerFragment = CustomBottomEditLayerFragment()
        layerFragment!!.arguments = Bundle()
        transaction.replace(R.id.flLayer, layerFragment!!).commit()

    }

    private fun hideEditBody() {
        // The play-way panel goes back to 0 and the edit panel to its own resting offset before
        // the followers are recomputed.
        dlPlayWay.animateTo( 0f)
        dlEdit.animateTo( panelHeight - editOffset)
        updatePanels()
        showLayerPanel()
    }

    private fun showTipAnimation() {
        // If any step fails, such as the background not being an AnimationDrawable, the exception
        // is ignored. Steps that already ran, like showing the card, stay in effect.
        try {
            cvTip?.setVisible(true)

            val tipDrawable: AnimationDrawable = ivTip?.background as AnimationDrawable
            tipDrawable.start()
            // Message 1 is the timeout that tipHandler turns into hideTip.
            tipHandler.sendEmptyMessageDelayed(1, 2000)

        }catch (e:Exception){

        }
    }

    private fun updatePanels() {
        // The edit panel must be updated first, because updateLayerPanel reads
        // dlEdit.maxTranslateY, which updateEditPanel sets.
        updateEditPanel()
        updateLayerPanel()
    }

    /**
     * 根据当前坐标更新编辑面板
     */
    private fun updateEditPanel() {
        // An edit panel in state 3 or 4 is left untouched. Otherwise the element panel wins over
        // the play-way panel as the one that drags the edit panel.
        if (dlEdit.state == 3 || dlEdit.state == 4) return
        if (dlElement.state != 1 && dlElement.state != 2) {
            // When neither panel is in state 1 or 2, nothing drags the edit panel. It settles at
            // panelHeight - editOffset, which is 160 px at density 1.
            if (dlPlayWay.state != 1 && dlPlayWay.state != 2) {
                dlElement.follower = null
                dlPlayWay.follower = null
                dlEdit.maxTranslateY = panelHeight - editOffset
                dlEdit.animateTo(dlEdit.maxTranslateY)
            } else {
                dlElement.follower = null
                dlPlayWay.follower = dlEdit
                // Here the play-way panel carries the edit panel, and its limit becomes 424 - 126
                // = 298 px at density 1.
                dlEdit.maxTranslateY = panelHeight - playWayOffset
                dlEdit.animateSettle(panelHeight - playWayOffset)
            }
        } else {
            dlEdit.maxTranslateY = panelHeight - elementOffset
            dlPlayWay.follower = null
            dlElement.follower = dlEdit
            var translationY = 0f
            // In state 1 the target is the element panel's resting offset. In state 2 it is the
            // element panel's current translationY. In any other state the target stays 0.
            if (dlElement.state == 1) translationY = panelHeight - elementOffset else if (dlElement.state == 2) translationY = dlElement.translationY
            dlEdit.animateSettle(translationY)
        }
    }

    /**
     * 根据当前坐标更新图层面板
     */
    private fun updateLayerPanel() {
        // The order of checks is edit, then element, then play-way. The first panel in state 1 or
        // 2 becomes the layer panel's leader. If none is in those states, the layer panel is not
        // moved.
        if (dlLayer.state == 3 || dlLayer.state == 4) return
        if (dlEdit.state != 1 && dlEdit.state != 2) {
            if (dlElement.state != 1 && dlElement.state != 2) {
                if (dlPlayWay.state == 1 || dlPlayWay.state == 2) {
                    linkFollowers(dlPlayWay)
                    // At density 1 this is 424 + 48 - 126 = 346 px.
                    dlLayer.maxTranslateY = panelHeight + layerOffset - playWayOffset
                    val targetTranslateY: Float= dlLayer.maxTranslateY
                    dlLayer.animateSettle(targetTranslateY)
                }
            } else {
                linkFollowers(dlElement)
                // At density 1 this is 160 + 48 = 208 px, because dlElement.maxTranslateY was set
                // in initView.
                dlLayer.maxTranslateY = dlElement.maxTranslateY + layerOffset
                var targetTranslateY = 0f
                if (dlElement.state == 1) targetTranslateY = dlLayer.maxTranslateY else if (dlElement.state == 2) targetTranslateY = layerOffset + dlElement.translationY
                dlLayer.animateSettle(targetTranslateY)
            }
        } else {
            linkFollowers(dlEdit)
            dlLayer.maxTranslateY = dlEdit.maxTranslateY
            // The element panel's state decides the target first. Next comes whether the play-way
            // panel is in state 1 or 2, and either way the result is dlEdit.maxTranslateY.
            val targetTranslateY = if (dlElement.state == 1) dlEdit.maxTranslateY else if (dlElement.state == 2) dlElement.translationY else if (dlPlayWay.state != 1 && dlPlayWay.state != 2) dlLayer.maxTranslateY else dlEdit.maxTranslateY
            dlLayer.animateSettle(targetTranslateY)
        }
    }

    /**
     * 由指定面板带动图层面板，其余面板解除与图层面板的联动
     * @param layout
     */
    private fun linkFollowers(layout: DragLayout) {
        // Only followers that point at dlLayer are removed. Links from dlElement or dlPlayWay to
        // dlEdit, set in updateEditPanel, are kept.
        for (l in listOf<DragLayout>(dlEdit, dlElement, dlPlayWay, dlEdit)) {
            if (l === layout) {
                l.follower = dlLayer
            } else if (l.follower === dlLayer) {
                l.follower = null
            }
        }
    }

    /**
     * 元素状态变化时刷新编辑面板
     */
    override fun onElementStateChanged(elementState: ElementState) = showEditFragment(elementState)


    override fun onEditClosed() {
        // The panel is hidden before the layer panel is shown and the adapters are refreshed.
        // Clearing editFragment means the next showEditFragment carries no tab name.
        hideEditPanel()
        showLayerPanel()
        layerFragment?.refreshAdapters()
        editFragment =null

    }

    override fun onBusEvent(name: String?, data: Bundle?) {
        super.onBusEvent(name, data)
        // Unknown names are ignored. A return inside a branch leaves the whole method.
        when(name){
            "showLayer" -> showLayerCard()
            "hideLayer" -> hideLayerCard()
            "customTextInputStart" -> hideLayerPanel()
            "customTextInputFinished" -> showLayerPanel()
            "exitEditMode" ->{
                // Exit is handled only while the listener reports that it is editing. The layer
                // panel drops to the bottom and the edit and play-way panels hide.
                if (listener?.isEditing == true){
                    hideTip()
                    dlLayer.animateToParentBottom()
                    hideEditPanel()
                    hidePlayWayPanel()
                }
            }
            "hideEditBody" -> {
                hideEditBody()
            }
            "hideElementSelectDlg" -> hideElementPanel()
            /**
             * 从选择玩法面板添加元素时展示元素选择面板
             */
            "onPlayWaySelected" -> {
                // The panel opens and the tip hides before data is checked. A missing bundle or
                // code leaves the old element fragment in place.
                hideTip()
                showElementPanel()
                if (data == null) return
                val playWayCode: String = data.getString("playWayCode") ?: return

                val transaction = childFragmentManager.beginTransaction()

                val fragment = CustomBottomElementFragment()

                val bundle = Bundle()
                bundle.putString("playWayCode", playWayCode)
                bundle.putString("czblockId", czblockId);
                ReportManager.create("91.1").add("spuId", spuId)
                    .add("elementType", PlayWayCode.getNameByCode(playWayCode)).submit()

                fragment.arguments=bundle

                transaction.replace(R.id.flElement, fragment).commit()

            }
            /**
             * 添加文字后应用字体和颜色
             */
            "onTextAdded" -> {
                showElementPanel()

                // Font and color must both parse. If either parse throws, neither the font is
                // applied nor the report is sent.
                runCatching {
                    fromJson(data?.getString("font") ?: "",Font::class.java)
                }.onSuccess { font ->
                    runCatching {
                        fromJson(data?.getString("fontColor") ?: "",FontColor::class.java)
                    }.onSuccess { fontColor ->
                        listener?.applyTextFont(font,fontColor)
                        ReportManager.create("91.2").add("spuId", spuId)
                            .add("elementType", PlayWayCode.WORDS.playWayCode).submit()
                    }
                }



            }
            /**
             * 添加元素
             */
            "onElementAdded" -> {
                showElementPanel()
                // A failed parse skips both the editor call and the report. The panel has already
                // been shown either way.
                runCatching {
                    fromJson(data?.getString("elementModel") ?: "",ElementModel::class.java)
                }.onSuccess { it->
                    listener?.addElement(it)
                    ReportManager.create("91.2").add("spuId", spuId)
                        .add("elementType", PlayWayCode.getNameByCode(it.playWayCode))
                        .add("elementId", it.elementId).submit()
                }
            }
            /**
             * 收起元素选择面板
             */
            "onAddElementFinished" -> hideElementPanel()
            /**
             * 图层数据更新
             */
            "onLayerChanged" -> {
                runCatching {
                    // Only the list from the parsed model goes to the editor.
                    fromJson(data?.getString("layerModel") ?: "",LayerIntModel::class.java)
                }.onSuccess { layerModel->
                    listener?.setLayerList(layerModel.list)
                }

            }
            /**
             * 调整对齐方式
             */
            "onAlignmentChanged" -> {
                if (data == null) return
                // Bundle.getInt returns 0 when the key is absent, so a bundle without "option"
                // still aligns with 0.
                val align: Int = data.getInt("option")
                listener?.align(align)

            }
            /**
             * 微调位置
             */
            "onInching" -> {
                if (data == null) return
                // As with "option", a missing "direction" key yields 0.
                val direction: Int = data.getInt("direction")

                listener?.moveByInch(direction)
            }
            /**
             * 翻转图层
             */
            "onFlip" -> {
                if (data == null) return
                // A missing "orientation" key yields 0.
                val orientation: Int = data.getInt("orientation")

                listener?.flip(orientation)

            }
            /**
             * 上传自定义图片，回填图片地址
             */
            "onPicUploaded" -> {
                // The element panel is shown even when the bundle is null or there is no listener.
                // All five strings must be present when both exist.
                showElementPanel()
                if (data == null) return
                val editor = listener ?: return
                val path: String = data.getString("path")!!
                val playWayCode: String = data.getString("playWayCode")!!
                val defaultCraftUno: String = data.getString("defaultCraftUno")!!
                val defaultCraftLayerKey: String = data.getString("defaultCraftLayerKey")!!
                val defaultCraftName: String = data.getString("defaultCraftName")!!
                editor.uploadPic(path, playWayCode, defaultCraftUno, defaultCraftLayerKey, defaultCraftName)

            }
            /**
             * 切换工艺类型
             */
            "onCraftChanged" -> {
                if (data == null) return
                // All three strings must be present in the bundle.
                listener?.changeCraft(
                    data.getString("craftUno")!!, data.getString("craftName")!!, data.getString("craftLayerKey")!!
                )

            }
            "onTextEdited" -> {
                runCatching {
                    fromJson(data?.getString("textStyle") ?: "",TextStyle::class.java)
                }.onSuccess { textStyle ->
                    listener?.editText(textStyle)
                }

            }
            "OnEditTabSelected" -> {
                // Selecting an edit tab hides the other three panels. hideLayerPanel also
                // collapses the layer list.
                hidePlayWayPanel()
                hideElementPanel()
                hideLayerPanel()
            }
        }
    }

    override fun onTextSizeChanged(width: Int, height: Int) {
        // The size is broadcast on the bus even when there is no edit fragment to update.
        editFragment?.initArguments()
        editFragment?.elementState?.width = width
        editFragment?.elementState?.height = height
        BusEvent.of("updateEmbroideryTextSize")
            .with("width",width)
            .with("height",height)
            .post()
    }

    override fun onAlignChanged(align: Int) {
        // Without an open edit fragment, this call has no effect.
        editFragment?.initArguments()
        editFragment?.elementState?.align = align
        editFragment?.adjustFragment?.applyAlignment(align)
    }

    override fun onBackPressed() {
        // While the element or edit panel is in state 1 or 2, back does nothing here.
        if(dlElement.state == 1||dlElement.state == 2){
            return
        }
        if(dlEdit.state == 1||dlEdit.state == 2){
            return
        }
        // hideTip clears any pending timeout first, so the restarted tip gets a single fresh 2000
        // ms timer.
        hideTip();
        showTipAnimation()
    }


    override fun showKeyboard() {
      // Keyboard requests from the editor are turned into bus events instead of being handled
      // here.
      BusEvent.of("showSoftInput").post()
    }

    override fun hideKeyboard() {
        BusEvent.of("hideSoftInput").post()
    }

    override fun onLayerListChanged(layerList: List<MutableList<ElementInLayer>>) {
        // Updates the holder and refreshes the layer views in the same way as showEditFragment,
        // without touching the edit panel.
        LayerModelHolder.layerModel = LayerModel(layerList)
        layerFragment?.updateLayerViews()
    }
}
