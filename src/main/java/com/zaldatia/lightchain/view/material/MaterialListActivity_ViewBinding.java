/*
 * Binds the list screen's toolbar, tab strip and pager from the activity's window, throwing if any
 * id is missing, and clears the three fields in unbind. The toolbar field is found under the
 * shared toolbar id even though the field has its own name. A second unbind throws
 * IllegalStateException.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MaterialListActivity_ViewBinding implements Unbinder {
  private MaterialListActivity target;

  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // The decor view holds the whole content layout, so all three ids are searched for there.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialListActivity_ViewBinding(MaterialListActivity target, View source) {
    this.target = target;

    target.tbMaterialProgram = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbMaterialProgram'", Toolbar.class);
    target.stMaterialProgram = Utils.findRequiredViewAsType(source, R.id.stMaterialProgram, "field 'stMaterialProgram'", SlidingTabLayout.class);
    target.vpMaterialProgram = Utils.findRequiredViewAsType(source, R.id.vpMaterialProgram, "field 'vpMaterialProgram'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaterialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMaterialProgram = null;
    target.stMaterialProgram = null;
    target.vpMaterialProgram = null;
  }
}
