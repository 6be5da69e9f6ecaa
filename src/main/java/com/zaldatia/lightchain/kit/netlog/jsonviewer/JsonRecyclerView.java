/*
 * Renders JSON text as an indented list with one line per row. bindJson parses the text with
 * JSONTokener and accepts only an object or an array at the top level. appendValue then flattens
 * it recursively into strings. The new list replaces the JsonAdapter's lines, and the adapter
 * shows each string in a plain TextView.
 */
package com.zaldatia.lightchain.kit.netlog.jsonviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 网络日志里的 JSON 查看控件：把请求/响应的 JSON 按层级缩进，一行一个键值显示。
 * 不是 JSON 的文本 bindJson 抛出异常，由调用方显示错误信息。
 */
public class JsonRecyclerView extends RecyclerView {

    /**
     * The same adapter serves the view for its whole life; each bindJson call only replaces its
     * lines.
     */
    private final JsonAdapter adapter = new JsonAdapter();

    public JsonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Text that fails to parse throws an IllegalArgumentException that wraps the JSONException. A
     * top-level scalar such as 42 is rejected too.
     */
    public void bindJson(String json) {
        Object value;
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
            throw new IllegalArgumentException("not a json object or array: " + json);
        }
        List<String> lines = new ArrayList<>();
        // The root gets no key and no trailing comma.
        appendValue(lines, "", null, value, false);
        adapter.lines = lines;
        // The whole list is replaced, so a full refresh is used instead of item-level
        // notifications.
        adapter.notifyDataSetChanged();
    }

    /**
     * key is null for array elements and the root; comma is true while more siblings follow. For
     * example, {"a":[1,"x"]} yields `{`, `  "a": [`, `    1,`, `    "x"`, `  ]`, `}`.
     */
    private static void appendValue(List<String> lines, String indent, String key, Object value, boolean comma) {
        String head = indent + (key == null ? "" : "\"" + key + "\": ");
        String tail = comma ? "," : "";
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            lines.add(head + "{");
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // keys.hasNext() is checked after next(), so it is false for the last key and that
                // entry gets no comma.
                appendValue(lines, indent + "  ", k, object.opt(k), keys.hasNext());
            }
            lines.add(indent + "}" + tail);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            lines.add(head + "[");
            for (int i = 0; i < array.length(); i++) {
                appendValue(lines, indent + "  ", null, array.opt(i), i < array.length() - 1);
            }
            lines.add(indent + "]" + tail);
        } else if (value instanceof String) {
            // JSONObject.quote escapes quotes and newlines, so a multi-line string still fits on
            // one row.
            lines.add(head + JSONObject.quote((String) value) + tail);
        } else {
            // Numbers, booleans and JSONObject.NULL print through toString, for example 3, true or
            // null.
            lines.add(head + value + tail);
        }
    }

    static class JsonAdapter extends Adapter<ViewHolder> {
        List<String> lines = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
