/*
 * Hosts the canvas editor for a custom clothing design and wires it to the presenter, a bottom
 * editing fragment, a crop fragment and several popups. init picks exactly one load path from the
 * route extras, and the presenter reports back through onIdeaSpuLoaded, onSpuColorsLoaded,
 * onIdeaCustomLoaded and onPriceChanged. Canvas events arrive on editorListener, which forwards
 * them to bottomDlg and copies the canvas's element list into the presenter's IdeaCustomDTO
 * ogEles. State is shared through the presenter's DTO, colorAdapter's selected position and
 * LayerModelHolder's static fields. bottomDlg exists only once showBottomLayerDialog has run, so
 * any listener callback that touches it earlier throws.
 */
package com.zaldatia.lightchain.custom.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.zaldatia.lightchain.base.report.ReportManager
import com.zaldatia.lightchain.base.service.LoginService
import com.zaldatia.lightchain.base.view.BaseActivityLC
import com.zaldatia.lightchain.custom.model.BaseEleModel
import com.zaldatia.lightchain.custom.model.ClothesSpuAreaBlock
import com.zaldatia.lightchain.custom.model.ClothesSpuSize
import com.zaldatia.lightchain.custom.model.ElementInLayer
import com.zaldatia.lightchain.custom.model.ElementState
import com.zaldatia.lightchain.custom.model.Font
import com.zaldatia.lightchain.custom.model.FontColor
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO
import com.zaldatia.lightchain.custom.model.IdeaSpuVO
import com.zaldatia.lightchain.custom.model.LayerModel
import com.zaldatia.lightchain.custom.model.PlayWayCode
import com.zaldatia.lightchain.custom.model.TextStyle
import com.zaldatia.lightchain.custom.model.XClothesSpuColor
import com.zaldatia.lightchain.custom.model.creative.ElementModel
import com.zaldatia.lightchain.custom.view.adapter.ColorAdapter
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomFragment
import com.zaldatia.lightchain.custom.view.fragment.CustomCropFragment
import com.zaldatia.lightchain.custom.view.popup.OriginalityErrorPopup
import com.zaldatia.lightchain.custom.widget.CustomBuyView
import com.zaldatia.lightchain.custom.widget.CustomLoadingPopup
import com.zaldatia.lightchain.custom.widget.CustomMenuView
import com.zaldatia.lightchain.custom.widget.CustomSpuBottomView
import com.zaldatia.xlibrary.utils.CheckClickUtils
import com.zaldatia.xlibrary.utils.MyItemDecoration
import com.zaldatia.xlibrary.utils.SPUtils
import com.zaldatia.xlibrary.widget.LoadingDialog

import com.zaldatia.lightchain.base.service.LoginObserver
import app.dialog.ConfirmDialog
import app.helper.FormatUtils
import app.canvas.CanvasController
import app.canvas.CanvasListener
import app.canvas.core.area.ElementsComponent
import app.canvas.core.area.data.AreaData
import app.canvas.core.element.Element
import app.canvas.core.element.ElementAttributes
import app.canvas.core.element.ElementCodes
import com.zaldatia.lightchain.custom.R
import app.sticker.editor.EditCallback
import app.sticker.editor.LayerCallback
import app.sticker.editor.LayerModelHolder
import app.custom.presenter.IdeaPresenter
import app.custom.mvp.list.IdeaSpuView
import app.text.format.PriceSpanBuilder
import app.ui.util.fadeIn
import app.ui.util.fadeOut
import app.ui.util.isVisible
import app.ui.util.makeGone
import app.ui.util.runOnMainDelayed
import app.ui.util.setVisible as visibleIf

import kotlinx.android.synthetic.main.activity_custom.*

import java.util.ArrayList

import com.zaldatia.lightchain.base.R as BaseR

@Route(path = "/custom/programme/edit")
class CustomActivity : BaseActivityLC<IdeaPresenter>(), IdeaSpuView {

    /**
     * When no other load extra is present, a non-empty value makes init call
     * presenter.deleteElement with spuId.
     */
    @JvmField
    @Autowired(name = "elementId")
    var elementId: String? = null

    /**
     * When present and no earlier extra applies, init loads the idea with it. It is also reported
     * with event "90.0".
     */
    @JvmField
    @Autowired(name = "ogId")
    var ogId: String? = null

    /**
     * Submitted with spuId through presenter.submitElements when suitClothesProgramme is absent.
     */
    @JvmField
    @Autowired(name = "elements")
    var elements: String? = null

    /**
     * This extra has the highest priority in init. When it is present, spuId is replaced by the
     * string form of loadFromJson's result.
     */
    @JvmField
    @Autowired(name = "suitClothesProgramme")
    var suitClothesProgramme: String? = null

    @JvmField
    @Autowired(name = "clothesUno")
    var clothesUno: String? = null

