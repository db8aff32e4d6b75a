// Stand-in for Crashlytics' ImmutableList (com.google.firebase:firebase-crashlytics, replaced as a whole by the
// stand-in beside it): a list that can't be changed, made from another.
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableList(List<E> items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> from(List<E> items) {
        return new ImmutableList<>(new ArrayList<>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
