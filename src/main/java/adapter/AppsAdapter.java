/*
 * Backs a RecyclerView with any list: each row is inflated from the given layout through data
 * binding, and binding a row sets that row's item and the shared listener, then applies them at
 * once. getItemCount and onBindViewHolder read the list field on every call, so it must not be
 * null.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import listener.NewsClickListener;

/**
 * Shows each item through the data binding of the given row layout: the item is bound as
 * variable 2 and the click listener as variable 3.
 */
public class AppsAdapter<T> extends RecyclerView.Adapter<AppsAdapter.BindingHolder> {
    private final int layoutId;
    private final NewsClickListener listener;
    private List<T> items;

    public AppsAdapter(int layoutId, List<T> items, NewsClickListener listener) {
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(2, items.get(position));
        holder.binding.setVariable(3, listener);
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).into(view);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