    /**
     * Created once in initEditorListener by wrapping customLayout. Other classes can read it but
     * not replace it.
     */
    var canvasEditor: CanvasController? = null
        private set

    /**
     * Passed to insertElement when an idea SPU loads, so every canvas callback reaches this
     * activity through it.
     */
    private var editorListener: CanvasListener? = null

    /**
     * Holds the last buy popup shown. onPriceChanged, selectColor and item removal refresh its
     * price or preview.
     */
    var buyView: CustomBuyView? = null
        private set
    private var menuView: CustomMenuView? = null
    /**
     * The loading popup is reused across calls. showLoadingPopup builds a new one only after the
     * old one has been dismissed.
     */
    private var popupView: BasePopupView? = null

    /**
     * Written only by setEditorControlsVisible. It is reported in events "90.1" and "90.2".
     */
    private var pageStatus = 0 // 页面状态：0 非编辑状态，1 编辑中
    /**
     * Assigned only inside showBottomLayerDialog. Listener callbacks such as onLoading or
     * onSelectionCleared that fire before an area has been selected hit an uninitialized lateinit
     * and throw.
     */
    lateinit var bottomDlg: LayerCallback
    /**
     * Set when the bottom dialog opens. isEditing uses it to report the duration in event "91.5".
     */
    private var startTimeMillis: Long = 0
    /**
     * Kept so that a second remove-confirmation dialog is not stacked while one is already
     * showing.
     */
    private var removeElementDialog: Dialog? = null
    // A public field: the delayed lambdas below read and write the field itself (the compiler
    // generates no accessor for it).
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Time the transition dialog actually appeared. It stays 0 until the dialog has been shown
     * once.
     */
    private var transitionStartTime = 0L
    /**
     * True between showTransitionLoading and hideTransitionLoading. The delayed show checks it and
     * skips showing once loading has finished.
     */
    private var isAreaLoading = false
    /**
     * Set when a dismiss is postponed. A new showTransitionLoading clears it, so the postponed
     * dismiss does nothing.
     */
    private var isHidePending = false
    /**
     * Kept so that back presses and hideCropDialog can reach the crop panel after the fragment
     * transaction.
     */
    private var cropFragment: CustomCropFragment? = null

    /**
     * Starts empty and can be filled from the route, from a suit programme, or in onIdeaSpuLoaded.
     */
    @Autowired(name = "spuId")
    @JvmField
    var spuId = ""

    /**
     * Its selected position is the color index used for previews, the buy popup, the menu element
     * list and the area images.
     */
    val colorAdapter = ColorAdapter()


    override fun getLayoutId(): Int {
        return R.layout.activity_custom
    }

    override fun initInjects() {
        isRegisterEventBus = true
        mPresenter = IdeaPresenter(this)
    }



    /**
     * Only the first matching branch runs. The priority is suitClothesProgramme, elements, ogId, a
     * non-empty elementId, and finally a plain SKU load by spuId.
     */
    override fun init(bundle: Bundle?) {
        // 修正状态栏高度
        findViewById<View>(R.id.vStatusBar).layoutParams.height = headStatusHeight
        // Runs before any presenter call, so canvasEditor and editorListener already exist when
        // load callbacks such as onIdeaSpuLoaded use them.
        initEditorListener()

        // 编辑定制数据
        val suitProgramme = suitClothesProgramme
        if (null != suitProgramme) {
            spuId = mPresenter.loadFromJson(suitProgramme).toString()
        } else if (null != elements) {
            mPresenter.submitElements(spuId, elements!!)
        } else if (null != ogId) {
            mPresenter.loadIdea(ogId!!)
        } else if (null != elementId && !elementId!!.isEmpty()) {
            // An empty elementId falls through to loadSkus instead of deleting.
            mPresenter.deleteElement(spuId, elementId!!)
        } else {
            mPresenter.loadSkus(spuId)
        }

        // The colors are shown in a horizontal row, with the item spacing supplied by
        // MyItemDecoration.
        colorRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        colorRv.adapter = colorAdapter
        colorRv.addItemDecoration(MyItemDecoration(this, 10, 0))

        // The tip banner stays hidden for good once the "customTip" preference has been saved as
        // true, which happens when the user taps it.
        infoRL.visibility =
            if (SPUtils.getInstance().getBoolean("customTip", false)) View.GONE else View.VISIBLE

        setListener()
        ReportManager.create("90.0").add("spuId", spuId)
            .add("programmeId", ogId)
            .submit()
    }

    override fun hideLoading() {
        super.hideLoading()
        dismissLoadingPopup()
    }

    /**
     * Only dismisses the popup and keeps the reference. showLoadingPopup checks isDismiss to
     * decide whether to rebuild it.
     */
    private fun dismissLoadingPopup() {
        popupView?.let {
            it.dismiss()
        }
    }

