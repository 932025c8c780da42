/*
 * A bottom-sheet dialog that shows the bottom_wb_comment layout. onStart stretches the sheet
 * container to full height, then, on a posted task, finds the sheet's BottomSheetBehavior, stores
 * it in behavior, attaches bottomSheetCallback and sets the peek height to half the screen. The
 * callback relies on behavior having been stored first, which holds because the callback is only
 * registered in that same task, after the assignment.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.seldetia.app.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class WbCommentBottomSheetFragment extends BottomSheetDialogFragment {
    private Button button;
    private BottomSheetBehavior<View> behavior;
    private View commentView;

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // Only the dialog's own sheet container is resized; with no dialog this step is skipped.
        if (d != null) {
            View bottomSheet = d.findViewById(
                    R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        // Deferred because the parent and its CoordinatorLayout params are only read once the view
        // sits inside the sheet container; the cast to BottomSheetBehavior assumes that parent.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                WbCommentBottomSheetFragment.this.behavior = (BottomSheetBehavior) behavior;
                WbCommentBottomSheetFragment.this.behavior.setBottomSheetCallback(bottomSheetCallback);
                // The screen height is halved with integer division, so a 1920 px display gives a
                // peek of 960 and 1081 gives 540.
                int peekHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
                WbCommentBottomSheetFragment.this.behavior.setPeekHeight(peekHeight);//设置最小高度
                // Clears the parent's background so that only the inflated layout's own background
                // is visible.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * behavior is read here only after onStart's posted task has assigned it, since that task
     * registers this callback.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // dragging is not allowed to change the sheet, snap back to the collapsed state
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // STATE_DRAGGING is the only state handled; settling, expanded and hidden pass
                // through untouched.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in commentView as well as returned, so the fragment holds its root view.
        commentView = inflater.inflate(R.layout.bottom_wb_comment, container, false);
        return commentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
