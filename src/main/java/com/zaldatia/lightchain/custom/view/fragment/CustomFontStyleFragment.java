/*
 * Lets the user toggle bold, italic, underline and strikethrough, and choose left, center or right
 * alignment for the shared TextStyle. init attaches one checkListener to all seven controls and
 * then copies the style's current values into them. Each change made by the user updates the
 * style, submits a report code and posts "onTextEdited" with the whole style as JSON.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.xlibrary.utils.Logg;

import com.blankj.utilcode.util.GsonUtils;
import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;
import app.sticker.editor.LayerModelHolder;

/**
 * @Description: 文字样式界面
 */
public class CustomFontStyleFragment extends BaseFragmentLC {
    @BindView(R2.id.vRoot)
    public View vRoot;
    @BindView(R2.id.rgHorizontal)
    public RadioGroup rgHorizontal;
    @BindView(R2.id.rbLeft)
    public RadioButton rbLeft;
    @BindView(R2.id.rbCenter)
    public RadioButton rbCenter;
    @BindView(R2.id.rbRight)
    public RadioButton rbRight;
    @BindView(R2.id.cbBold)
    public CheckBox cbBold;
    @BindView(R2.id.cbItalic)
    public CheckBox cbItalic;
    @BindView(R2.id.cbUnderline)
    public CheckBox cbUnderline;
    @BindView(R2.id.cbStrikethrough)
    public CheckBox cbStrikethrough;


    /**
     * Guards only initArguments, which reads no arguments.
     */
    public boolean initialized = false;

    public RadioButton[] alignmentButtons = new RadioButton[6];
    /**
     * Same shared style object that CustomFontSelectFragment edits, captured when this fragment is
     * constructed.
     */
    public TextStyle textStyle = LayerModelHolder.textStyle;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_font_style;
    }

    @Override
    public void init(Bundle bundle) {
        initView();
        // Runs after the listeners are attached. The setChecked calls here still fire
        // checkListener, but isPressed is false, so the style is not rewritten and no event is
        // posted.
        syncViewsWithStyle();
    }

    @Override
    public void initInjects() {
        initArguments();
    }

    public final void initView() {
        vRoot.setBackgroundColor(Color.parseColor("#F6F7F8"));

        // The array index is the alignment value stored in TextStyle: 0 is left, 1 is center, 2 is
        // right.
        alignmentButtons[0] = rbLeft;
        alignmentButtons[1] = rbCenter;
        alignmentButtons[2] = rbRight;

        alignmentButtons[0].setOnCheckedChangeListener(checkListener);
        alignmentButtons[1].setOnCheckedChangeListener(checkListener);
        alignmentButtons[2].setOnCheckedChangeListener(checkListener);

        cbBold.setOnCheckedChangeListener(checkListener);
        cbItalic.setOnCheckedChangeListener(checkListener);
        cbUnderline.setOnCheckedChangeListener(checkListener);
        cbStrikethrough.setOnCheckedChangeListener(checkListener);
    }

    public final void syncViewsWithStyle(){
        // The alignment value from the style must be 0, 1 or 2 to reach a filled slot.
        alignmentButtons[textStyle.getAlignment()].setChecked(true);
        cbBold.setChecked(textStyle.isBold());
        cbItalic.setChecked(textStyle.isObliqueness());
        cbUnderline.setChecked(textStyle.isUnderline());
        cbStrikethrough.setChecked(textStyle.isStrikethrough());
    }

    public void initArguments(){
        if(!initialized){
            Logg.e("CustomFontSelectFragment", "initArguments===============================");
            try {
                initialized = true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the view id. Checkbox changes set the matching style flag, and any other id is
     * looked up by its position in alignmentButtons.
     */
    public CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // only react to changes made by the user
            if(compoundButton.isPressed()){
                Logg.e("onCheckedChanged", b + "===" + compoundButton.getId());
                int id = compoundButton.getId();
                if(id == ViewIdResources.cbBold){
                    textStyle.setBold(b);
                    ReportManager.create("15.86").submit();
                }else if(id == ViewIdResources.cbItalic){
                    textStyle.setObliqueness(b);
                    ReportManager.create("15.87").submit();
                }else if(id == ViewIdResources.cbUnderline){
                    textStyle.setUnderline(b);
                    ReportManager.create("15.89").submit();
                }else if(id == ViewIdResources.cbStrikethrough){
                    textStyle.setStrikethrough(b);
                    ReportManager.create("15.88").submit();
                }else{
                    // Report codes are indexed like alignmentButtons; for example, pressing
                    // rbRight matches i = 2, stores alignment 2 and submits "15.82".
                    String[] ss = new String[]{"15.80", "15.81", "15.82"};
                    for(int i = 0; i < alignmentButtons.length; i++){
                        if(id == alignmentButtons[i].getId()){
                            textStyle.setAlignment(i);
                            ReportManager.create(ss[i]).submit();
                            break;
                        }
                    }
                }
                // Sent after every user-pressed change, so listeners always receive the complete
                // current style.
                BusEvent.of("onTextEdited").with("textStyle", GsonUtils.toJson(textStyle)).post();
            }
        }
    };

    public RadioGroup.OnCheckedChangeListener alignmentListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            String[] ss = new String[]{"15.80", "15.81", "15.82"};
            for(int i = 0; i < alignmentButtons.length; i++){
                if(id == alignmentButtons[i].getId()){
                    textStyle.setAlignment(i);
                    ReportManager.create(ss[i]).submit();
                    break;
                }
            }
        }
    };
}
