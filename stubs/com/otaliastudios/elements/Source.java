package com.otaliastudios.elements;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Elements library's Source (com.otaliastudios:elements, not served): the items an Adapter
 * shows, from a fixed list or from a LiveData list that the Adapter follows while its owner is alive.
 * Every item here has element type 0.
 */
public abstract class Source<T> {

    List<T> items = Collections.emptyList();

    public static <T> Source<T> fromList(List<T> list) {
        Source<T> source = new Source<T>() {
            @Override
            void start(LifecycleOwner owner, Adapter adapter) {
            }
        };
        source.items = new ArrayList<>(list);
        return source;
    }

    public static <T> Source<T> fromLiveData(LiveData<List<T>> data) {
        return new Source<T>() {
            @Override
            void start(LifecycleOwner owner, Adapter adapter) {
                data.observe(owner, list -> {
                    items = list != null ? new ArrayList<>(list) : Collections.<T>emptyList();
                    adapter.notifyDataSetChanged();
                });
            }
        };
    }

    /** Starts delivering items to the adapter. */
    abstract void start(LifecycleOwner owner, Adapter adapter);
}