    override fun showTempSolution() {
        tempSolution.visibility = View.VISIBLE
        tempSolution.setOnClickListener {
        }
    }

    override fun showLoadingPopup() {

        // The popup is rebuilt when it is null or dismissed, and shown only when it is not already
        // showing, so repeated calls never stack popups.
        if (null == popupView || popupView?.isDismiss == true) {
            popupView = XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(CustomLoadingPopup(this))

        }
        if (popupView?.isShow == false) {
            popupView?.show()
        }

    }


    /**
     * Starts the delayed transition loader, fills spuId from the VO only if it is still empty,
     * then inserts the design into the canvas.
     */
    override fun onIdeaSpuLoaded(o: IdeaSpuVO) {
        showTransitionLoading()

        if (TextUtils.isEmpty(spuId)) {
            spuId = o.spuId ?: ""
        }

        // Posting to marking defers the insert until the view has been laid out, so marking.height
        // is measured. infoRL's height is passed only while the tip is visible, otherwise 0.
        marking.post {
            canvasEditor?.insertElement(
                o,
                colorAdapter.getSelectedPosition(),
                editorListener,
                if (infoRL.isVisible) infoRL.height else 0,
                marking.height
            )
        }
    }

    override fun handleEvent(event: String?, bundle: Bundle?) {
        super.handleEvent(event, bundle)
        when (event) {
            "customTextInputStart" -> {
                // 文本编辑开始，隐藏关闭按钮
                closedIV.visibleIf(false)
                // 锁定画布，防止操作
                canvasEditor?.setLocked(true)


            }

            "customTextInputFinished" -> {
                // 文本编辑结束，显示组件
                closedIV.visibleIf(true)

                // 解锁画布
                canvasEditor?.setLocked(false)


            }

            "bitmap_crop_finished" -> {
                // The cropped bitmap is cleared right after use so that a later crop event cannot
                // apply it twice. The selected bitmap and layer list are then re-read from the
                // canvas.
                canvasEditor?.setImage(LayerModelHolder.croppedBitmap)
                LayerModelHolder.croppedBitmap = null

                LayerModelHolder.selectedBitmap = canvasEditor?.activeBitmap
                refreshLayerList(null)
            }

            "hideCropDlg" -> {
                hideCropDialog()
            }

            "showCropDlg" -> {
                val type = bundle?.getString("type")
                // The event must carry a "type" string. The !! throws when the bundle or the value
                // is missing.
                showCropDialog(type!!)
            }


        }

    }


    /**
     * 定制数据加载完成；存在被禁用的素材时重新加载预览
     */
    override fun onIdeaCustomLoaded() {
        // Disabled original elements trigger a full preview rebuild before the originality check
        // runs.
        val disabledOgEles = mPresenter.getIdeaCustom().disabledOgEles

        if (!disabledOgEles.isNullOrEmpty()) {
            // Old previews are cleared first. After loadPreview completes, ogEles is replaced with
            // the canvas's current element list.
            canvasEditor?.clearPreviews()
            // 加载预览图
            canvasEditor?.loadPreview(mPresenter.getIdeaCustom().ogEles) {
                updateEditCanvasList()
            }

        }

        // Runs whether or not disabled elements existed. checkOriginalityError decides itself
        // whether to show the blocking popup.
        checkOriginalityError(mPresenter.getIdeaCustom())
    }

    override fun onPriceChanged() {
        priceTV.text = PriceSpanBuilder.buildTotalWithCoupon(
            FormatUtils.formatDecimal(mPresenter.getIdeaCustom().totalPrice),
            FormatUtils.formatDecimal(mPresenter.getIdeaCustom().discountedPrice)
        )

        // Equal totals read "立即购买" (buy now), different totals read "领券购买" (buy with coupon). For
        // example, 199.00 against 179.00 gives the coupon label.
        buyBtn.text =
            if (mPresenter.getIdeaCustom().totalPrice == mPresenter.getIdeaCustom().discountedPrice) "立即购买" else "领券购买"

        // Only popups that are currently showing are refreshed. Hidden ones rebuild their data
        // when they are opened again.
        buyView?.let {
            if (it.isShow) {
                it.updatePrice(
                    mPresenter.getIdeaCustom().totalPrice,
                    mPresenter.getIdeaCustom().discountedPrice
                )
            }
        }

        menuView?.let {
            if (it.isShow) {
                it.setData(mPresenter.buildEleList(colorAdapter.getSelectedPosition()))

            }
        }


    }

