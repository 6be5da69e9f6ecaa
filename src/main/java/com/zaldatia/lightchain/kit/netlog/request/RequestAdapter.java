/*
 * Shows captured network requests in a RecyclerView. notify swaps in a list and redraws it, and
 * each bound row gets a status icon, a colored delay and its own ItemClickListener. A click goes
 * to OnClickAspect's around advice wrapped in an ItemClickListenerClosure. The closure's run calls
 * onClick_aroundBody0, which opens RequestViewerActivity with the row's RequestItem as the
 * "requestData" extra.
 */
package com.zaldatia.lightchain.kit.netlog.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.kit.netlog.RequestViewerActivity;
import com.zaldatia.lightchain.report.OnClickAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.VH> {

    private List<RequestItem> mData;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before notify is first called.
        return mData == null ? 0 : mData.size();
    }

    public void notify(List<RequestItem> data) {
        // Stores the passed list by reference and redraws every row, since no finer change is
        // reported.
        mData = data;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        RequestItem requestItem = mData.get(position);
        // 200 shows the success icon, 90021 and 90031 show the warning icon, and any other code,
        // including 0, shows the failed icon.
        switch (requestItem.state) {
            case 200:
                holder.ivState.setImageResource(R.mipmap.ic_debug_success);
                break;
            case 90021:
            case 90031:
                holder.ivState.setImageResource(R.mipmap.ic_debug_warning);
                break;
            default:
                holder.ivState.setImageResource(R.mipmap.ic_debug_failed);
                break;
        }
        holder.tvStart.setText(requestItem.start);
        holder.tvMethod.setText(requestItem.method);
        holder.tvPath.setText(requestItem.path);
        holder.tvDelay.setText("(" + requestItem.delay + "ms)");
        // Delays under 500 ms are dark grey and the rest orange-red: 499 gives a grey "(499ms)",
        // while 500 gives a red one.
        if (requestItem.delay < 500L) {
            holder.tvDelay.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tvDelay.setTextColor(Color.parseColor("#EF5935"));
        }
        // A fresh listener on each bind keeps a recycled row pointing at the item it now shows,
        // not the one it held before.
        holder.itemView.setOnClickListener(new ItemClickListener(requestItem));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_layout_request_item, parent, false));
    }

    public static class ItemClickListener implements View.OnClickListener {

        public ItemClickListener(RequestItem requestItem) {
            this.requestItem = requestItem;
        }

        public RequestItem requestItem;

        @Override
        public void onClick(View v) {
            try {
                // Builds the runtime join point for this call from the static part set in
                // initJoinPoints, with this as both this and target and v as the argument.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                // The aspect receives the closure, and the click work in onClick_aroundBody0 runs
                // only when the closure's run is called.
                OnClickAspect.aspectOf().around(new ItemClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Holds the click body: the view's context starts RequestViewerActivity and passes the
         * Serializable RequestItem under "requestData".
         */
        public static final void onClick_aroundBody0(ItemClickListener itemClickListener, View v, JoinPoint joinPoint) {
            Context context = v.getContext();
            Intent intent = new Intent(context, RequestViewerActivity.class);
            intent.putExtra("requestData", itemClickListener.requestItem);
            v.getContext().startActivity(intent);
        }

        static {
            // Runs once at class load, so clickJoinPoint is set before any onClick builds a join
            // point from it.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory b2 = new Factory("RequestAdapter.java", ItemClickListener.class);
            clickJoinPoint = b2.makeSJP("method-execution", b2.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.kit.netlog.request.RequestAdapter$ItemClickListener", "android.view.View", "v", "", "void"), 90);
        }

        private static JoinPoint.StaticPart clickJoinPoint;

        // Rethrows any throwable from the aspect unchanged, without wrapping checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the five row views, looked up once from debug_layout_request_item so that binding
     * needs no lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final ImageView ivState;
        public final TextView tvMethod;
        public final TextView tvPath;
        public final TextView tvStart;
        public final TextView tvDelay;

        public VH(View itemView) {
            super(itemView);
            ivState = itemView.findViewById(R.id.iv_state);
            tvMethod = itemView.findViewById(R.id.tv_method);
            tvPath = itemView.findViewById(R.id.tv_path);
            tvStart = itemView.findViewById(R.id.tv_start);
            tvDelay = itemView.findViewById(R.id.tv_delay);
        }
    }
}
