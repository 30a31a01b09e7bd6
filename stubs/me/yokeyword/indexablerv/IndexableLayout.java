// Stand-in for IndexableRecyclerView's IndexableLayout: a FrameLayout holding the RecyclerView with the entities
// grouped under A-Z/# titles (by the pinyin of getFieldIndexBy), a side bar of index letters that scrolls to a
// group, and a letter overlay shown while the bar is touched.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {

    private static Transliterator toLatin;
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<EntityWrapper> rows = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, no sticky title stays pinned at the top while the list scrolls; titles
     * scroll away with their rows.
     */
    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        indexBar.setOnTouchListener(this::onIndexBarTouch);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        float density = context.getResources().getDisplayMetrics().density;
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams((int) (72 * density), (int) (72 * density), Gravity.CENTER));
    }

    /**
     * The library rejects null and, for a GridLayoutManager, makes title rows span every column;
     * here the manager is used as given, so in a grid a title takes one cell.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0 sorts each group by pinyin, 1 likewise by all letters, 2 keeps the given order. */
    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    /**
     * The library's Material Design style draws a coloured bubble beside the index bar that
     * follows the finger; here it only gives the centred overlay an oval background of that
     * colour.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        overlay.setBackground(background);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        if (adapter.datas != null) refresh();
    }

    void refresh() {
        TreeMap<String, List<EntityWrapper>> groups = new TreeMap<>((a, b) -> a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        List<?> datas = adapter.datas;
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity entity = (IndexableEntity) datas.get(i);
            String pinyin = pinyin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            String index = !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z' ? pinyin.substring(0, 1) : "#";
            List<EntityWrapper> group = groups.get(index);
            if (group == null) groups.put(index, group = new ArrayList<>());
            group.add(new EntityWrapper<>(index, entity, i, pinyin));
        }
        rows.clear();
        indexBar.removeAllViews();
        for (String index : groups.keySet()) {
            List<EntityWrapper> group = groups.get(index);
            if (compareMode != 2) group.sort((a, b) -> a.pinyin.compareTo(b.pinyin));
            rows.add(new EntityWrapper<>(index, null, -1, null));
            rows.addAll(group);
            TextView letter = new TextView(getContext());
            letter.setText(index);
            letter.setTextSize(12);
            letter.setPadding(12, 2, 12, 2);
            indexBar.addView(letter);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        IndexableAdapter.IndexCallback callback = adapter.pendingCallback;
        adapter.pendingCallback = null;
        if (callback != null) callback.onFinished(new ArrayList<>(rows));
    }

    private static String pinyin(String text) {
        if (text == null) return "";
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = toLatin.transliterate(text);
        } catch (RuntimeException e) {
            // no transliteration data: index by the raw text
        }
        return text.replace(" ", "").toUpperCase();
    }

    private boolean onIndexBarTouch(android.view.View bar, MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0 || bar.getHeight() == 0) return false;
        int i = Math.max(0, Math.min(count - 1, (int) (event.getY() * count / bar.getHeight())));
        String index = ((TextView) indexBar.getChildAt(i)).getText().toString();
        for (int p = 0; p < rows.size(); p++) {
            if (rows.get(p).data == null && rows.get(p).index.equals(index)) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(p, 0);
                else recyclerView.scrollToPosition(p);
                break;
            }
        }
        overlay.setText(index);
        int action = event.getActionMasked();
        overlay.setVisibility(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? GONE : VISIBLE);
        return true;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).data == null ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) return adapter.l(parent);
            RecyclerView.ViewHolder holder = adapter.k(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || adapter.contentClickListener == null) return;
                EntityWrapper row = rows.get(position);
                adapter.contentClickListener.onItemClick(v, row.originalPosition, position, row.data);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = rows.get(position);
            if (row.data == null) {
                adapter.j(holder, row.index);
            } else {
                boolean first = rows.get(position - 1).data == null;
                boolean divider = position + 1 < rows.size() && rows.get(position + 1).data != null;
                adapter.i(holder, (IndexableEntity) row.data, row.originalPosition, first, divider);
            }
        }
    }
}
