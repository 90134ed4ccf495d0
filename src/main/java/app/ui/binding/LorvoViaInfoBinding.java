/*
 * Inflates the weight and BMI information layout and holds its banner container, its back and
 * got-it buttons and its info list. inflate finds banner, btnBack, btnGotIt and rcInfo in that
 * order. It stops at the first absent one and throws with that view's resource name. Otherwise all
 * four go to the constructor, with the root cast to LinearLayout.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for lorvo_via_info, the weight and BMI information page; the root is always a
 * LinearLayout.
 */
public final class LorvoViaInfoBinding implements RootBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final FrameLayout banner;

    /**
     * Kept as a plain View, so any view type under that id is accepted, and callers use it only
     * through View methods unless they cast it.
     */
    @NonNull public final View btnBack;

    @NonNull public final TextView btnGotIt;

    @NonNull public final RecyclerView rcInfo;

    public LorvoViaInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
                               @NonNull View btnBack, @NonNull TextView btnGotIt,
                               @NonNull RecyclerView rcInfo) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnGotIt = btnGotIt;
        this.rcInfo = rcInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LorvoViaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.lorvo_via_info, null, false);
        int id;
        // A labeled block replaces nested ifs: each break jumps past the return to the shared
        // throw, and id is left at the failing lookup.
        missingId: {
            id = R.id.banner;
            FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btnBack;
            View btnBack = AppUtils.findChildViewById(id, root);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnGotIt;
            TextView btnGotIt = (TextView) AppUtils.findChildViewById(id, root);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.rcInfo;
            RecyclerView rcInfo = (RecyclerView) AppUtils.findChildViewById(id, root);
            if (rcInfo == null) {
                break missingId;
            }

            return new LorvoViaInfoBinding((LinearLayout) root, banner, btnBack, btnGotIt, rcInfo);
        }
        // The message carries the id's full resource name, so a stack trace shows which view the
        // layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