    /**
     * Fills the color list, then selects each color whose spuColorId matches the DTO's. With no
     * match nothing is selected, and with several matches the last one wins. A null list throws at
     * the !! after setList.
     */
    override fun onSpuColorsLoaded(list: List<XClothesSpuColor>?) {
        colorAdapter.setList(list)
        spuNameTV.text = mPresenter.getIdeaSpu().spuName
        list!!.forEachIndexed { index, xClothesSpuColor ->
            if (xClothesSpuColor.spuColorId == mPresenter.getIdeaCustom().ogSpu.spuColorId) {
                selectColor(index)
            }
        }

        checkOriginalityError(mPresenter.getIdeaCustom())
    }


    fun setListener() {
        infoRL.setOnClickListener {

            SPUtils.getInstance().put("customTip", true)
            it.visibility = View.GONE
        }

        // 颜色选择器监听
        colorAdapter.setOnItemClickListener { adapter, view, position ->
            if (colorAdapter.getSelectedPosition() == position) {
                return@setOnItemClickListener
            }
            selectColor(position)

            ReportManager.create("90.4").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId).submit()
        }

        closedIV.setOnClickListener {
            confirmExit()
        }

        // 商品详情弹窗
        supDetailsBtn.setOnClickListener {
            XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(
                    CustomSpuBottomView(
                        this,
                        mPresenter.getIdeaSpu().spuId!!
                    )
                )
                .show()
        }

        buyBtn.setOnClickListener {

            // Repeated fast taps are dropped by CheckClickUtils before any report or popup is
            // created.
            if (CheckClickUtils.isInvalidClick(it)) return@setOnClickListener

            ReportManager.create("90.6").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId).submit()

            // The buy popup gets the first surface's preview, the current prices, the selected
            // color index and the presenter's size, mode and SKUs.
            buyView = XPopup.Builder(this)
                .isViewMode(true).isDestroyOnDismiss(true).enableDrag(false)

