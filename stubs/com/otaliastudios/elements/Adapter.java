package com.otaliastudios.elements;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Elements library's Adapter (com.otaliastudios:elements, not served): a RecyclerView adapter
 * that shows the items of its Sources, one after the other, each bound by the Presenter of its element type.
 * into() attaches it, with a vertical list layout when the RecyclerView has none.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

    private final List<Source<?>> sources;
    private final List<Presenter<?>> presenters;

    private Adapter(List<Source<?>> sources, List<Presenter<?>> presenters) {
        this.sources = sources;
        this.presenters = presenters;
    }

    public static Builder builder(LifecycleOwner owner) {
        return new Builder(owner);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Source<?> source : sources) {
            count += source.items.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every item is bound by the element type 0 presenter, unlike Elements, where
        // a Source can give its items other element types.
        return 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Presenter<?> presenter = presenterFor(viewType);
        return new Holder(presenter.createView(parent), presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((Presenter<Object>) holder.presenter).bind(holder.itemView, itemAt(position));
    }

    private Presenter<?> presenterFor(int elementType) {
        for (Presenter<?> presenter : presenters) {
            if (presenter.getElementType() == elementType) {
                return presenter;
            }
        }
        throw new IllegalStateException("No presenter for element type " + elementType);
    }

    private Object itemAt(int position) {
        for (Source<?> source : sources) {
            if (position < source.items.size()) {
                return source.items.get(position);
            }
            position -= source.items.size();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final Presenter<?> presenter;

        Holder(View itemView, Presenter<?> presenter) {
            super(itemView);
            this.presenter = presenter;
        }
    }

    public static final class Builder {
        private final LifecycleOwner owner;
        private final List<Source<?>> sources = new ArrayList<>();
        private final List<Presenter<?>> presenters = new ArrayList<>();

        private Builder(LifecycleOwner owner) {
            this.owner = owner;
        }

        public Builder addSource(Source<?> source) {
            sources.add(source);
            return this;
        }

        public Builder addPresenter(Presenter<?> presenter) {
            presenters.add(presenter);
            return this;
        }

        public Adapter into(RecyclerView recyclerView) {
            Adapter adapter = new Adapter(sources, presenters);
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            recyclerView.setAdapter(adapter);
            for (Source<?> source : sources) {
                source.start(owner, adapter);
            }
            return adapter;
        }
    }
}
