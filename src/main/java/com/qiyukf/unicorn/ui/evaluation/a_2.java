/*
 * Binds a chat message whose attachment is an m_2 holding a w, showing w's text in a_4 and setting
 * up action button c. Button c is greyed out once the attachment is flagged; otherwise it is
 * enabled only while f() matches the message's session. A click re-checks f() and calls a(), which
 * sets w's flag and sends it through the adapter. On success the attachment is flagged and the
 * message is saved, so the next bind shows the greyed-out state. bindContentView must run first,
 * because it fills e and f for e(), f() and a().
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.h.a.a.a.w;
import com.qiyukf.unicorn.m.a;

public class a_2 extends d_2 {
   private com.qiyukf.unicorn.h.a.a.a.m_2 e;
   private w f;

   /**
    * Static accessors give other classes read access to private fields; b and d both return the
    * same message.
    */
   public static w a(a_2 holder) {
      return holder.f;
   }

   public static IMMessage b(a_2 holder) {
      return holder.message;
   }

   public static com.qiyukf.unicorn.h.a.a.a.m_2 c(a_2 holder) {
      return holder.e;
   }

   public static IMMessage d(a_2 holder) {
      return holder.message;
   }

   private boolean f() {
      boolean result;
      // True only when d(sessionId) is non-null and c(sessionId), as a string, equals w's c(); for
      // example, if c returns 42 and w.c() is "42", the result is true.
      if (com.qiyukf.unicorn.k.d_2.a().d(this.message.getSessionId()) != null && String.valueOf(com.qiyukf.unicorn.k.d_2.a().c(this.message.getSessionId())).equals(this.e.a().c())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private void e() {
      this.a_4.setText(this.f.e());
      // When the attachment is already flagged, this branch wins whatever f() returns.
      if (this.e.b()) {
         this.c.setEnabled(false);
         this.c.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_999999));
         this.c.setText(R.string.ysf_already_input_info);
         this.c.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
      } else {
         if (this.f()) {
            this.c.setEnabled(true);
         } else {
            this.c.setEnabled(false);
         }

         // A configured theme's drawable replaces the default background.
         if (a.a().e()) {
            com.qiyukf.unicorn.g.c_2 config = a.a().d();
            this.c.setBackgroundDrawable(com.qiyukf.unicorn.m.b_2.a(config.b()));
         } else {
            this.c.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
         }

         this.c.setTextColor(this.context.getResources().getColor(R.color.ysf_white));
         this.c.setText(R.string.ysf_input_info_str);
      }
   }

   @Override
   public void bindContentView() {
      super.bindContentView();
      // Assumes the attachment is an m_2; any other type throws ClassCastException here.
      this.e = (com.qiyukf.unicorn.h.a.a.a.m_2)this.message.getAttachment();
      this.f = this.e.a();
      this.e();
   }

   @Override
   public void a(View view) {
      // Checked again at click time, since the session may have changed after binding.
      if (this.f()) {
         this.a();
      }

   }

   public void a() {
      this.getAdapter().b().b();
      // The w flag is set before sending, so it is set even if the request fails.
      this.f.a(true);
      this.getAdapter().b().a(this.f, this.message.getSessionId(), new RequestCallback() {
         @Override
         public void onSuccess(Object result) {
            this.a((String)result);
         }

         @Override
         public void onException(Throwable exception) {
         }

         @Override
         public void onFailed(int code) {
         }

         public void a(String result) {
            if (a_2.this.f != null && a_2.this.message != null) {
               a_2.this.e.a(true);
               // Saving the message keeps the flagged attachment, so later binds show the
               // greyed-out button.
               NIMClient.getService(YsfService.class).updateMessage(a_2.this.message, true);
            }

         }
      });
   }
}
