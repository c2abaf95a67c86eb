/*
 * Only add(item) and remove(item) notify here; data binding's ObservableArrayList also notifies on
 * clear, set, addAll and indexed add or remove.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for data binding's ObservableArrayList (androidx.databinding:databinding-runtime, not served; its
 * ObservableList interface comes from databinding-common): a list that tells its callbacks of each item
 * added or removed.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(T item) {
        super.add(item);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeInserted(this, size() - 1, 1);
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        super.remove(index);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeRemoved(this, index, 1);
        }
        return true;
    }
}
