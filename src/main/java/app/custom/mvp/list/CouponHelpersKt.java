/*
 * Static helpers that each take a CouponView and return immediately, leaving the view untouched.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;

import java.util.List;

// No-op default implementations for CouponView.
public final class CouponHelpersKt {
   /**
    * The list parameter is a raw type, so a list of any element type is accepted.
    */
   public static void showCouponList(CouponView view, List list) {
   }

   public static void showCouponDetail(CouponView view, CouponBean bean) {
   }

   public static void hideLoading(CouponView view) {
   }

   public static void showLoading(CouponView view) {
   }

   public static void showClothesSpu(CouponView view, ClothesSpuVO clothesSpu) {
   }
}
