/*
 * Binds the order detail screen: a status text with an icon, twelve label/value rows whose
 * containers are a mix of LinearLayout and RelativeLayout, a goods block, a vessel block with two
 * button areas, and a commit bar of Buttons. The constructor resolves all sixty-three views from
 * one source view into fields of the activity, and unbind() sets the same fields back to null and
 * then drops the activity reference. The constructor has to complete before the activity uses any
 * field, and unbind() may be called only once per binding.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Accepts OrderParticularsActivity or a subclass as target. Every field assigned below has to be
 * non-private in that activity for this class to compile.
 */
public class OrderParticularsActivity_ViewBinding<T extends OrderParticularsActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind(), then null.
   */
  protected T target;

  /**
   * Must be called on the main thread with a source view that contains every id below. The first
   * missing id or mismatched type throws, and the fields after it stay unassigned.
   */
  @UiThread
  public OrderParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source's subtree by id and casts the view to the class argument. The
    // description string is used only in the exception message, e.g. a missing R.id.title is
    // reported against field 'mTitle'.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mOrderParticularsStates = Utils.findRequiredViewAsType(source, R.id.order_particulars_states, "field 'mOrderParticularsStates'", TextView.class);
    // The status indicator is bound as an ImageView, unlike the TextView on the line before.
    target.mOrderParticularsImageStates = Utils.findRequiredViewAsType(source, R.id.order_particulars_image_states, "field 'mOrderParticularsImageStates'", ImageView.class);
    // Each row follows one pattern: a Left and a Right TextView, then the row container. When
    // adding a row, keep all three fields and add the matching null assignments in unbind().
    target.mOrderParticularsMenu1Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu1_left, "field 'mOrderParticularsMenu1Left'", TextView.class);
    target.mOrderParticularsMenu1Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu1_right, "field 'mOrderParticularsMenu1Right'", TextView.class);
    target.mOrderParticularsMenu1 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu1, "field 'mOrderParticularsMenu1'", LinearLayout.class);
    target.mOrderParticularsMenu2Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu2_left, "field 'mOrderParticularsMenu2Left'", TextView.class);
    target.mOrderParticularsMenu2Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu2_right, "field 'mOrderParticularsMenu2Right'", TextView.class);
    target.mOrderParticularsMenu2 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu2, "field 'mOrderParticularsMenu2'", LinearLayout.class);
    target.mOrderParticularsMenu3Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu3_left, "field 'mOrderParticularsMenu3Left'", TextView.class);
    target.mOrderParticularsMenu3Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu3_right, "field 'mOrderParticularsMenu3Right'", TextView.class);
    target.mOrderParticularsMenu3 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu3, "field 'mOrderParticularsMenu3'", LinearLayout.class);
    target.mOrderParticularsMenu4Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu4_left, "field 'mOrderParticularsMenu4Left'", TextView.class);
    target.mOrderParticularsMenu4Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu4_right, "field 'mOrderParticularsMenu4Right'", TextView.class);
    // Row 4's container is a RelativeLayout while rows 1 to 3 use LinearLayout. The class argument
    // must match the view type in the layout or binding throws.
    target.mOrderParticularsMenu4 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu4, "field 'mOrderParticularsMenu4'", RelativeLayout.class);
    target.mOrderParticularsMenu5Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu5_left, "field 'mOrderParticularsMenu5Left'", TextView.class);
    target.mOrderParticularsMenu5Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu5_right, "field 'mOrderParticularsMenu5Right'", TextView.class);
    target.mOrderParticularsMenu5 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu5, "field 'mOrderParticularsMenu5'", LinearLayout.class);
    target.mOrderParticularsMenu6Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu6_left, "field 'mOrderParticularsMenu6Left'", TextView.class);
    target.mOrderParticularsMenu6Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu6_right, "field 'mOrderParticularsMenu6Right'", TextView.class);
    target.mOrderParticularsMenu6 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu6, "field 'mOrderParticularsMenu6'", LinearLayout.class);
    target.mOrderParticularsMenu7Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu7_left, "field 'mOrderParticularsMenu7Left'", TextView.class);
    target.mOrderParticularsMenu7Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu7_right, "field 'mOrderParticularsMenu7Right'", TextView.class);
    // Row 7's container is also bound as RelativeLayout.
    target.mOrderParticularsMenu7 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu7, "field 'mOrderParticularsMenu7'", RelativeLayout.class);
    target.mOrderParticularsMenu8Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu8_left, "field 'mOrderParticularsMenu8Left'", TextView.class);
    target.mOrderParticularsMenu8Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu8_right, "field 'mOrderParticularsMenu8Right'", TextView.class);
    target.mOrderParticularsMenu8 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu8, "field 'mOrderParticularsMenu8'", LinearLayout.class);
    target.mOrderParticularsMenu9Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu9_left, "field 'mOrderParticularsMenu9Left'", TextView.class);
    target.mOrderParticularsMenu9Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu9_right, "field 'mOrderParticularsMenu9Right'", TextView.class);
    target.mOrderParticularsMenu9 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu9, "field 'mOrderParticularsMenu9'", LinearLayout.class);
    // Row 10 has three text fields instead of two: a left one plus a top and a bottom one on the
    // right, all in a RelativeLayout container.
    target.mOrderParticularsMenu10Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu10_left, "field 'mOrderParticularsMenu10Left'", TextView.class);
    target.mOrderParticularsMenu10RightTop = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu10_right_top, "field 'mOrderParticularsMenu10RightTop'", TextView.class);
    target.mOrderParticularsMenu10RightButton = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu10_right_button, "field 'mOrderParticularsMenu10RightButton'", TextView.class);
    target.mOrderParticularsMenu10 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu10, "field 'mOrderParticularsMenu10'", RelativeLayout.class);
    target.mOrderParticularsMenu11Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu11_left, "field 'mOrderParticularsMenu11Left'", TextView.class);
    target.mOrderParticularsMenu11Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu11_right, "field 'mOrderParticularsMenu11Right'", TextView.class);
    // Row 11 is another RelativeLayout container.
    target.mOrderParticularsMenu11 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu11, "field 'mOrderParticularsMenu11'", RelativeLayout.class);
    // The goods block starts here. Route, start, name and people-name text fields come first, then
    // their left LinearLayout, followed by time, weight and price with a right LinearLayout.
    target.mOrderNeedStartEndPort = Utils.findRequiredViewAsType(source, R.id.order_need_start_end_port, "field 'mOrderNeedStartEndPort'", TextView.class);
    target.mOrderNeedStart = Utils.findRequiredViewAsType(source, R.id.order_need_start, "field 'mOrderNeedStart'", TextView.class);
    target.mOrderNeedGoodsName = Utils.findRequiredViewAsType(source, R.id.order_need_goods_name, "field 'mOrderNeedGoodsName'", TextView.class);
    target.mOrderNeedGoodsPeopleName = Utils.findRequiredViewAsType(source, R.id.order_need_goods_people_name, "field 'mOrderNeedGoodsPeopleName'", TextView.class);
    target.mOrderNeedGoodsMenuLeft = Utils.findRequiredViewAsType(source, R.id.order_need_goods_menu_left, "field 'mOrderNeedGoodsMenuLeft'", LinearLayout.class);
    target.mOrderNeedTime = Utils.findRequiredViewAsType(source, R.id.order_need_time, "field 'mOrderNeedTime'", TextView.class);
    target.mOrderNeedGoodsWeight = Utils.findRequiredViewAsType(source, R.id.order_need_goods_weight, "field 'mOrderNeedGoodsWeight'", TextView.class);
    target.mOrderNeedGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_need_goods_price, "field 'mOrderNeedGoodsPrice'", TextView.class);
    target.mOrderNeedGoodsMenuRight = Utils.findRequiredViewAsType(source, R.id.order_need_goods_menu_right, "field 'mOrderNeedGoodsMenuRight'", LinearLayout.class);
    // The vessel block repeats the left/right grouping: port and people name with a left
    // LinearLayout, then name and price with a right one.
    target.mOrderNeedBortPort = Utils.findRequiredViewAsType(source, R.id.order_need_bort_port, "field 'mOrderNeedBortPort'", TextView.class);
    target.mOrderNeedBortPeopleName = Utils.findRequiredViewAsType(source, R.id.order_need_bort_people_name, "field 'mOrderNeedBortPeopleName'", TextView.class);
    target.mOrderNeedBortMenuLeft = Utils.findRequiredViewAsType(source, R.id.order_need_bort_menu_left, "field 'mOrderNeedBortMenuLeft'", LinearLayout.class);
    target.mOrderNeedBortName = Utils.findRequiredViewAsType(source, R.id.order_need_bort_name, "field 'mOrderNeedBortName'", TextView.class);
    target.mOrderNeedBortPrice = Utils.findRequiredViewAsType(source, R.id.order_need_bort_price, "field 'mOrderNeedBortPrice'", TextView.class);
    target.mOrderNeedBortMenuRight = Utils.findRequiredViewAsType(source, R.id.order_need_bort_menu_right, "field 'mOrderNeedBortMenuRight'", LinearLayout.class);
    // Both areas are bound only as LinearLayout containers. Their children are not bound here, so
    // the activity can reach them only through these fields.
    target.mOrderNeedBortLeftBtn = Utils.findRequiredViewAsType(source, R.id.order_need_bort_left_btn, "field 'mOrderNeedBortLeftBtn'", LinearLayout.class);
    target.mOrderNeedBortRightBtn = Utils.findRequiredViewAsType(source, R.id.order_need_bort_right_btn, "field 'mOrderNeedBortRightBtn'", LinearLayout.class);
    target.mOrderNeedBortMenuBtn = Utils.findRequiredViewAsType(source, R.id.order_need_bort_menu_btn, "field 'mOrderNeedBortMenuBtn'", RelativeLayout.class);
    // The commit bar holds real Button widgets: a left/right pair with their LinearLayout, a
    // separate single Button, and the RelativeLayout mOrderNeedMenu.
    target.mOrderNeedCommitMenu1Left = Utils.findRequiredViewAsType(source, R.id.order_need_commit_menu_1_left, "field 'mOrderNeedCommitMenu1Left'", Button.class);
    target.mOrderNeedCommitMenu1Right = Utils.findRequiredViewAsType(source, R.id.order_need_commit_menu_1_right, "field 'mOrderNeedCommitMenu1Right'", Button.class);
    target.mOrderNeedCommitMenu1 = Utils.findRequiredViewAsType(source, R.id.order_need_commit_menu_1, "field 'mOrderNeedCommitMenu1'", LinearLayout.class);
    target.mOrderNeedCommitMenu2 = Utils.findRequiredViewAsType(source, R.id.order_need_commit_menu_2, "field 'mOrderNeedCommitMenu2'", Button.class);
    target.mOrderNeedMenu = Utils.findRequiredViewAsType(source, R.id.order_need_menu, "field 'mOrderNeedMenu'", RelativeLayout.class);
    // Row 12 is bound after the commit bar, out of numeric order. Lookup order has no effect on
    // the result, only on which missing id is reported first.
    target.mOrderParticularsMenu12Left = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu12_left, "field 'mOrderParticularsMenu12Left'", TextView.class);
    target.mOrderParticularsMenu12Right = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu12_right, "field 'mOrderParticularsMenu12Right'", TextView.class);
    target.mOrderParticularsMenu12 = Utils.findRequiredViewAsType(source, R.id.order_particulars_menu12, "field 'mOrderParticularsMenu12'", LinearLayout.class);
  }

  /**
   * Because of CallSuper, overrides must call super.unbind() so all sixty-three fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below work on the same value.
    T target = this.target;
    // A second call fails here because the first one nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling releases each view so the activity, if still alive, no longer keeps the old
    // hierarchy reachable. Code in the activity that runs after unbind() must not dereference
    // these fields.
    target.mTitle = null;
    target.mOrderParticularsStates = null;
    target.mOrderParticularsImageStates = null;
    target.mOrderParticularsMenu1Left = null;
    target.mOrderParticularsMenu1Right = null;
    target.mOrderParticularsMenu1 = null;
    target.mOrderParticularsMenu2Left = null;
    target.mOrderParticularsMenu2Right = null;
    target.mOrderParticularsMenu2 = null;
    target.mOrderParticularsMenu3Left = null;
    target.mOrderParticularsMenu3Right = null;
    target.mOrderParticularsMenu3 = null;
    target.mOrderParticularsMenu4Left = null;
    target.mOrderParticularsMenu4Right = null;
    target.mOrderParticularsMenu4 = null;
    target.mOrderParticularsMenu5Left = null;
    target.mOrderParticularsMenu5Right = null;
    target.mOrderParticularsMenu5 = null;
    target.mOrderParticularsMenu6Left = null;
    target.mOrderParticularsMenu6Right = null;
    target.mOrderParticularsMenu6 = null;
    target.mOrderParticularsMenu7Left = null;
    target.mOrderParticularsMenu7Right = null;
    target.mOrderParticularsMenu7 = null;
    target.mOrderParticularsMenu8Left = null;
    target.mOrderParticularsMenu8Right = null;
    target.mOrderParticularsMenu8 = null;
    target.mOrderParticularsMenu9Left = null;
    target.mOrderParticularsMenu9Right = null;
    target.mOrderParticularsMenu9 = null;
    target.mOrderParticularsMenu10Left = null;
    target.mOrderParticularsMenu10RightTop = null;
    target.mOrderParticularsMenu10RightButton = null;
    target.mOrderParticularsMenu10 = null;
    target.mOrderParticularsMenu11Left = null;
    target.mOrderParticularsMenu11Right = null;
    target.mOrderParticularsMenu11 = null;
    // The goods and vessel fields are cleared in the same order they were bound.
    target.mOrderNeedStartEndPort = null;
    target.mOrderNeedStart = null;
    target.mOrderNeedGoodsName = null;
    target.mOrderNeedGoodsPeopleName = null;
    target.mOrderNeedGoodsMenuLeft = null;
    target.mOrderNeedTime = null;
    target.mOrderNeedGoodsWeight = null;
    target.mOrderNeedGoodsPrice = null;
    target.mOrderNeedGoodsMenuRight = null;
    target.mOrderNeedBortPort = null;
    target.mOrderNeedBortPeopleName = null;
    target.mOrderNeedBortMenuLeft = null;
    target.mOrderNeedBortName = null;
    target.mOrderNeedBortPrice = null;
    target.mOrderNeedBortMenuRight = null;
    target.mOrderNeedBortLeftBtn = null;
    target.mOrderNeedBortRightBtn = null;
    target.mOrderNeedBortMenuBtn = null;
    // The commit bar Buttons are cleared like any other field. Listeners the activity may have set
    // on them are not removed here.
    target.mOrderNeedCommitMenu1Left = null;
    target.mOrderNeedCommitMenu1Right = null;
    target.mOrderNeedCommitMenu1 = null;
    target.mOrderNeedCommitMenu2 = null;
    target.mOrderNeedMenu = null;
    target.mOrderParticularsMenu12Left = null;
    target.mOrderParticularsMenu12Right = null;
    // Every field assigned in the constructor has a matching null here. A field added above
    // without a line here stays referenced after unbind().
    target.mOrderParticularsMenu12 = null;

    // Done last so the guard above can detect repeated calls.
    this.target = null;
  }
}
