// Stand-in for AndroidX's RecyclerView: a ListView whose rows come from a holder-based adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(a_2<?> adapter) { super.setAdapter(new Rows<>(adapter)); }

    // ListView already lays rows out vertically.
    public void setLayoutManager(LinearLayoutManager layoutManager) {}

    public void a(l decoration) { setDivider(decoration.divider); }

    public abstract static class a_2<VH extends w> {
        private final DataSetObservable observers = new DataSetObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() { observers.notifyChanged(); }

        /**
         * Both item notices redraw the whole list, unlike RecyclerView, which reports only that
         * position.
         */
        public final void notifyItemInserted(int position) { observers.notifyChanged(); }

        public final void notifyItemRemoved(int position) { observers.notifyChanged(); }

        public void registerAdapterDataObserver(DataSetObserver observer) { observers.registerObserver(observer); }
    }

    public static class w {
        public final View itemView;

        public w(View itemView) { this.itemView = itemView; }
    }

    // Feeds the list from the adapter, keeping each row's holder in its view's tag.
    private static final class Rows<VH extends w> extends BaseAdapter {
        private final a_2<VH> adapter;

        Rows(a_2<VH> adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new DataSetObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
            });
        }

        @Override public int getCount() { return adapter.getItemCount(); }

        @Override public Object getItem(int position) { return null; }

        @Override public long getItemId(int position) { return position; }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every holder is made with view type 0, whereas RecyclerView asks the adapter for
            // each position's type.
            VH holder = convertView == null ? adapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