                .asCustom(
                    CustomBuyView(this,
                        canvasEditor?.getPreview(0),
                        mPresenter.getIdeaCustom().totalPrice,
                        mPresenter.getIdeaCustom().discountedPrice,
                        mPresenter.getIdeaSpu(),
                        colorAdapter.getSelectedPosition(),
                        mPresenter.getSize(),
                        mPresenter.getDesignMode(),
                        mPresenter.getSkus(),
                        object : CustomBuyView.CustomBuyListener {
                            // A new size changes the SKU, so the SKU id is recomputed immediately.
                            override fun onSizeSelected(size: String?) {
                                mPresenter.setSize(size)
                                mPresenter.updateSkuId()
                            }

                            override fun onStepChanged(step: String?) {
                                mPresenter.setDesignMode(step!!)
                            }

                            override fun onBuy(
                                size: ClothesSpuSize,
                                count: String,
                                sku: String
                            ) {
                                ReportManager.create("90.7").add(
                                    "spuId",
                                    mPresenter.getIdeaCustom().ogSpu.spuId
                                ).submit()

                                // The selected color is written into the DTO before purchase, so
                                // the order uses what the user sees.
                                mPresenter.getIdeaCustom().ogSpu.spuColorId =
                                    colorAdapter.data[colorAdapter.getSelectedPosition()].spuColorId
                                // 执行购买操作
                                var loginService =
                                    LoginService.getInstance().observe(this@CustomActivity, object : LoginObserver() {
                                        override fun onNotLoggedIn() {

                                        }

                                        // Once logged in, the previews are read on the main
                                        // thread. Bitmap saving, DTO updates and the stock check
                                        // then run on a plain background thread.
                                        override fun onLoggedIn(justLoggedIn: Boolean) {
                                            showLoadingPopup()

                                            val previewList =
                                                canvasEditor?.getPreviews()

                                            // The default images are the selected color's first
                                            // two area images, so colorAreaImgs needs at least two
                                            // entries.
                                            Thread {
                                                // 默认使用所选颜色的区域图
                                                var url1: String? =
                                                    colorAdapter.data[colorAdapter.getSelectedPosition()].colorAreaImgs[0].areaImg
                                                var url2: String? =
                                                    colorAdapter.data[colorAdapter.getSelectedPosition()].colorAreaImgs[1].areaImg
                                                var previewBitmap =
                                                    canvasEditor?.saveBitmaps(previewList)
                                                // The saved preview results replace the defaults.
                                                // One result replaces only url1, two or more replace
                                                // both, and null or empty keeps both defaults.
                                                if (null != previewBitmap) {
                                                    if (previewBitmap.size == 1) {
                                                        url1 = previewBitmap[0]
                                                    } else if (previewBitmap.size >= 2) {
                                                        url1 = previewBitmap[0]
                                                        url2 = previewBitmap[1]
                                                    }
                                                }
                                                mPresenter.addSpuThumbnails(url1, url2)

                                                val list =
                                                    canvasEditor?.getElementsList() as? ArrayList<IdeaCustomDTO.CustomEleDTO>
                                                // Prices are copied by index from the current
                                                // ogEles, so the canvas list must keep the same
                                                // order and be no longer than ogEles.
                                                list?.forEachIndexed { index, item ->
                                                    item.elePrice =
                                                        mPresenter.getIdeaCustom().ogEles[index].elePrice
                                                }

                                                list?.let {

                                                    mPresenter.getIdeaCustom().ogEles = it
                                                }
                                                // The stock check uses the selected color's name,
                                                // the chosen size name, the count and the SKU. Both
                                                // !! throw when a name is missing.
                                                mPresenter.checkSkuStock(
                                                    colorAdapter.data[colorAdapter.getSelectedPosition()].colorName!!,
                                                    size.sizeName!!, count, sku
                                                )

                                            }.start()
                                        }

                                    })
                                loginService.isLoggedIn()
                            }

                            override fun onColorSelected(position: Int) {
                                selectColor(position)

                            }
                        })

                ).show() as CustomBuyView
        }

        // 底部菜单按钮
        menuBtn.setOnClickListener {
            // The menu button works as a toggle: a press while the menu is showing only closes it.
            if (menuView?.isShow == true) {
                menuView?.dismiss()
                return@setOnClickListener
            }

            ReportManager.create("90.5").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId).submit()

            // Anchored above bottomCL. The menu lists the elements built for the currently
            // selected color.
            menuView = XPopup.Builder(this)
                .atView(bottomCL) // 基于底部栏定位
                .popupPosition(PopupPosition.Top) // 显示在底部栏上方
                .isViewMode(true)
                .isCenterHorizontal(true)
                .asCustom(
                    CustomMenuView(
                        this@CustomActivity,
                        mPresenter.buildEleList(colorAdapter.getSelectedPosition()),
                        object : CustomMenuView.ItemRemovedListener {
                            // Removal keeps three places in step: the DTO list, the canvas (by
                            // localId) and the buy popup's preview. The price is recomputed last.
                            override fun onItemRemoved(model: BaseEleModel) {

                                val dto: IdeaCustomDTO = mPresenter.getIdeaCustom()
                                val ogEles = dto.ogEles
                                ogEles!!.remove(model)

                                canvasEditor?.removeElementById(model.localId)

                                buyView?.setImageView(canvasEditor?.getPreview(0))
                                mPresenter.computePrice()
                            }
                        }

                    )
                ).show() as CustomMenuView
        }

        // The checkbox disables itself for 800 ms to throttle surface switches. Checked selects
        // surface 0, unchecked selects surface 1.
        positionCB.setOnCheckedChangeListener { buttonView, isChecked ->
            positionCB.isEnabled = false
            positionCB.postDelayed({ positionCB.isEnabled = true }, 800)
            canvasEditor?.selectSurface(if (isChecked) 0 else 1)
        }

        // Checking commits the canvas state and unchecking resets it.
        areaCB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                canvasEditor?.commit()
            } else {
                canvasEditor?.reset()
            }

        }

    }

    fun initEditorListener() {
        canvasEditor =
            CanvasController.wrap(customLayout)
        // A single anonymous listener carries all canvas callbacks, and most of them forward to
        // bottomDlg or the presenter.
        editorListener = object : CanvasListener {

            // Remembered from onElementSelected so that onElementEditFinished can report which
            // element was edited. It is cleared whenever editing closes.
            private var elementState: ElementState? = null

            override fun onLoading(index: Int) {
                bottomDlg.onAlignChanged(index)
            }

            override fun onSizeChanged(width: Int, height: Int) {
                val element: Element? = canvasEditor?.getActiveElement()
                if (element == null) {
                    return
                }
                // Code 4 is the same element type applyTextFont passes when adding text, so only
                // text elements report size changes.
                if (element.type() == 4) {
                    // 文字素材更新大小
                    bottomDlg.onTextSizeChanged(width, height)
                }
            }

            override fun onSelectionCleared() {
                bottomDlg.onEditClosed()
                elementState = null

            }

            override fun onContentChanged() {
            }

            // Entering edit mode hides the tip and the editor controls, which also sets pageStatus
            // to 1.
            override fun onEnterEdit() {
                infoRL.makeGone()
                setEditorControlsVisible(false)
            }

            override fun onExitEdit() {
                titleTV.text = "轻链定制"
            }

            override fun onElementSelected(data: Any) {

                LayerModelHolder.selectedBitmap = canvasEditor?.activeBitmap


                val state = data as ElementState
                bottomDlg.onElementStateChanged(state)
                elementState = state
            }

            // The selected area is turned into a ClothesSpuAreaBlock for the bottom dialog.
            // Anything other than AreaData is ignored.
            override fun onAreaSelected(data: Any) {
                // 选择了某个区域块
                val block: AreaData? = data as? AreaData
                if (block == null) {
                    return
                }
                titleTV.text = block.name
                val item = ClothesSpuAreaBlock().apply {
                    czblockId = block.id
                    czblockName = block.name
                    playWayCodeList = block.playWayCodes as List<PlayWayCode>
                }
                // showTip is true when the active area has no elements. It is also true when there
                // is no active area or no ElementsComponent, because isNullOrEmpty treats null as
                // empty.
                selectAreaBlock(
                    item,
                    canvasEditor?.getActiveArea()?.getComponent(ElementsComponent::class.java)
                        ?.getElements().isNullOrEmpty()
                )

                ReportManager.create("90.3").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId)
                    .add("areaName", block.name).submit()
            }

            // Cancelling reloads previews from the DTO's ogEles. The loader is hidden and the buy
            // button re-enabled only once that reload completes.
            override fun onEditCanceled() {
                canvasEditor?.loadPreview(mPresenter.getIdeaCustom().ogEles) {
                    updateEditCanvasList()
                    hideTransitionLoading()
                    buyBtn.isEnabled = true
                }

            }

            // Restores the controls (pageStatus 0), stores the canvas's element list when it has
            // the expected type, and always recomputes the price.
            override fun onEditFinished(data: Any) {
                // 完成编辑，显示菜单、编辑和设置组件位置的CheckBox
                setEditorControlsVisible(true)
                val list: ArrayList<IdeaCustomDTO.CustomEleDTO>? =
                    data as? ArrayList<IdeaCustomDTO.CustomEleDTO>
                list?.let {

                    mPresenter.getIdeaCustom().ogEles = it
                }
                mPresenter.computePrice()
            }

            override fun onLayersChanged(data: Any) {
                refreshLayerList(data as List<List<ElementInLayer>>)
            }

            // The edit report uses the readable name mapped from the element's play-way code, and
            // is skipped when no element was selected.
            override fun onElementEditFinished() {
                bottomDlg.onEditClosed()
                elementState?.let {
                    ReportManager.create("91.3").add("spuId", spuId)
                        .add(
                            "elementType",
                            PlayWayCode.getNameByCode(it.playWayCode)
                        ).add("elementId", it.id).submit()
                }
                elementState = null

            }

            // Canvas string events map to loading, keyboard, surface and removal actions. Unknown
            // strings are ignored.
            override fun onEvent(event: String) {
                when (event) {
                    "ShowLoading" -> {
                        showLoading()
                    }

                    "HideLoading" -> {
                        hideLoading()
                    }

                    "TextInputEdit" -> {
                        bottomDlg.showKeyboard()
                    }

                    "HideSoftInput" -> bottomDlg.hideKeyboard()

                    "AutoSwitchSurface" -> {
                        // Unchecking fires positionCB's listener only when it was checked, which
                        // then selects surface 1.
                        positionCB.isChecked = false
                    }

                    "AddElementTip" -> bottomDlg.onBackPressed()
                    "OutCheckRemove" -> showRemoveElementDialog()
                }
            }


        }
    }

    /**
     * Replaces ogEles only when the canvas list casts to ArrayList. Otherwise the DTO keeps its
     * old list.
     */
    private fun updateEditCanvasList() {
        val list = canvasEditor?.getElementsList() as? ArrayList<IdeaCustomDTO.CustomEleDTO>
        list?.let {

            mPresenter.getIdeaCustom().ogEles = it
        }
    }


    private fun selectAreaBlock(block: ClothesSpuAreaBlock, showTip: Boolean) {
        showBottomLayerDialog(
            block.czblockId,
            block.czblockName,
            block.playWayCodeList,
            showTip
        )
    }


    /**
     * Builds a fresh LayerModel from the canvas data, then replaces whatever fragment is in
     * flBottomDlg with a new CustomBottomFragment bound to this area.
     */
    private fun showBottomLayerDialog(
        areaId: String?,
        areaName: String?,
        list: List<PlayWayCode>,
        showTip: Boolean
    ) {

        startTimeMillis = System.currentTimeMillis()

        // 创建元素图层数据模型
        LayerModelHolder.layerModel =
            LayerModel(canvasEditor?.getElementsData() as List<MutableList<ElementInLayer>>)

        supportFragmentManager.beginTransaction()
            .replace(R.id.flBottomDlg, CustomBottomFragment().apply {
                // bottomDlg points to the new fragment from here on, so later canvas callbacks
                // reach the fragment for the current area.
                bottomDlg = this
                val bundle = Bundle()
                bundle.putString("spuId", this@CustomActivity.mPresenter.getIdeaCustom().ogSpu.spuId)
                bundle.putString("czblockId", areaId)
                bundle.putBoolean("showTip", showTip)
                // The play-way codes are passed to the fragment as a Gson JSON string.
                bundle.putString("playWayCodeList", Gson().toJson(list))
                arguments = bundle
                listener = object : EditCallback {
                    // Returns canvasEditor.isComplete(). When that is true it also reports "91.5"
                    // with the milliseconds elapsed since this dialog opened.
                    override fun isEditing(): Boolean {
                        val hasElements = canvasEditor?.isComplete() == true
                        if (hasElements) {
                            ReportManager.create("91.5").add("spuId", spuId).add("areaId", areaId).add("areaName", areaName).add(
                                "duration", (System.currentTimeMillis() - startTimeMillis).toString()
                            ).submit()
                        }
                        return hasElements
                    }

                    override fun align(value: Int) {
                        canvasEditor?.setOpacity(value)
                    }

                    // Codes that parse to 0 abort before any loader is shown. The loader is hidden
                    // in addElement's completion callback.
                    override fun addElement(elementModel: ElementModel) {
                        val playWayCode: Int =
                            ElementCodes.parsePlayWayCode(elementModel.playWayCode)
                        val craftType: Int =
                            ElementCodes.parseCraftLayerKey(elementModel.defaultCraftLayerKey)
                        if (playWayCode == 0) {
                            return
                        }
                        if (craftType == 0) {
                            return
                        }
                        showTransitionLoading()
                        canvasEditor?.addElement(
                            elementModel,
                            playWayCode,
                            craftType
                        ) {
                            hideTransitionLoading()
                        }
                    }

                    override fun changeCraft(pairCraftUno: String, value: String, craftKey: String) {
                        canvasEditor?.setLabel(
                            Pair(pairCraftUno, value),
                            ElementCodes.parseCraftLayerKey(craftKey)
                        )
                    }

                    override fun moveByInch(value: Int) {
                        canvasEditor?.setLayerOffset(value)
                    }

                    // Same checks as addElement. The uploaded file is passed as a map of path,
                    // craft number and craft name.
                    override fun uploadPic(
                        path: String,
                        playWayCode: String,
                        defaultCraftUno: String,
                        craftLayerKey: String,
                        craftName: String
                    ) {
                        val playWayCode1: Int = ElementCodes.parsePlayWayCode(playWayCode)
                        val craftType: Int =
                            ElementCodes.parseCraftLayerKey(craftLayerKey)
                        if (playWayCode1 == 0) {
                            return
                        }
                        if (craftType == 0) {
                            return
                        }
                        showTransitionLoading()

                        canvasEditor?.addElement(
                            mapOf(
                                "path" to path,
                                "craftUno" to defaultCraftUno,
                                "craftName" to craftName
                            ),
                            playWayCode1,
                            craftType
                        ) {
                            hideTransitionLoading()
                        }
                    }

                    override fun flip(value: Int) {
                        canvasEditor?.setRotation(value)
                    }

                    override fun setLayerList(layer: List<List<Int>>) {
                        canvasEditor?.selectElements(layer)
                    }

                    // Text is always added with element type 4. Only the craft layer key is
                    // validated.
                    override fun applyTextFont(font: Font, color: FontColor) {
                        val craftType: Int =
                            ElementCodes.parseCraftLayerKey(font.defaultCraftLayerKey)
                        if (craftType == 0) {
                            return
                        }
                        showTransitionLoading()
                        canvasEditor?.addElement(
                            Pair(
                                font,
                                color
                            ), 4, craftType
                        ) {
                            hideTransitionLoading()
                        }
                    }

                    override fun editText(style: TextStyle) {
                        canvasEditor?.applyTextStyle(style)
                    }
                }
            }).commit()
    }

    /**
     * 显示底部裁剪弹窗
     *
     */
    private fun showCropDialog(type: String) {

        flBottomDlg.fadeOut(200L)

        supportFragmentManager.beginTransaction()
            .replace(R.id.flCropDlg, CustomCropFragment().apply {
                cropFragment = this
                val bundle = Bundle()
                bundle.putString("type", type)

                arguments = bundle
            }).commit()

    }


    /**
     * 检查原创审核错误并显示弹窗
     */
    private fun checkOriginalityError(dto: IdeaCustomDTO) {
        var spuStatus = dto.ogSpu.spuStatus
        var ogEles = dto.disabledOgEles
        if (spuStatus == 1 && ogEles.isNullOrEmpty()) {
            return
        }
        XPopup.Builder(this)
            .hasStatusBarShadow(true)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(OriginalityErrorPopup(this, dto) {
                finish()
            })
            .show()
    }

    /**
     * "90.1" is reported as soon as the dialog opens. "90.2", with timeLong as the duration, is
     * reported only when the user confirms the exit.
     */
    private fun confirmExit() {
        ReportManager.create("90.1").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId)
            .add("pageStatus", pageStatus.toString()).submit()
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm(
                "", "确定要退出定制吗？", "取消", "退出", {

                    ReportManager.create("90.2").add("spuId", mPresenter.getIdeaCustom().ogSpu.spuId)
                        .add("pageStatus", pageStatus.toString())
                        .add("duration", timeLong.toString()).submit()
                    finish()
                }, null, false, BaseR.layout.layout_confirm
            )
            .show()
    }

    /**
     * The dialog appears only if loading is still in progress after 350 ms. If
     * hideTransitionLoading runs at 200 ms, nothing is ever shown.
     */
    private fun showTransitionLoading() {
        isAreaLoading = true
        isHidePending = false
        runOnMainDelayed(350L) {
            if (!isAreaLoading) return@runOnMainDelayed
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog?.show()
            transitionStartTime = System.currentTimeMillis()
        }
    }

    /**
     * A shown dialog stays up for at least 500 ms. For example, a hide call 120 ms after showing
     * dismisses it 380 ms later. While transitionStartTime is still 0, the dismiss is immediate.
     */
    private fun hideTransitionLoading() {
        isAreaLoading = false
        val now = System.currentTimeMillis()
        if (now - transitionStartTime < 500) {
            isHidePending = true
            runOnMainDelayed(500 - (now - transitionStartTime)) {
                if (isHidePending) {
                    loadingDialog?.dismiss()
                }
            }
        } else {
            loadingDialog?.dismiss()
        }
    }


    /**
     * Visible sets pageStatus to 0 and hidden sets it to 1, and all four controls are toggled
     * together.
     */
    fun setEditorControlsVisible(visible: Boolean) {
        val status = if (visible) {
            0
        } else {
            1
        }
        pageStatus = status
        positionCB.visibility = if (visible) View.VISIBLE else View.GONE
        areaCB.visibility = if (visible) View.VISIBLE else View.GONE
        bottomCL.visibility = if (visible) View.VISIBLE else View.GONE
        spuCL.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * With null, the layer list is re-read from the canvas, as after a crop finishes.
     */
    private fun refreshLayerList(list: List<List<ElementInLayer>>?) {

        if (list != null) {
            bottomDlg.onLayerListChanged(list)
        } else {
            bottomDlg.onLayerListChanged(canvasEditor?.getElementsData() as List<MutableList<ElementInLayer>>)
        }

    }

    /**
     * 移除当前选中的素材
     */
    private fun removeActiveElement() {
        val activeElement: Element? = canvasEditor?.getActiveElement()
        var zIndex = 0
        if (activeElement != null) {
            zIndex = activeElement.getIndex()
        }
        canvasEditor?.removeElementById(zIndex)
    }


    /**
     * 切换颜色，更新预览
     *
     */
    fun selectColor(position: Int) {

        colorAdapter.setSelectedPosition(position)

        val data: XClothesSpuColor = colorAdapter.data[position]
        // The non-null payload lets the adapter rebind items partially instead of fully.
        colorAdapter.notifyItemRangeChanged(0, colorAdapter.data.size, 1)
        colorRv.scrollToPosition(position)

        mPresenter.getIdeaCustom().ogSpu.spuColorId = data.spuColorId



        // 换颜色，需要更新预览图
        canvasEditor?.saveState(data) {
            buyView?.setImageView(canvasEditor?.getPreview(0))
        }


        // A new color changes the matching SKU, so the SKU id is recomputed last.
        mPresenter.updateSkuId()
    }


    private fun showRemoveElementDialog() {
        // A new dialog is built only when none exists or the last one is no longer showing.
        if (removeElementDialog == null || !removeElementDialog!!.isShowing) {
            val dialog: ConfirmDialog = ConfirmDialog(this, "", "确定移除素材？")
                .onConfirm({
                    // 确定移除当前选中的素材
                    removeActiveElement()
                })

            // Runs on every dismissal, confirmed or not, and resets the attributes of whichever
            // element is still active.
            dialog.setOnDismissListener { di ->
                val activeElement: Element? = canvasEditor?.getActiveElement()
                if (activeElement != null) {
                    val component: ElementAttributes? =
                        activeElement.getComponent(ElementAttributes::class.java)
                    if (component != null) {
                        component.reset()
                    }
                }

            }
            removeElementDialog = dialog
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 9000 from any started activity closes this editor.
        if (resultCode == 9000) {
            finish()

        }
    }

    override fun onBackPressed() {
        // Back first closes a visible crop panel. Otherwise it asks whether to exit.
        if (cropFragment != null && cropFragment!!.isCropVisible()) {
            hideCropDialog()
        } else {
            confirmExit()
        }
    }

    /**
     * The crop fragment stays attached: its panel is hidden and the bottom dialog fades back in.
     */
    fun hideCropDialog() {


        flBottomDlg.fadeIn(200L)
        cropFragment?.hideCropPanel()
    }
}
