/*
 * Shows one page per layout resource id in the list. Each id doubles as the view type, so
 * RecyclerView passes it to onCreateViewHolder, which inflates that layout into an empty holder.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pager adapter with one page per layout id, in order.
 */
public final class IconListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Integer> pageLayouts;

    public IconListAdapter(List<Integer> pageLayouts) {
        this.pageLayouts = pageLayouts;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type lets RecyclerView reuse a holder only for pages
        // with the same layout; two equal ids share one holder type.
        return pageLayouts.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView attaches the page itself.
        View page = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    /**
     * There is nothing to bind, since each page is a static layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return pageLayouts.size();
    }
}
