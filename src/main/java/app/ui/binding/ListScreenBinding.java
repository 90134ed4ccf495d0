/*
 * Groups the views of a list screen under one ConstraintLayout root for callers that have already
 * located them; it has no inflate method and does no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.RootBinding;

public final class ListScreenBinding implements RootBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final FrameLayout frame;

    @NonNull public final ImageView image;

    @NonNull public final View divider;

    @NonNull public final RecyclerView recycler;

    @NonNull public final LinearLayout container;

    @NonNull public final View footer;

    public ListScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull ImageView image,
            @NonNull View divider,
            @NonNull RecyclerView recycler,
            @NonNull LinearLayout container,
            @NonNull View footer) {
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.divider = divider;
        this.recycler = recycler;
        this.container = container;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
