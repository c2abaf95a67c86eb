package com.otaliastudios.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Elements library's Presenter (com.otaliastudios:elements, not served): makes the view of
 * each item of one element type from a layout, and binds an item to it with the given function.
 */
public class Presenter<T> {

    private final Context context;
    private final int layoutRes;
    private final int elementType;
    private final Function2<View, T, Unit> bind;

    private Presenter(Context context, int layoutRes, int elementType, Function2<View, T, Unit> bind) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.elementType = elementType;
        this.bind = bind;
    }

    public static <T> Presenter<T> simple(Context context, int layoutRes, int elementType, Function2<View, T, Unit> bind) {
        return new Presenter<>(context, layoutRes, elementType, bind);
    }

    int getElementType() {
        return elementType;
    }

    View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    void bind(View view, T item) {
        bind.invoke(view, item);
    }
}
